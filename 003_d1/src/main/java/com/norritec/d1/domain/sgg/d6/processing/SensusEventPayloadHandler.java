/*
 * Turns a Sensus event XML document into device event seeder elements, one per alarm found under
 * its DeviceEvent. Configuration validation rejects a dateTimeInUTC parameter that is not a
 * boolean word, and privateInitExecute copies that parameter into the dateTimeInUTC field, which
 * the time conversion later reads to decide on a "Z" suffix. For each alarm,
 * populateResultListFromPlainXML either marks the new seeder as filtered or fills it from
 * device-level and row-level fields. The static helpers build names and XPaths bound to the sensus
 * namespace.
 */
package com.norritec.d1.domain.sgg.d6.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d6.osb.event.FileParserSensusEvent;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.XPath;

public class SensusEventPayloadHandler extends AbstractPayloadHandler {

	private static final Namespace sensus = new Namespace("sensus", "http://xmlns.oracle.com/SensusEvent");
	/**
	 * Maps the "sensus" prefix to its URI so that XPath expressions written with "sensus:"
	 * resolve; it is filled once in the static block below and shared by every XPath that getXPath
	 * builds.
	 */
	private static final HashMap<String, String> uris = new HashMap<String, String>();
	
	static {
		uris.put(sensus.getPrefix(), sensus.getURI());
	}
	
	/**
	 * Stays false until visitDynamicParameters reads a dateTimeInUTC parameter; only
	 * convertDateTimeRaw2Xsd reads it.
	 */
	private boolean dateTimeInUTC = false;

	public enum DynamicParameters {
		UNKNOWN("-1"),
		DATETIME_IN_UTC("dateTimeInUTC");
		
		private String value;
		
		DynamicParameters(String text ) {
			this.value = text;
		}
		
		/**
		 * Compares against each constant's value ignoring case, so "DATETIMEINUTC" matches
		 * DATETIME_IN_UTC; null or any unmatched name gives UNKNOWN, which the switches below
		 * ignore.
		 */
		public static DynamicParameters fromString(String text) {
			if (text != null) {
				for (DynamicParameters candidate : DynamicParameters.values()) {
					if (text.equalsIgnoreCase(candidate.value)) {
						return candidate;
					}
				}
			}
			
			return UNKNOWN;
		}
		
		public String getValue() {
			return value;
		}
	}

	/**
	 * Returns true whenever nothing is thrown, so unknown parameter names pass unchecked.
	 */
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		  // check if the data of the dynamic parameters is valid
	    COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
	    COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
        
