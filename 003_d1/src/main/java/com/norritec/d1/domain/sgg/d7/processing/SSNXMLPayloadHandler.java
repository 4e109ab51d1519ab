/*
 * Turns a parsed SSN XML export into seeder elements appended to a result list: one device event
 * seeder per event node, one scalar measurement seeder per register quantity attribute, and one
 * interval measurement seeder per distinct channel. populateResultListFromPlainXML reads the
 * sender id and origin once from the export root. When RAW population is on, it also builds a
 * namespace-free copy of the whole export. It then walks each MeterData child and dispatches that
 * element's children by local name through ExportDataTypes. Element lookups go through getQName
 * and XPath queries through getXPath, both bound to the one ssn namespace held in uris.
 */
package com.norritec.d1.domain.sgg.d7.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d7.osb.ssnxml.FileParserSSNXML;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;
import org.jaxen.SimpleVariableContext;

/**
 * Customized Payload handler class for a specific interval data xml format.<br/>
 *
 * The standard AbstractPayloadHandler class can be used without modification
 * for many formats, but in this particular case there are other considerations
 * that dictate the necessity for a customized format.<br/>
 */
public class SSNXMLPayloadHandler extends AbstractPayloadHandler {

  /**
   * Kinds of MeterData child this handler converts; value holds the element local name each
   * constant matches.
   */
  enum ExportDataTypes {
    UNKNOWN("-1"), INTERVALREADDATA("IntervalReadData"), REGISTERDATA("RegisterData"), EVENTDATA("EventData");

    private String value;

    private ExportDataTypes(String text) {
      this.value = text;
    }

    /**
     * Matching is case-insensitive against the stored value, so "eventdata" selects EVENTDATA;
     * null or any unmatched name yields UNKNOWN, which the dispatcher ignores.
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

  private static final Namespace ssn = new Namespace("ssn", "http://xmlns.oracle.com/SSNXML");

  /**
   * Prefix-to-URI map handed to every XPath built by getXPath so the "ssn:" prefix in expressions
   * resolves; it is filled once in the static block and only read afterwards.
   */
  private static final HashMap<String, String> uris = new HashMap<String, String>();
  static {
    uris.put(ssn.getPrefix(), ssn.getURI());
  }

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
    return new FileParserSSNXML();
  }

