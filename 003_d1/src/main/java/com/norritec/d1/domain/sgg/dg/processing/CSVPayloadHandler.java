/*
 * Turns each plain-XML payload from the CSV parser into seeder elements appended to a result list.
 * A payload with a Usage block yields one interval-data seeder; otherwise an Event block yields
 * one device-event seeder. The base handler obtains the parser through getParser and calls
 * populateResultListFromPlainXML once per payload. Input lookups go through getQName, so payload
 * children must be in the ga namespace, and epoch timestamps go through epoch2OUAFDateTime.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.dg.osb.csv.FileParserCSV;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.Calendar;
import java.util.Iterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class CSVPayloadHandler extends AbstractPayloadHandler {

  // Namespace of the plain XML elements produced by the CSV parser
  private final static Namespace ga = new Namespace("ga", "http://xmlns.oracle.com/GenericAdapter");

  enum ExportDataTypes {
    UNKNOWN("-1"), USAGE("Usage"), EVENT("Event");

    private String value;

    private ExportDataTypes(String text) {
      this.value = text;
    }

    /**
     * Matches case-insensitively against each constant's text, so "usage" gives USAGE; null or
     * unmatched text yields UNKNOWN instead of an exception.
     */
    public static ExportDataTypes fromString(final String text) {

      if (text != null) {
        for (ExportDataTypes xm : ExportDataTypes.values()) {
          if (text.equalsIgnoreCase(xm.value)) {
            return xm;
          }
        }
      }
      return ExportDataTypes.UNKNOWN;
    }
  }

  @Override
  protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
    return true;
  }

  @Override
  protected void privateInitExecute(InputStreamContext inputStreamContext,
      BusinessObjectInstance payloadProcessingConfiguration) {
  }

  /**
   * A fresh CSV parser is created per call, so no parse state is shared between calls.
   */
  @Override
  protected FileParser getParser() {
    return new FileParserCSV();
  }

  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element payloadElement) throws ProcessingException {
    String origin = payloadElement.elementText(getQName("Origin"));
    String spExtRefId = payloadElement.elementText(getQName("ServProvExtRefId"));
    // Raw text is read only when the base handler asks for it; a null value keeps raw elements out
    // of both seeders.
    String rawData = isPopulateRAW() ? payloadElement.elementText(getQName("RawData")) : null;

    // Usage wins when both blocks exist, and a payload with neither adds nothing.
    Element usageNode = payloadElement.element(getQName("Usage"));
    if (NullHelper.notNull(usageNode)) {
      processInterval(usageNode, resultListElement, spExtRefId, origin, rawData);
    } else {

      Element eventNode = payloadElement.element(getQName("Event"));
      if (NullHelper.notNull(eventNode)) {
        processEvent(eventNode, resultListElement, spExtRefId, origin, rawData);
      }

    }
  }

  private void processEvent(Element eventElement, Element resultListElement, String spExtRefId, String origin, String rawData) {
    Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
    deviceEventSeeder.addElement("externalSenderId").setText(spExtRefId);
    deviceEventSeeder.addElement("externalSourceIdentifier").setText(origin);
    deviceEventSeeder.addElement("deviceIdentifierNumber").setText(eventElement.elementText(getQName("DeviceId")));
    deviceEventSeeder.addElement("externalEventName").setText(eventElement.elementText(getQName("Name")));
    // The time text must be whole epoch seconds, since Long.parseLong throws NumberFormatException
    // on null or on text such as "12.5".
    deviceEventSeeder.addElement("eventDateTime").setText(epoch2OUAFDateTime(Long.parseLong(eventElement.elementText(getQName("DateTime")))));

    if (StringUtilities.notEmptyOrBlank(rawData)) {
      deviceEventSeeder.addElement("rawEventInformation").setText(rawData);
    }
  }

  /**
   * Multiplies epoch seconds by 1000, so 90 becomes 90000 ms, and then rebuilds the fields in the
   * calendar that DateTime supplies. Calendar months start at 0, hence the +1, so January becomes
   * month 1.
   */
  public String epoch2OUAFDateTime(long epoch) {
    Calendar stDt = DateTime.staticCreateCalendar();
    stDt.setTimeInMillis(epoch * 1000L);

    DateTime dt = new DateTime(stDt.get(Calendar.YEAR), stDt.get(Calendar.MONTH) + 1, stDt.get(Calendar.DAY_OF_MONTH),
        stDt.get(Calendar.HOUR_OF_DAY), stDt.get(Calendar.MINUTE), stDt.get(Calendar.SECOND));

    return dt.toString();
  }

  /**
   * The Intervals child must be present, and the start and end times follow the same epoch-seconds
   * rule as events.
   */
  private void processInterval(Element usageElement, Element resultListElement, String spExtRefId, String origin, String rawData) {
    Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

    Element preVEE = initialLoadIMD.addElement("preVEE");
    preVEE.addElement("imdType").setText("D1IL");
    preVEE.addElement("externalId").setText(origin);
    preVEE.addElement("dvcIdN").setText(usageElement.elementText(getQName("DeviceId")));
    preVEE.addElement("spi").setText(usageElement.elementText(getQName("IntervalDuration")));
    preVEE.addElement("externalUOM").setText(usageElement.elementText(getQName("UOM")));
    preVEE.addElement("stDt").setText(epoch2OUAFDateTime(Long.parseLong(usageElement.elementText(getQName("StartDateTime")))));
    preVEE.addElement("enDt").setText(epoch2OUAFDateTime(Long.parseLong(usageElement.elementText(getQName("EndDateTime")))));

    Element msrs = preVEE.addElement("msrs");
    // Sequence numbers start at 1 in document order and count every Interval, so three intervals
    // get 1, 2 and 3.
    int pos = 0;
    Iterator<Element> intervalNodes = usageElement.element(getQName("Intervals")).elementIterator(getQName("Interval"));
    while (intervalNodes.hasNext()) {
      Element intervalNode = intervalNodes.next();
      Element mL = msrs.addElement("mL");
      Element s = mL.addElement("s");
      pos++;
      s.setText(String.valueOf(pos));

      // No q is written when Value is absent, and a blank Value is written as "0".
      addOptionalElement(mL, intervalNode.element(getQName("Value")), "q", "0");

      // Each reading has at most one status, always numbered 1, with its text trimmed.
      Element statusNode = intervalNode.element(getQName("Status")) ;
      if (NullHelper.notNull(statusNode)) {
        Element stsNode = mL.addElement("sts");
        Element stsLNode = stsNode.addElement("stsL");
        stsLNode.addElement("s").setText("1");
        stsLNode.addElement("st").setText(statusNode.getTextTrim());
      }
    }

    initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

    if (StringUtilities.notEmptyOrBlank(rawData)) {
      initialLoadIMD.addElement("rawData").setText(rawData);
    }
  }

  /**
   * Unqualified names would not match the parser's elements, which sit in the ga namespace.
   */
  protected static QName getQName(String localName) {
    return getDocumentFactory().createQName(localName, ga);
  }

  protected static DocumentFactory getDocumentFactory() {
    return FastDocumentFactory.getInstance();
  }

  /**
   * Copies child's untrimmed text under newName, falling back to defaultValue when that text is
   * blank. It returns null and adds nothing when child is null or both texts are blank; for
   * example, a Value of "  " with default "0" adds q = "0".
   */
  protected static Element addOptionalElement(Element parent, Element child, String newName, String defaultValue) {
    Element retVal = null;
    if (NullHelper.notNull(child)) {
      String value = child.getText();
      if (StringUtilities.notEmptyOrBlank(value)) {
        retVal = parent.addElement(newName);
        retVal.setText(value);
      } else if (StringUtilities.notEmptyOrBlank(defaultValue)) {
        retVal = parent.addElement(newName);
        retVal.setText(defaultValue);
      }
    }
    return retVal;
  }
}