      if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) { // if any passed list of dynamic parameter do a validation
          COTSInstanceListNode mlListChildNode = null;
          for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
              mlListChildNode = iter.next();
              String name = mlListChildNode.getString("name");
              String value = mlListChildNode.getString("value");
              
              switch (DynamicParameters.fromString(name)) {
              case DATETIME_IN_UTC: {
            	  // Boolean.valueOf yields false for anything but "true" ignoring case, so the
            	  // round trip accepts only "true" or "false" in any case; "yes" becomes "false",
            	  // does not match, and raises the error, and so does a null value.
            	  Boolean parsed = Boolean.valueOf(value);
                  if (!parsed.toString().equalsIgnoreCase(value)) {
                      throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
                  }
            	  break;
            	}
            	default: {
            		break;
            	}
              }
          }
      }
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {
		visitDynamicParameters(payloadProcessingConfiguration);
	}

    /**
     * Runs once per execution; if the same parameter appears twice, the later entry wins because
     * each match overwrites the field.
     */
    private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
        // read the values of the dynamic parameters
        COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
        COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
          
        if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
          COTSInstanceListNode mlListChildNode = null;
          for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
              mlListChildNode = iter.next();
              String name = mlListChildNode.getString("name");
              String value = mlListChildNode.getString("value");
              
              switch (DynamicParameters.fromString(name)) {
              case DATETIME_IN_UTC: {
            		// Any value other than "true" ignoring case sets the flag to false.
            		this.dateTimeInUTC = Boolean.valueOf(value);
            		break;
            	}
            	default: {
            		break;
            	}
              }
          }
        }
    }

	@Override
	protected FileParser getParser() {
		return new FileParserSensusEvent();
	}
    
    @Override
    protected void populateResultListFromPlainXML(
        Element resultListElement,
        Element deviceEvents)
        throws ProcessingException {
        
        // Takes the first DeviceEvent child in the sensus namespace; all alarms and device-level
        // fields below come from this one element.
        Element deviceEventNode = deviceEvents.element(SensusEventPayloadHandler.getQName("DeviceEvent"));

		XPath alarmNodeXPath = SensusEventPayloadHandler.getXPath("sensus:Data/sensus:Row/sensus:Alarms/sensus:Alarm");
		// The path is relative to the DeviceEvent, so alarms under any other DeviceEvent are not
		// visited.
		Iterator<Element> alarmNodes = alarmNodeXPath.selectNodes(deviceEventNode).iterator();
        
        while (alarmNodes.hasNext()) {
        	Element alarmNode = alarmNodes.next();
        	// Climbs Alarm to Alarms to Row, which holds only because the XPath fixes that
        	// nesting.
        	Element rowNode = alarmNode.getParent().getParent();
        	String alarmValue = alarmNode.getText();
        	// alarms of rows not flagged R0 are prefixed with their data quality flag
        	String dataQualityFlag = rowNode.elementText(SensusEventPayloadHandler.getQName("DataQualityFlag"));
        	// The R0 check ignores case; a row flagged "R3" with alarm "TAMPER" yields "R3TAMPER",
        	// and that prefixed value is what the filter and externalEventName see.
        	if (!"R0".equalsIgnoreCase(dataQualityFlag)) {
        		alarmValue = dataQualityFlag.concat(alarmValue);
        	}
            // The seeder is added before the filter decision, so a filtered alarm still leaves a
            // marked element in the result list.
            Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
            
            if(isFilterDeviceEvents() && !getHeadEndEvents().contains(alarmValue)) {
            	markElementAsFiltered(deviceEventSeeder);
            } else {
                // Sender, source and device come from the DeviceEvent, so every alarm of one event
                // shares them; only the event name and time vary per row.
                deviceEventSeeder.addElement("externalSenderId")
                    .setText(deviceEventNode.elementText(SensusEventPayloadHandler.getQName("ServProvExtRefId")));
                deviceEventSeeder.addElement("externalSourceIdentifier")
                    .setText(deviceEventNode.elementText(SensusEventPayloadHandler.getQName("Origin")));
                deviceEventSeeder.addElement("deviceIdentifierNumber")
                    .setText(deviceEventNode.elementText(SensusEventPayloadHandler.getQName("DeviceID")));
                deviceEventSeeder.addElement("externalEventName").setText(alarmValue);
                
                // The row's raw time goes to XSD form first and then to OUAF form, since the
                // utility takes only XSD input.
                String dtRaw = rowNode.elementText(SensusEventPayloadHandler.getQName("EventTime"));
                String dtXSD = convertDateTimeRaw2Xsd(dtRaw);
                String dtOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(dtXSD);
                deviceEventSeeder.addElement("eventDateTime").setText(dtOUAF);

                Element eventInformation = deviceEventSeeder.addElement("eventInformation");
                // Missing or blank source elements add nothing, so eventInformation may stay
                // empty.
                addOptionalElement(eventInformation, deviceEventNode.element(SensusEventPayloadHandler.getQName("Commodity")),
                    "externalDeviceType");
                addOptionalElement(eventInformation, deviceEventNode.element(SensusEventPayloadHandler.getQName("CategoryId")),
                    "externalEventCategory");
                addOptionalElement(eventInformation, deviceEventNode.element(SensusEventPayloadHandler.getQName("Severity")),
                    "externalEventSeverity");

                if (isPopulateRAW()) {
                    // RawData is also device-level, so each seeder of the same event carries the
                    // same raw text.
                    deviceEventSeeder.addElement("rawEventInformation")
                        .setText(deviceEventNode.elementText(SensusEventPayloadHandler.getQName("RawData")));
                }
            }
        }
    }
    
    // converts a raw yyyyMMddHHmm value to an XSD dateTime
    private String convertDateTimeRaw2Xsd(String dtRaw) {
    	// Needs at least twelve characters; a shorter value throws from substring, and characters
    	// past the twelfth are dropped. A value yyyyMMddHHmm becomes yyyy-MM-ddTHH:mm:00.
    	String stDtDate = String.join("-", dtRaw.substring(0, 4), dtRaw.substring(4, 6), dtRaw.substring(6, 8));
    	String hours = dtRaw.substring(8, 10);
    	String stDtTimeRaw = String.join(":", hours, dtRaw.substring(10, 12), "00");	// seconds default to 00
    	String retVal = String.join("T", stDtDate, stDtTimeRaw);
    	// Without the flag the result has no zone designator.
    	if (dateTimeInUTC) {
    		retVal = retVal.concat("Z");
    	}    	
    	
    	return retVal;
    }

    @Override
    protected boolean isChunkedSupported() {
        return true;
    }
    
    /**
     * Returns the new element, or null and leaves parent unchanged when the child is absent or its
     * text is empty or blank.
     */
    protected static Element addOptionalElement(
        Element parent,
        Element child,
        String newName) {
        Element retVal = null;
        if (NullHelper.notNull(child)) {
            String value = child.getText();
            if (StringUtilities.notEmptyOrBlank(value)) {
                retVal = parent.addElement(newName);
                retVal.setText(value);
            }
        }
        return retVal;
    }

    /**
     * Same rule as addOptionalElement, but the copied text is converted from XSD to OUAF dateTime
     * form.
     */
    protected static Element addOptionalDateTimeElement(
        Element parent,
        Element child,
        String newName) {
        Element retVal = null;
        if (NullHelper.notNull(child)) {
            String valueXSD = child.getText();
            if (StringUtilities.notEmptyOrBlank(valueXSD)) {
                String valueOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(valueXSD);
                retVal = parent.addElement(newName);
                retVal.setText(valueOUAF);
            }
        }
        return retVal;
    }
    
	/**
	 * Binds the local name to the sensus namespace, so elements with the same name in another
	 * namespace or none do not match.
	 */
	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, sensus);
	}

	protected static XPath getXPath(String xpath) {
		// A new XPath is built on each call, and the namespace map must be set before use or the
		// "sensus:" prefixes cannot be resolved.
		XPath retVal = getDocumentFactory().createXPath(xpath);
		retVal.setNamespaceURIs(uris);
		return retVal;
	}
	
	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}
}