  /**
   * The input format matches the target format and all we have to do is remap tags.
   *
   * @param resultListElement
   *          Populated result list element
   * @param SSNExportDocumentElement
   *          export document element from plainXML, containing the MeterData elements
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element SSNExportDocumentElement)
      throws ProcessingException {

    // prepare data for services to be added to result list
    String spExtRefId = SSNExportDocumentElement.elementText(getQName("ServProvExtRefId"));
    // Origin and ServProvExtRefId are read once from the export root and copied into every seeder
    // produced below.
    String origin = SSNExportDocumentElement.elementText(getQName("Origin"));
    Element rawData = null;
    if (isPopulateRAW()) {
      // createCopy plus detach gives a copy outside the input tree, and prepareRawElement copies
      // it again and strips namespaces; rawData stays null when RAW population is off, which each
      // process method tests before adding a rawData child.
      rawData = prepareRawElement((Element) (SSNExportDocumentElement.createCopy()).detach());
    }

    // process MeterData elements
    Iterator<Element> meterDataNodes = SSNExportDocumentElement.elementIterator(getQName("MeterData"));
    while (meterDataNodes.hasNext()) {
      processMeterData(meterDataNodes.next(), resultListElement, spExtRefId, origin, rawData);
    }
  }

  private void processMeterData(Element meterDataNode, Element resultListElement, String spExtRefId, String origin,
      Element rawData) {
    // UtilDeviceID of the MeterData element becomes dvcIdN on every seeder built from its
    // children.
    String dvcIdN = meterDataNode.attributeValue("UtilDeviceID");

    Iterator<Element> exportDataNodes = meterDataNode.elementIterator();
    while (exportDataNodes.hasNext()) {
      Element exportData = exportDataNodes.next();
      // Dispatch uses only the local name of each child; unrecognized children fall through to the
      // empty UNKNOWN/default case and produce nothing.
      switch (ExportDataTypes.fromString(exportData.getQName().getName())) {
        case INTERVALREADDATA:
          processInterval(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
          break;
        case REGISTERDATA:
          processRegisterData(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
          break;
        case EVENTDATA:
          processEventData(exportData, resultListElement, spExtRefId, origin, dvcIdN, rawData);
          break;
        case UNKNOWN:
        default:
      }
    }
  }

  private void processEventData(Element eventData, Element resultListElement, String spExtRefId, String origin,
      String dvcIdN, Element rawData) {
    // Every child of EventData, whatever its name, yields one device event seeder, with its
    // EventName and EventTime attributes supplying the event name and the OUAF-converted time.
    Iterator<Element> eventNodes = eventData.elementIterator();
    while (eventNodes.hasNext()) {
      Element eventNode = eventNodes.next();
      // NOTE: The tags required as childNodes of the deviceEventSeeder element are specific tags required by
      // the SI merge interface.
      Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
      // Required Fields
      deviceEventSeeder.addElement("externalSenderId")
          .setText(spExtRefId);
      deviceEventSeeder.addElement("externalSourceIdentifier")
          .setText(origin);
      deviceEventSeeder.addElement("deviceIdentifierNumber")
          .setText(dvcIdN);
      deviceEventSeeder.addElement("externalEventName")
          .setText(eventNode.attributeValue("EventName"));
      String eventDateTimeOUAF =
          ProcessingUtilities.dateTimeConvertXSDToOUAF(eventNode.attributeValue("EventTime"));
      deviceEventSeeder.addElement("eventDateTime").setText(eventDateTimeOUAF);
      
      if (NullHelper.notNull(rawData)) {
        // A fresh copy is added per seeder because a dom4j node can have only one parent, so the
        // same rawData element cannot be attached to several seeders.
        deviceEventSeeder.addElement("rawData")
            .add(rawData.createCopy()); 
      }
    }
  }

  private void processRegisterData(Element registerData, Element resultListElement, String spExtRefId,
      String origin, String dvcIdN, Element rawData) {
    Element registerReadNode = null;
    Element registerNode = null;
    Element tierNode = null;
    // Finds Summation, CumulativeDemand and MaximumDemand attributes at any depth below
    // RegisterData; each match becomes its own scalar seeder.
    XPath targetAttrXPath =
        getXPath(".//@*[local-name()='Summation' or local-name()='CumulativeDemand' or local-name()='MaximumDemand']");
    Iterator<Attribute> targetAttrNodes = targetAttrXPath.selectNodes(registerData).iterator();
    while (targetAttrNodes.hasNext()) {
      Attribute targetAttr = targetAttrNodes.next();
      String name = targetAttr.getName();
      // Walks three levels up from the attribute: register element, then tier, then register read,
      // which supplies ReadTime and RegisterReadStatus.
      registerNode = targetAttr.getParent();
      tierNode = registerNode.getParent();
      registerReadNode = tierNode.getParent();
      Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
      Element preVEE = initialLoadIMD.addElement("preVEE");
      preVEE.addElement("imdType").setText("D1IL");
      preVEE.addElement("externalId").setText(origin);
      preVEE.addElement("dvcIdN").setText(dvcIdN);
      preVEE.addElement("mcIdN").setText(registerNode.attributeValue("Number"));
      String tierNumber = tierNode.attributeValue("Number");
      // parseInt throws NumberFormatException if the tier Number is missing or not numeric; a
      // negative tier such as -1 omits externalTOU, while 0 or above is copied.
      if (Integer.parseInt(tierNumber) >= 0) {
        preVEE.addElement("externalTOU").setText(tierNumber);
      }
      // Summation gets no externalSQI; for the other two the attribute name itself, such as
      // "MaximumDemand", is written as the SQI.
      if (!name.equalsIgnoreCase("Summation")) {
        preVEE.addElement("externalSQI").setText(name);
      }
      Iterator<Attribute> iter = registerNode.attributeIterator();
      while (iter.hasNext()) {
        Attribute curAttr = iter.next();
        // The first register attribute whose name ends with "UOM" supplies the unit of measure.
        if (curAttr.getName().endsWith("UOM")) {
          preVEE.addElement("externalUOM").setText(curAttr.getText());
          break;
        }
      }
      String enDtXSD = registerReadNode.attributeValue("ReadTime");
      String enDtXSDOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(enDtXSD);
      preVEE.addElement("enDt").setText(enDtXSDOUAF);
      preVEE.addElement("enQty").setText(targetAttr.getText());
      Iterator<Element> registerReadStatusNodes = registerReadNode.elementIterator(getQName("RegisterReadStatus"));
      Iterator<Element> registerStatusNodes = registerNode.elementIterator(getQName("RegisterStatus"));
      // Read-level statuses come first with a "C" prefix, then register-level ones unprefixed,
      // with s counting 1, 2, 3 across both; one RegisterReadStatus "X" and one RegisterStatus "Y"
      // give s=1 st="CX", then s=2 st="Y".
      if (registerReadStatusNodes.hasNext() || registerStatusNodes.hasNext()) {
        Element sts = preVEE.addElement("sts");
        int i = 0;
        while (registerReadStatusNodes.hasNext()) {
          Element statusNode = registerReadStatusNodes.next();
          Element stsL = sts.addElement("stsL");
          stsL.addElement("s").setText(Integer.toString(++i));
          stsL.addElement("st").setText("C".concat(statusNode.getTextTrim()));
        }
        while (registerStatusNodes.hasNext()) {
          Element statusNode = registerStatusNodes.next();
          Element stsL = sts.addElement("stsL");
          stsL.addElement("s").setText(Integer.toString(++i));
          stsL.addElement("st").setText(statusNode.getTextTrim());
        }
      }
      if (NullHelper.notNull(rawData)) {
        initialLoadIMD.addElement("rawData").add(rawData.createCopy());
      }
      initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
    }
  }

  /**
   * Builds one interval seeder per distinct Channel value among Interval/Reading elements, so
   * readings for one channel spread across many Interval elements all land in a single seeder.
   */
  private void processInterval(Element intervalReadData, Element resultListElement, String spExtRefId,
      String origin, String dvcIdN, Element rawData) {
    // spi is 60 times IntervalLength, so a length of 15 gives 900; parseInt throws
    // NumberFormatException when the attribute is missing or not numeric.
    int intervalLength = Integer.parseInt(intervalReadData.attributeValue("IntervalLength"));
    HashSet<String> processedChannels = new HashSet<String>();
    // Returns the Channel attribute of every Reading in document order, duplicates included, which
    // processedChannels filters out.
    XPath channelListXPath = getXPath("ssn:Interval/ssn:Reading/@Channel");
    Iterator<Node> channelNodes = channelListXPath.selectNodes(intervalReadData).iterator();
    while (channelNodes.hasNext()) {
      String channel = channelNodes.next().getText();
      if (processedChannels.contains(channel)) {
        continue;
      }
      Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());
      Element preVEE = initialLoadIMD.addElement("preVEE");
      preVEE.addElement("imdType").setText("D1IL");
      preVEE.addElement("mcIS").setText("D1IN");
      preVEE.addElement("externalId").setText(origin);
      preVEE.addElement("dvcIdN").setText(dvcIdN);
      preVEE.addElement("mcIdN").setText(channel);
      preVEE.addElement("spi").setText(String.valueOf(60 * intervalLength));
      
      // Start and end times of the whole IntervalReadData block apply to every channel's seeder.
      String stDtXSD = intervalReadData.attributeValue("StartTime");
      String stDtXSDOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(stDtXSD);
      preVEE.addElement("stDt").setText(stDtXSDOUAF);
      String enDtXSD = intervalReadData.attributeValue("EndTime");
      String enDtXSDOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(enDtXSD);
      preVEE.addElement("enDt").setText(enDtXSDOUAF);
      
      // the channel value is bound as a variable so it cannot alter the expression
      XPath channelReadsXPath = getXPath("ssn:Interval/ssn:Reading[@Channel=$channel]");
      SimpleVariableContext channelVariables = new SimpleVariableContext();
      channelVariables.setVariableValue("channel", channel);
      channelReadsXPath.setVariableContext(channelVariables);
      // Each matched reading becomes one mL with s numbered from 1 in document order and dt taken
      // from the enclosing Interval's EndTime.
      Iterator<Element> readingNodes = channelReadsXPath.selectNodes(intervalReadData).iterator();
      Element msrs = preVEE.addElement("msrs");
      int pos = 0;
      Element readingNode = null;
      while (readingNodes.hasNext()) {
        readingNode = readingNodes.next();
        Iterator<Element> channelStatusNodes = readingNode.elementIterator(getQName("ChannelStatus"));
        Element mL = msrs.addElement("mL");
        mL.addElement("s").setText(Integer.toString(++pos));
        Element intervalNode = readingNode.getParent();
        Iterator<Element> intervalStatusNodes = intervalNode.elementIterator(getQName("IntervalStatus"));
        String dtXSD = intervalNode.attributeValue("EndTime");
        String dtOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(dtXSD);
        mL.addElement("dt").setText(dtOUAF);
        String q = readingNode.attributeValue("Value");
        mL.addElement("q").setText(q);
        // Same ordering as register statuses: channel statuses prefixed with "C" first, then
        // interval statuses, with s numbered across both.
        if (channelStatusNodes.hasNext() || intervalStatusNodes.hasNext()) {
          Element sts = mL.addElement("sts");
          int i = 0;
          while (channelStatusNodes.hasNext()) {
            Element statusNode = channelStatusNodes.next();
            Element stsL = sts.addElement("stsL");
            stsL.addElement("s").setText(Integer.toString(++i));
            stsL.addElement("st").setText("C".concat(statusNode.getTextTrim()));
          }
          while (intervalStatusNodes.hasNext()) {
            Element statusNode = intervalStatusNodes.next();
            Element stsL = sts.addElement("stsL");
            stsL.addElement("s").setText(Integer.toString(++i));
            stsL.addElement("st").setText(statusNode.getTextTrim());
          }
        }
      }
      // readingNode is left holding the last matched reading, whose UOM becomes the unit for the
      // whole channel.
      if (NullHelper.notNull(readingNode)) {
        preVEE.addElement("externalUOM").setText(readingNode.attributeValue("UOM"));
      }
      if (NullHelper.notNull(rawData)) {
        initialLoadIMD.addElement("rawData").add(rawData.createCopy());
      }
      initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
      // The channel is recorded only after its seeder is complete; later occurrences of the same
      // value are skipped at the contains check.
      processedChannels.add(channel);
    }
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
    // Adds nothing and returns null when child is null or its text is empty or blank; otherwise
    // the new element carries the child's text unchanged.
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
   * Add a child element to parent, converting it to OUAF persistable date format if populated (DateTime
   * format).
   * 
   * @param parent
   *          parent element
   * @param child
   *          element that gets copied into new element on parent
   * @param newName
   *          name to give to new element
   */
  protected static Element addOptionalDateTimeElement(Element parent, Element child, String newName) {
    // Same null and blank rule as addOptionalElement, but non-blank text passes through the
    // XSD-to-OUAF conversion before being stored.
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
   * Returns the QName for the given local name in the SSN namespace.
   * 
   * @return The QName for the given local name in the SSN namespace.
   */
  protected static QName getQName(String localName) {
    // elementText and elementIterator match on namespace URI plus local name, so input elements
    // are found only if they sit in the ssn namespace URI.
    return getDocumentFactory().createQName(localName, ssn);
  }

  /**
   * Returns an XPath for the given expression, with the SSN namespace prefix bound.
   * 
   * @return An XPath for the given expression, with the SSN namespace prefix bound.
   */
  protected static XPath getXPath(String xpath) {
    // A new XPath is built on every call and given the prefix map, so "ssn:" steps resolve,
    // including the per-channel query in processInterval.
    XPath retVal = getDocumentFactory().createXPath(xpath);
    retVal.setNamespaceURIs(uris);
    return retVal;
  }

  /**
   * Returns a DocumentFactory for creating a Document and its nodes.
   * 
   * @return A DocumentFactory for creating a Document and its nodes.
   */
  protected static DocumentFactory getDocumentFactory() {
    return FastDocumentFactory.getInstance();
  }

  /**
   * Returns null for null input, otherwise a namespace-free copy, leaving the argument itself
   * unchanged.
   */
  private static Element prepareRawElement(Element original) {
    Element retVal = original;
    if (NullHelper.notNull(retVal)) {
      retVal = removeNameSpaces(retVal.createCopy());
    }
    return retVal;
  }

  private static Element removeNameSpaces(Element parent) {
    if (NullHelper.notNull(parent)) {
      // Replaces the element's QName with one holding only the local name, dropping prefix and
      // namespace; attributes are left as they are, and the recursion visits every descendant
      // element depth first.
      parent.setQName(new QName(parent.getName()));
      Iterator<Element> children = parent.elementIterator();
      while (children.hasNext()) {
        Element child = children.next();
        removeNameSpaces(child); // recursively remove namespaces
      }
    }
    return parent;
  }

}
