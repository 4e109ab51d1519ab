/*
 * Maps an SSN XML export document to seeder elements appended to the result list.
 * populateResultListFromPlainXML reads header values and an optional namespace-free copy of the
 * whole document, then for each MeterData child dispatches its children by local name to interval,
 * register or event processing. Interval data yields one seeder per distinct channel, register
 * data one per matching reading attribute, and event data one per event; each seeder carries the
 * header values, the meter's UtilDeviceID and, when raw population is on, its own copy of the raw
 * document. Element lookups use the ssn namespace through getQName, and XPath expressions resolve
 * the "ssn" prefix through the shared uris map.
 */
package com.norritec.d1.domain.sgg.d7.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d7.osb.ssnxml.FileParserSSNXML;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;

public class SSNXMLPayloadHandler extends AbstractPayloadHandler {

	/**
	 * Kinds of MeterData children this handler processes; each constant holds the element local
	 * name it matches.
	 */
	enum ExportDataTypes {
        UNKNOWN("-1"), INTERVALREADDATA("IntervalReadData"), REGISTERDATA("RegisterData"), EVENTDATA("EventData");
        private String value;

        private ExportDataTypes(String text) {
            this.value = text;
        }

        /**
         * Matches the text against each constant's value ignoring case, so "eventdata" gives
         * EVENTDATA; null or unmatched text gives UNKNOWN.
         */
        public static ExportDataTypes fromString(String text) {
        	if (text != null) {
        		for (ExportDataTypes xm : ExportDataTypes.values()) {
        			if (text.equalsIgnoreCase(xm.value)) {
        				return xm;
        			}
        		}
        	}
        	return UNKNOWN;
        }
    }
	
	private final static  Namespace ssn  = new Namespace("ssn","http://xmlns.oracle.com/SSNXML");
	/**
	 * Prefix-to-URI map filled once in the static block and set on every XPath built by getXPath,
	 * so "ssn:" in expressions resolves to the ssn namespace.
	 */
	private static final HashMap<String,String> uris = new HashMap<String, String>();

	static	{
		uris.put(ssn.getPrefix(), ssn.getURI());
	}
	
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {

	}

	@Override
	protected FileParser getParser() {
		return new FileParserSSNXML();
	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element SSNExportDocumentElement) throws ProcessingException {

		String spExtRefId = SSNExportDocumentElement.elementText(getQName("ServProvExtRefId"));
		String origin = SSNExportDocumentElement.elementText(getQName("Origin"));

		Element rawData = null;
		if(isPopulateRAW()) {
			// The raw document is prepared once per export document and then copied again for each
			// output element.
			rawData = prepareRawElement((Element)(SSNExportDocumentElement.createCopy()).detach());
		}
		
		// Only MeterData children in the ssn namespace are processed, in document order.
		Iterator<Element> meterDataNodes = SSNExportDocumentElement.elementIterator(getQName("MeterData"));

		while(meterDataNodes.hasNext()) {
			Element meterData = meterDataNodes.next();
			processMeterData(meterData, resultListElement, spExtRefId, origin, rawData);
		}
	}

