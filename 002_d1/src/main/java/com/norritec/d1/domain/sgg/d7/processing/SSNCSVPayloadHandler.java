/*
 * Maps one parsed CSV record, an element in the SSNEvent namespace read by FileParserCSV, to a
 * single device-event seeder element appended to the result list. Fields are read from the first
 * DeviceEvent child and from header values on the record itself. When device-event filtering is
 * on, an event whose name is not in the head-end event set still gets its seeder element, but it
 * is only marked as filtered and left without fields. Every lookup goes through getQName, so
 * source elements outside the SSNEvent namespace are not matched.
 */
package com.norritec.d1.domain.sgg.d7.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d7.osb.csv.FileParserCSV;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class SSNCSVPayloadHandler extends AbstractPayloadHandler {

	/**
	 * Namespace every source lookup is qualified with; a child with the same local name in another
	 * namespace is not found, and elementText then gives null.
	 */
	private final static  Namespace ssnevent  = new Namespace("ssnevent","http://xmlns.oracle.com/SSNEvent");

	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {		
		
	}

	@Override
	protected FileParser getParser() {
		return new FileParserCSV();
	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element deviceEventsElement) throws ProcessingException {

		// Only the first DeviceEvent child is read; further DeviceEvent siblings in the same
		// record are ignored.
		Element deviceEventNode = deviceEventsElement.element(getQName("DeviceEvent"));
		// The seeder is appended before the filter check, so a filtered event still leaves a
		// marked entry in the result list.
		Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());

		String alarmValue = deviceEventNode.elementText(getQName("event_name"));
		// The name filter runs only when filtering is enabled; otherwise every event is mapped.
		if(isFilterDeviceEvents()) {
			if(!getHeadEndEvents().contains(alarmValue)) {
				markElementAsFiltered(deviceEventSeeder);
				return;
			}
		}
		deviceEventSeeder.addElement("externalSenderId").setText(deviceEventsElement.elementText(getQName("ServProvExtRefId")));
		deviceEventSeeder.addElement("deviceIdentifierNumber").setText(deviceEventNode.elementText(getQName("src_util_id")));
		deviceEventSeeder.addElement("externalEventName").setText(deviceEventNode.elementText(getQName("event_name")));
		// Raw data from the RawData child is copied only when raw population is enabled.
		if(this.isPopulateRAW()) {
			deviceEventSeeder.addElement("rawEventInformation").setText(deviceEventNode.elementText(getQName("RawData")));
		}
		String creationDateTimeXSD = deviceEventNode.elementText(getQName("event_time"));
		deviceEventSeeder.addElement("eventDateTime").setText(creationDateTimeXSD);
		deviceEventSeeder.addElement("externalSourceIdentifier").setText(deviceEventsElement.elementText(getQName("Origin")));
		
		// eventInformation is always added, even when none of the optional fields below are
		// present.
		Element eventInformation = deviceEventSeeder.addElement("eventInformation");
		// CategoryId and event_category1 both map to externalEventCategory, so a record carrying
		// both gets two such elements, in this order.
		addOptionalElement(eventInformation, deviceEventNode.element(getQName("CategoryId")), "externalEventCategory");
		addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_device_type")), "externalDeviceType");
		addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_ops_state")), "externalStatusValue");
		addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_location_util_id")), "externalServiceLocationId");
		addOptionalElement(eventInformation, deviceEventNode.element(getQName("event_category1")), "externalEventCategory");
		
		// Conversion runs only after every field has been added, so it sees the complete seeder.
		convertElementToInternalFormats(deviceEventSeeder);
		
	}

	@Override
	protected boolean isChunkedSupported() {
		return true;
	}

	/**
	 * Adds newName with the child's text only when the child exists and its text is neither empty
	 * nor blank; for example, a child holding "  " adds nothing. Returns the new element, or null
	 * when nothing was added.
	 */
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

	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, ssnevent);
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}
}
