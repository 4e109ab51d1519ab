package com.norritec.d1.domain.sgg.d7.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d7.osb.csv.FileParserCSV;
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

/**
 * Customized Payload handler class for a specific event CSV format.<br/>
 *
 * The standard AbstractPayloadHandler class can be used without modification
 * for many formats, but in this particular case there are other considerations
 * that dictate the necessity for a customized format.<br/>
 */
public class SSNCSVPayloadHandler extends AbstractPayloadHandler {

  /**
   * Every getQName lookup uses this namespace, so plainXML elements in any other namespace are not
   * found and read as null.
   */
  private static final Namespace ssnevent = new Namespace("ssnevent", "http://xmlns.oracle.com/SSNEvent");

  @Override
  protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
    // No validation rules needed.
    return true;
  }

  @Override
  protected void privateInitExecute(InputStreamContext inputStreamContext,
      BusinessObjectInstance payloadProcessingConfiguration) {
    // No implementation necessary.
  }

  @Override
  protected FileParser getParser() {
    return new FileParserCSV();
  }

  /**
   * The input format matches the target format and all we have to do is remap tags.
   *
   * @param resultListElement
   *          Populated result list element
   * @param deviceEventsElement
   *          DeviceEvents element from plainXML
   */
  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element deviceEventsElement)
      throws ProcessingException {
    // prepare data for services to be added to result list
    Element deviceEventNode = deviceEventsElement.element(getQName("DeviceEvent"));

    // NOTE: The tags required as childNodes of the deviceEventSeeder element are special tags required by the
    // SI merge interface.  By contrast, the tags required as childNodes of the eventInformation element are
    // from the "grid" for that data domain.

    Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
    // Required Fields
    deviceEventSeeder.addElement("externalSenderId")
        .setText(deviceEventsElement.elementText(getQName("ServProvExtRefId")));
    // deviceEventNode is the first DeviceEvent child only; further DeviceEvent siblings are not
    // mapped, and if none exists this line throws NullPointerException.
    deviceEventSeeder.addElement("deviceIdentifierNumber")
        .setText(deviceEventNode.elementText(getQName("src_util_id")));
    deviceEventSeeder.addElement("externalEventName")
        .setText(deviceEventNode.elementText(getQName("event_name")));

    // rawEventInformation is written only when isPopulateRAW() is true; otherwise the element is
    // left out entirely.
    if (isPopulateRAW()) {
      deviceEventSeeder.addElement("rawEventInformation")
          .setText(deviceEventNode.elementText(getQName("RawData")));
    }

    String creationDateTimeXSD = deviceEventNode.elementText(getQName("event_time"));
    // The source time is XSD dateTime text; the seeder stores the OUAF form returned here.
    String creationDateTimeOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(creationDateTimeXSD);
    deviceEventSeeder.addElement("eventDateTime").setText(creationDateTimeOUAF);
    deviceEventSeeder.addElement("externalSourceIdentifier")
        .setText(deviceEventsElement.elementText(getQName("Origin")));
    // the eventInformation element:
    Element eventInformation = deviceEventSeeder.addElement("eventInformation");
    // Optional Fields
    addOptionalElement(eventInformation, deviceEventNode.element(getQName("CategoryId")),
        "externalEventCategory");
    addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_device_type")),
        "externalDeviceType");
    addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_ops_state")),
        "externalStatusValue");
    addOptionalElement(eventInformation, deviceEventNode.element(getQName("src_location_util_id")),
        "externalServiceLocationId");
    // CategoryId and event_category1 both target externalEventCategory; addElement appends, so
    // when both are populated two elements are written.
    addOptionalElement(eventInformation, deviceEventNode.element(getQName("event_category1")),
        "externalEventCategory");
  }

  /**
   * We can safely break this input stream up into chunks.
   */
  @Override
  protected boolean isChunkedSupported() {
    // Each call maps one DeviceEvents element and this class keeps no state between calls, so the
    // base class may split the stream.
    return true;
  }

  /**
   * Add a child element to parent.
   *
   * @param parent
   *          parent element
   * @param child
   *          element that gets copied into new element on parent
   * @param newName
   *          name to give to new element
   */
  protected static Element addOptionalElement(Element parent, Element child, String newName) {
    Element retVal = null;
    // A null child or blank text adds nothing and returns null, so an optional field never appears
    // as an empty element.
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
   * Add a child element to parent, converting it to OUAF persistable date format if populated (DateTime format).
   *
   * @param parent
   *          parent element
   * @param child
   *          element that gets copied into new element on parent
   * @param newName
   *          name to give to new element
   */
  protected static Element addOptionalDateTimeElement(Element parent, Element child, String newName) {
    Element retVal = null;
    if (NullHelper.notNull(child)) {
      String valueXSD = child.getText();
      if (StringUtilities.notEmptyOrBlank(valueXSD)) {
        // Conversion runs only on non-blank text, so blank values never reach
        // dateTimeConvertXSDToOUAF.
        String valueOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(valueXSD);
        retVal = parent.addElement(newName);
        retVal.setText(valueOUAF);
      }
    }
    return retVal;
  }

  /**
   * Returns the QName for the given local name in the SSN event namespace.
   *
   * @return The QName for the given local name in the SSN event namespace.
   */
  protected static QName getQName(String localName) {
    return getDocumentFactory().createQName(localName, ssnevent);
  }

  /**
   * Returns a DocumentFactory for creating a Document and its nodes.
   *
   * @return A DocumentFactory for creating a Document and its nodes.
   */
  protected static DocumentFactory getDocumentFactory() {
    // All QNames come from this one shared factory instance.
    return FastDocumentFactory.getInstance();
  }

}