	private void processMeterData(Element meterDataNode, Element resultListElement, String spExtRefId, String origin, Element rawData) {

		// Device identifier shared by every seeder built from this MeterData.
		String dvcIdN = meterDataNode.attributeValue("UtilDeviceID");

		Iterator<Element> exportDataNodes = meterDataNode.elementIterator();

		while(exportDataNodes.hasNext()) {

			Element exportData = exportDataNodes.next();
			
			// getName is the local name without prefix, so "ssn:RegisterData" dispatches as
			// REGISTERDATA; children of any other name fall to default and are skipped.
			switch (ExportDataTypes.fromString(exportData.getQName().getName())) {
				case INTERVALREADDATA : 
					processInterval(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
					break;
				case REGISTERDATA:
					processRegisterData(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
					break;
				case EVENTDATA:
					processEventData(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
					break;
				default:
					break;
				}		 
		}
	}

	private void processEventData(Element eventData, Element resultListElement, String spExtRefId, String origin,
			String dvcIdN, Element rawData) {

		// Every child of EventData is treated as one event, whatever its name.
		Iterator<Element> eventNodes = eventData.elementIterator();
		
		while(eventNodes.hasNext()) {
			Element eventNode = eventNodes.next();
			Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());

			String alarmValue = eventNode.attributeValue("EventName");
			if(isFilterDeviceEvents()) {
				if(!this.getHeadEndEvents().contains(alarmValue)) {
					// Filtered events keep their marked seeder element, and the loop moves on to
					// the next event.
					markElementAsFiltered(deviceEventSeeder, alarmValue);
					continue;
				}
			}

			deviceEventSeeder.addElement("externalEventName").setText(eventNode.attributeValue("EventName"));
			deviceEventSeeder.addElement("externalSenderId").setText(spExtRefId);
			deviceEventSeeder.addElement("externalSourceIdentifier").setText(origin);
			deviceEventSeeder.addElement("deviceIdentifierNumber").setText(dvcIdN);
			String eventDateTimeXSD = eventNode.attributeValue("EventTime");
			deviceEventSeeder.addElement("eventDateTime").setText(eventDateTimeXSD);

			if(NullHelper.notNull(rawData)) {
				// A copy is added because a dom4j node can belong to only one parent, and the same
				// raw element is reused for every seeder.
				deviceEventSeeder.addElement("rawData").add(rawData.createCopy());
			}

			convertElementToInternalFormats(deviceEventSeeder);
		}		
	}

	private void processRegisterData(Element registerData, Element resultListElement, String spExtRefId,
			String origin, String dvcIdN, Element rawData) {

		// Selects, at any depth, attributes whose local name is Summation, CumulativeDemand or
		// MaximumDemand; each one becomes its own scalar seeder. The code expects the attribute's
		// element to be the register, with the tier as its parent and the register read as the
		// grandparent.
		XPath targetAttrXPath = getXPath(".//@*[local-name()='Summation' or local-name()='CumulativeDemand' or local-name()='MaximumDemand']");

		ListIterator<Node> targetAttrNodes = null;

		List<Node> readingNodes = targetAttrXPath.selectNodes(registerData);
		targetAttrNodes = readingNodes.listIterator();

		while(targetAttrNodes.hasNext()) {
			Attribute targetAttr = (Attribute)targetAttrNodes.next();
			String name = targetAttr.getName();
			Element registerNode = targetAttr.getParent();
			Element tierNode = registerNode.getParent();
			Element registerReadNode = tierNode.getParent();

			Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());

			String UOM = "";
			// UOM comes from the first register attribute whose name ends in "UOM"; if there is
			// none it stays empty, and an empty UOM is never filtered.
			Iterator<Attribute> iter = registerNode.attributeIterator();
			while(iter.hasNext()) {
				Attribute curAttr = iter.next();
				if(curAttr.getName().endsWith("UOM")) {
					UOM = curAttr.getText();
					break;
				}		    	
			}

			if(isFilterIMD() && !UOM.isEmpty()) {
				if(!getHeadEndUOMs().contains(UOM)) {
					markElementAsFiltered(initialLoadIMD, UOM);
					continue;
				}
			}

			Element preVEE = initialLoadIMD.addElement("preVEE");
			preVEE.addElement("imdType").setText("D1IL");
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("dvcIdN").setText(dvcIdN);
			preVEE.addElement("mcIdN").setText(registerNode.attributeValue("Number"));
			preVEE.addElement("externalUOM").setText(UOM.toString());

			String tierNumber = tierNode.attributeValue("Number");
			// A tier Number that is missing or not an integer makes parseInt throw
			// NumberFormatException; a negative tier such as "-1" leaves externalTOU out, while
			// "0" is kept.
			if(Integer.parseInt(tierNumber) >= 0) {
				preVEE.addElement("externalTOU").setText(tierNumber);
			}

			// Summation readings carry no externalSQI; other readings record the attribute name,
			// for example "MaximumDemand".
			if(!name.equalsIgnoreCase("Summation")) {
				preVEE.addElement("externalSQI").setText(name);
			}

			String enDtXSD = registerReadNode.attributeValue("ReadTime");
			preVEE.addElement("enDt").setText(enDtXSD);
			preVEE.addElement("enQty").setText(targetAttr.getText());

			Iterator<Element> registerReadStatusNodes = registerReadNode.elementIterator(getQName("RegisterReadStatus"));
			Iterator<Element> registerStatusNodes = registerNode.elementIterator(getQName("RegisterStatus"));

			// Status numbering runs on across both lists: two read statuses and one register
			// status get s values 1, 2 and 3. Read-level statuses are prefixed with "C", so "X"
			// becomes "CX"; register statuses are kept as they are.
			if(registerReadStatusNodes.hasNext() || registerStatusNodes.hasNext()) {
				Element sts = preVEE.addElement("sts");
				int i=0;
				while(registerReadStatusNodes.hasNext()) {
					Element statusNode = registerReadStatusNodes.next();
					Element stsL = sts.addElement("stsL");
					Element element = stsL.addElement("s");
					element.setText(Integer.toString(++i));
					stsL.addElement("st").setText("C".concat(statusNode.getTextTrim()));
				}

				while(registerStatusNodes.hasNext()) {
					Element statusNode = registerStatusNodes.next();
					Element stsL = sts.addElement("stsL");
					Element element = stsL.addElement("s");
					element.setText(Integer.toString(++i));
					stsL.addElement("st").setText(statusNode.getTextTrim());
				}
			}

			if(NullHelper.notNull(rawData)) {
				initialLoadIMD.addElement("rawData").add(rawData.createCopy());
			}
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
			convertElementToInternalFormats(initialLoadIMD);
		}		

	}

	private void processInterval(Element intervalReadData, Element resultListElement, String spExtRefId, String origin, String dvcIdN, Element rawData) {

		// A missing or non-integer IntervalLength throws NumberFormatException before any seeder
		// is added.
		int intervalLength = Integer.parseInt(intervalReadData.attributeValue("IntervalLength"));

		// The channel XPath yields one entry per reading, so channels "1","2","1","2" must
		// collapse to two seeders; this set records the channels already handled.
		HashSet<String> processedChannels = new HashSet<String>();

		XPath channelListXPath = getXPath("ssn:Interval/ssn:Reading/@Channel");
		Iterator<Node> channelNodes = ((List<Node>) channelListXPath.selectNodes(intervalReadData)).iterator();

		while(channelNodes.hasNext()) {

			String channel = channelNodes.next().getText();

			if(!processedChannels.contains(channel)) {
				processedChannels.add(channel);

				Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

				// Reselects all readings that have a Channel attribute and keeps those for this
				// channel, in document order, which is interval order.
				XPath channelReadsXPath = getXPath("ssn:Interval/ssn:Reading[@Channel]");
				List<Node> candidateNodes = channelReadsXPath.selectNodes(intervalReadData);
				List<Node> readingNodesList = new ArrayList<Node>();
				for (Node candidateNode : candidateNodes) {
					if (channel.equals(((Element) candidateNode).attributeValue("Channel"))) {
						readingNodesList.add(candidateNode);
					}
				}
				String UOM = "";
				if(!readingNodesList.isEmpty()) {
					// The channel's UOM is taken from its first reading, defaulting to empty.
					UOM = ((Element)readingNodesList.get(0)).attributeValue("UOM", "");
				}

				if(isFilterIMD() && !UOM.isEmpty()) {
					if(!getHeadEndUOMs().contains(UOM)) {
						markElementAsFiltered(initialLoadIMD, UOM);
						// The channel is already in processedChannels, so a filtered channel is
						// not retried by later readings.
						continue;
					}
				}

				Element preVEE = initialLoadIMD.addElement("preVEE");
				preVEE.addElement("imdType").setText("D1IL");
				preVEE.addElement("mcIS").setText("D1IN");
				preVEE.addElement("externalId").setText(origin);
				preVEE.addElement("dvcIdN").setText(dvcIdN);
				preVEE.addElement("mcIdN").setText(channel);
				// spi is 60 times IntervalLength, for example 15 gives 900.
				preVEE.addElement("spi").setText(String.valueOf(60 * intervalLength));

				String stDtXSD = intervalReadData.attributeValue("StartTime");
				preVEE.addElement("stDt").setText(stDtXSD);
				String enDtXSD = intervalReadData.attributeValue("EndTime");
				preVEE.addElement("enDt").setText(enDtXSD);

				ListIterator<Node> readingNodes = readingNodesList.listIterator();

				Element msrs = preVEE.addElement("msrs");

				int pos=0;
				Element readingNode=null;

				while(readingNodes.hasNext()) {

					readingNode = (Element)readingNodes.next();
					Iterator<Element> channelStatusNodes = readingNode.elementIterator(getQName("ChannelStatus"));
					// Interval statuses come from the reading's parent Interval, so every reading
					// under that interval repeats them after its own channel statuses.
					Element intervalNode = readingNode.getParent();
					Iterator<Element> intervalStatusNodes = intervalNode.elementIterator(getQName("IntervalStatus"));

					Element mL = msrs.addElement("mL");
					Element element = mL.addElement("s");
					// Measurement sequence numbers start at 1 for each channel and follow reading
					// order.
					element.setText(Integer.toString(++pos));
					String dtXSD = intervalNode.attributeValue("EndTime");
					mL.addElement("dt").setText(dtXSD);
					String q = readingNode.attributeValue("Value");
					mL.addElement("q").setText(q);

					if(channelStatusNodes.hasNext() || intervalStatusNodes.hasNext()) {
						Element sts = mL.addElement("sts");
						int i=0;
						while(channelStatusNodes.hasNext()) {
							Element statusNode = channelStatusNodes.next();
							Element stsL = sts.addElement("stsL");
							Element sElement = stsL.addElement("s");
							sElement.setText(Integer.toString(++i));
							stsL.addElement("st").setText("C".concat(statusNode.getTextTrim()));
						}

						while(intervalStatusNodes.hasNext()) {
							Element statusNode = intervalStatusNodes.next();
							Element stsL = sts.addElement("stsL");
							Element sElement = stsL.addElement("s");
							sElement.setText(Integer.toString(++i));
							stsL.addElement("st").setText(statusNode.getTextTrim());
						}
					}
				}

				// externalUOM is added after msrs, so in interval seeders it follows the
				// measurements.
				preVEE.addElement("externalUOM").setText(UOM);

				if(NullHelper.notNull(rawData)) {
					initialLoadIMD.addElement("rawData").add(rawData.createCopy());
				}
				initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
				convertElementToInternalFormats(initialLoadIMD);
			}		
		}
	}

	protected static Element addOptionalElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if(NullHelper.notNull(child)) {
			String value = child.getText();
			if(StringUtilities.notEmptyOrBlank(value)) {
				retVal = parent.addElement(newName);
				retVal.setText(value);
			}
		}
		return retVal;
	}

