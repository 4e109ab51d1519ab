/*
 * Turns one exception message, whose elements live in a fixed namespace, into a device event
 * seeder element appended to the result list. populateResultListFromPlainXML reads the
 * MeterException child and either marks the new seeder as filtered or fills it with sender,
 * device, name, date, origin and optional identifier and category fields. Configuration validation
 * here accepts any configuration, init does nothing, and parsing goes through FileParserException.
 */
package com.norritec.d1.domain.sgg.d8.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d8.osb.exception.FileParserException;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.FastDocumentFactory;

import java.util.Iterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class ExceptionPayloadHandler extends AbstractPayloadHandler {

	/**
	 * Every lookup through getQName uses this namespace, so source elements in any other namespace
	 * are not matched.
	 */
	private static final Namespace itronExceptions = new Namespace("itron", "http://xmlns.oracle.com/itronExceptions");

	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {}

	@Override
	protected FileParser getParser() {
		return new FileParserException();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void populateResultListFromPlainXML(Element resultListElement,
			Element itronExceptionsDocument) throws ProcessingException {

		Element meterException = itronExceptionsDocument.element(getQName("MeterException"));
		Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
		String name = meterException.elementText(getQName("Name"));
		// With filtering on, an event name absent from the head-end event list still produces a
		// seeder element, but only marked as filtered, with none of the fields below.
		if (this.isFilterDeviceEvents() && !this.getHeadEndEvents().contains(name)) {
			markElementAsFiltered(deviceEventSeeder);
		} else {
			// extSender
			deviceEventSeeder.addElement("externalSenderId").setText(itronExceptionsDocument.elementText(getQName("ServProvExtRefId")));
			// Device ID Number
			deviceEventSeeder.addElement("deviceIdentifierNumber").setText(
					meterException.elementText(getQName("ElectronicSerialNumber")));
			// Name
			deviceEventSeeder.addElement("externalEventName").setText(meterException.elementText(getQName("Name")));
			// peupler la source SGG si demande
			if (this.isPopulateRAW()) {
				// Namespaces are stripped from a copy so that meterException keeps its namespaced
				// names, which the getQName lookups after this block still rely on.
				Element rawMeterException = meterException.createCopy();
				deviceEventSeeder.addElement("rawEventInformation").add(removeNameSpaces(rawMeterException));
			}
			// DateTime
			String eventDateTimeXSD = meterException.elementText(getQName("ReceivedWhen"));
			// The source timestamp is in XSD dateTime form and is rewritten into the OUAF
			// date-time form before being stored.
			String eventDateTimeOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(eventDateTimeXSD);
			deviceEventSeeder.addElement("eventDateTime").setText(eventDateTimeOUAF);
			// Origin
			deviceEventSeeder.addElement("externalSourceIdentifier").setText(
					itronExceptionsDocument.elementText(getQName("Origin")));
			Element eventInformation = deviceEventSeeder.addElement("eventInformation");
			addOptionalElement(eventInformation, meterException.element(getQName("ID")), "externalEventIdentifier");
			addOptionalElement(eventInformation, meterException.element(getQName("ExceptionCategory")),
					"externalEventCategory");
		}
	}

	/**
	 * Copies only the text of child under a new name; when child is null nothing is added and null
	 * is returned, so optional source fields simply leave no element.
	 */
	protected static Element addOptionalElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if (NullHelper.notNull(child)) {
			retVal = parent.addElement(newName);
			retVal.setText(child.getText());
		}
		return retVal;
	}

	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, itronExceptions);
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}

	@SuppressWarnings("unchecked")
	private static Element removeNameSpaces(Element parent) {
		if (NullHelper.notNull(parent)) {
			// Replaces the name with a bare local name in no namespace, then repeats this
			// depth-first for every descendant element.
			parent.setQName(new QName(parent.getName()));
			for (Iterator children = parent.elementIterator(); children.hasNext();) {
				Element child = (Element) children.next();
				removeNameSpaces(child);
			}
		}
		return parent;
	}

}
