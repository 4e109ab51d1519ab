/*
 * Maps one flat parsed device event (a DeviceEvent element produced by FileParserLGEvent) into a
 * device event seeder added to the result list. The event Name decides whether the seeder is only
 * marked as filtered or filled with sender, device, date, source and optional detail fields.
 * Element lookups go through getQName with one fixed namespace. Unlike the CIM handler, raw data
 * is copied as text and chunked input is declared supported.
 */
package com.norritec.d1.domain.sgg.d3.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d3.osb.event.FileParserLGEvent;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class LGEventPayloadHandler extends AbstractPayloadHandler {
	
	/**
	 * Every lookup uses this namespace, so source elements must carry it to be found.
	 */
	private static final Namespace lgevent = new Namespace("lan", "http://xmlns.oracle.com/LandisGyrEvent");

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
		
		return new FileParserLGEvent();
	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element data)
			throws ProcessingException {
		
		// Assumed present; without it the later lookups fail with a null dereference.
		Element deviceEventNode = data.element(getQName("DeviceEvent"));
		
		Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
		
		String name = deviceEventNode.elementText(getQName("Name"));
		
		 
		// Filtering compares the event Name against the head-end event list; a filtered seeder
		// stays in the result list with no child fields.
		if(isFilterDeviceEvents() && !getHeadEndEvents().contains(name)) {
			markElementAsFiltered(deviceEventSeeder);
		} else {		
			deviceEventSeeder.addElement("externalSenderId").setText(deviceEventNode.elementText(getQName("ServProvExtRefId")));
			
			deviceEventSeeder.addElement("deviceIdentifierNumber").setText(deviceEventNode.elementText(getQName("DeviceIdentifier")));

			deviceEventSeeder.addElement("externalEventName").setText(deviceEventNode.elementText(getQName("Name")));

			if(isPopulateRAW()) {
				// Raw information here is the plain text of RawData, not a copied subtree.
				deviceEventSeeder.addElement("rawEventInformation").setText(deviceEventNode.elementText(getQName("RawData")));
			}
			
			String creationDateTimeXSD = deviceEventNode.elementText(getQName("CreationDateTime"));
			// Converted from XSD date-time text to the seeder's format.
			String creationDateTimeOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(creationDateTimeXSD);
			deviceEventSeeder.addElement("eventDateTime").setText(creationDateTimeOUAF);
			
			deviceEventSeeder.addElement("externalSourceIdentifier").setText(deviceEventNode.elementText(getQName("Origin")));
			
			Element eventInformation = deviceEventSeeder.addElement("eventInformation");

			// Each optional field is written only when its source element exists with non-blank
			// text.
			addOptionalElement(eventInformation, deviceEventNode.element(getQName("CategoryId")), "externalEventCategory");
			addOptionalElement(eventInformation, deviceEventNode.element(getQName("Severity")), "externalEventSeverity");

			// DeviceType is always written, even when the source element is absent and its text is
			// null.
			eventInformation.addElement("externalDeviceType").setText(deviceEventNode.elementText(getQName("DeviceType")));
		
			addOptionalElement(eventInformation, deviceEventNode.element(getQName("ServiceLocationId")), "externalServiceLocationId");
			addOptionalElement(eventInformation, deviceEventNode.element(getQName("CommunicationModuleSerialNumber")), "externalCommunicationModuleIdentifier");
			addOptionalElement(eventInformation, deviceEventNode.element(getQName("StatusValue")), "externalStatusValue");

			addOptionalDateTimeElement(eventInformation, deviceEventNode.element(getQName("StatusDateTime")), "externalStatusDateTime");
		}	
	}
	
	/**
	 * Declares that this handler accepts chunked input.
	 */
	@Override
	protected boolean isChunkedSupported() {
		
		return true;
	}

	/**
	 * Returns the added element, or null when the child is absent or its text is empty or blank.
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
	 * Same presence rule as addOptionalElement, with the text converted from XSD date-time form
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
	
	/**
	 * Builds names in the lgevent namespace through the shared document factory.
	 */
	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, lgevent);
	}		

	protected static DocumentFactory getDocumentFactory() {
	  return FastDocumentFactory.getInstance();
	}	
}