	/**
	 * Same rule as addOptionalElement: the text is added unchanged, and only when the child exists
	 * and its text is not empty or blank; returns null otherwise.
	 */
	protected static Element addOptionalDateTimeElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if(NullHelper.notNull(child)) {
			String valueXSD = child.getText();
			if(StringUtilities.notEmptyOrBlank(valueXSD)) {
				retVal = parent.addElement(newName);
				retVal.setText(valueXSD);
			}
		}
		return retVal;
	}

	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, ssn);
	}

	/**
	 * Builds a new XPath on each call, bound to the ssn prefix map.
	 */
	protected static XPath getXPath(String xpath) {
		XPath retVal = getDocumentFactory().createXPath(xpath);
		retVal.setNamespaceURIs(uris);
		return retVal;
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}

	/**
	 * Copies the element before stripping namespaces, so the element passed in keeps its qualified
	 * names; null yields null.
	 */
	private static Element prepareRawElement(Element original) {
		Element retVal = original;
		if (NullHelper.notNull(retVal)) {
			retVal = retVal.createCopy();
			retVal = removeNameSpaces(retVal);
		}
		return retVal;
	}

	/**
	 * Recursively replaces each element's name with an unqualified name of the same local name,
	 * changing the tree in place and returning the same element; attributes keep their names.
	 */
	private static Element removeNameSpaces(Element parent) {
		if (NullHelper.notNull(parent)) {
			parent.setQName(new QName(parent.getName()));
			Iterator<Element> children = parent.elementIterator();
			while (children.hasNext()) {
				Element child = children.next();
				removeNameSpaces(child);
			}
		}
		return parent;
	}
}
