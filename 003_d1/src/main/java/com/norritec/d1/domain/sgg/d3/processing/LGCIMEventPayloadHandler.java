/*
 * Maps one parsed CIM device event (DeviceEvent containing EndDeviceEvent, produced by
 * FileParserLGCIMEvent) into a device event seeder element added to the result list.
 * populateResultListFromPlainXML picks the device id and event category, each with a fallback. It
 * then either marks the seeder as filtered or fills sender, device, date, source and optional
 * detail fields. Namespaced lookups go through getQName with one fixed namespace. Raw output is a
 * namespace-free copy made by removeNameSpaces.
 */
package com.norritec.d1.domain.sgg.d3.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d3.osb.event.FileParserLGCIMEvent;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.XPath;

public class LGCIMEventPayloadHandler extends AbstractPayloadHandler {

	/**
	 * Every QName built by getQName uses this namespace, so source elements in any other namespace
	 * are not found by those lookups.
	 */
	private static final Namespace lan = new Namespace("lan", "http://xmlns.oracle.com/LandisGyrCIMEvent");
	/**
	 * Prefix-to-URI map filled once in the static block and applied by getXPath, so expressions
	 * can use the lan prefix.
	 */
	private static final HashMap<String, String> uris = new HashMap<String, String>();
	
	static {
		uris.put(lan.getPrefix(), lan.getURI());
	}	  
	
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		
		// No configuration checks; every configuration is accepted.
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {
		
	}

	@Override
	protected FileParser getParser() {
		
		return new FileParserLGCIMEvent();
	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element data)
			throws ProcessingException {

		// Both elements are assumed present; a missing one makes the following lookups fail with a
		// null dereference.
		Element deviceEvent = data.element(getQName("DeviceEvent"));
		Element endDeviceEvent = deviceEvent.element(getQName("EndDeviceEvent"));
		
		Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());

		// deviceIdentifierNumber
		String deviceId = endDeviceEvent.element("Assets").elementText(getQName("mRID"));
		// When mRID is null, the name under Names is used instead; Assets and Names are looked up
		// without the namespace, while mRID and name use it.
		if(NullHelper.isNull(deviceId)){
			deviceId = endDeviceEvent.element("Assets").element("Names").elementText(getQName("name"));;
		}
		// externalEventName
		String category = endDeviceEvent.elementText(getQName("category"));
		// When category text is missing, the ref attribute of EndDeviceEventType stands in for it.
		if(NullHelper.isNull(category)){
			category = endDeviceEvent.element("EndDeviceEventType").attributeValue("ref");
		}
		
		// The seeder is already attached, so a filtered event stays in the result list, marked and
		// with no other children.
		if(isFilterDeviceEvents() && !getHeadEndEvents().contains(category)) {
			markElementAsFiltered(deviceEventSeeder);
			return;
		}
		
		deviceEventSeeder.addElement("externalSenderId").setText(deviceEvent.elementText(getQName("ServProvExtRefId")));

		deviceEventSeeder.addElement("deviceIdentifierNumber").setText(deviceId);

		deviceEventSeeder.addElement("externalEventName").setText(category);

		// rawEventInformation
		if(isPopulateRAW()) {
			// Copying first means stripping namespaces changes only the copy, not the source
			// event.
			Element rawEndDeviceEvent = endDeviceEvent.createCopy();
			deviceEventSeeder.addElement("rawEventInformation").add(removeNameSpaces(rawEndDeviceEvent));
		}

		// eventDatetime
		String eventDateTimeXSD = endDeviceEvent.elementText(getQName("createdDateTime"));
		
		// The XSD timestamp text is converted to the format the seeder expects.
		String eventDateTimeOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(eventDateTimeXSD);
		deviceEventSeeder.addElement("eventDateTime").setText(eventDateTimeOUAF);
		
		// externalSourceIdentifier
		deviceEventSeeder.addElement("externalSourceIdentifier").setText(deviceEvent.elementText(getQName("Origin")));
		// executionMethod
		deviceEventSeeder.addElement("executionMethod").setText("D1RT");
		// eventInformation
		Element eventInformation = deviceEventSeeder.addElement("eventInformation");

		addOptionalElement(eventInformation, endDeviceEvent.element(getQName("severity")), "externalEventSeverity");

		// The category value also fills externalDeviceType.
		eventInformation.addElement("externalDeviceType").setText(category);

		addOptionalElement(eventInformation, endDeviceEvent.element(getQName("reason")), "externalEventReason");

		addOptionalElement(eventInformation, endDeviceEvent.element(getQName("description")), "externalEventDescription");

		Element statusNode = endDeviceEvent.element(getQName("status"));
		// All status details are optional; without a status element, none of the three fields is
		// written.
		if(NullHelper.notNull(statusNode)) {
			addOptionalElement(eventInformation, statusNode.element(getQName("value")), "externalStatusValue");

			addOptionalElement(eventInformation, statusNode.element(getQName("reason")), "externalStatusReason");

			addOptionalDateTimeElement(eventInformation, statusNode.element(getQName("dateTime")), "externalStatusDateTime");
		}	
	}

	/**
	 * Adds newName only when child exists and its text is neither empty nor blank; it returns the
	 * new element, or null when nothing was added.
	 */
	protected static Element addOptionalElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if(NullHelper.notNull(child)) {
			String value = child.getText();
			if(StringUtilities.notEmptyOrBlank(value))
				(retVal = parent.addElement(newName)).setText(value);
		}
		return retVal;
	}	

	/**
	 * Same presence rule as addOptionalElement, but the text is converted from XSD date-time form
	 * before it is stored.
	 */
	protected static Element addOptionalDateTimeElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if(NullHelper.notNull(child)) {
			String valueXSD = child.getText();
			if(StringUtilities.notEmptyOrBlank(valueXSD)) {
				String valueOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(valueXSD);					
				(retVal = parent.addElement(newName)).setText(valueOUAF);
			}
		}
		return retVal;
	}	

	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, lan);
	} 

	/**
	 * Compiles the expression with the lan prefix bound through the uris map.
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
	 * Returns null input unchanged; otherwise it returns a namespace-free copy and leaves the
	 * original alone.
	 */
	@SuppressWarnings("unused")
	private static Element prepareRawElement(Element original) {
		Element retVal = original;
		if(NullHelper.notNull(retVal)) {
			retVal = removeNameSpaces(retVal.createCopy());
		}			
		return retVal;
		
	}
		
	/**
	 * Recursively replaces each element's name with an unqualified one of the same local name,
	 * working in place on the given tree; attributes are not touched.
	 */
	private static Element removeNameSpaces(Element parent) {
		
		if(NullHelper.notNull(parent)) {
			parent.setQName(new QName(parent.getName()));
			Iterator<Element> children  = parent.elementIterator();
			while(children.hasNext()) {
				Element child = children.next();
				removeNameSpaces(child);
			}
		}
		return parent;
	}	
}
