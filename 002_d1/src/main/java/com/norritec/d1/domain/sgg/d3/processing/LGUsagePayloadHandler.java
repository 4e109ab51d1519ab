/*
 * Converts a parsed usage file's meter read, given as plain XML in a fixed namespace, into seeder
 * elements appended to a result list. The record type picks the path: one interval seeder holding
 * every Row, or one scalar seeder per recognized non-blank reading. privateValidateConfiguration
 * checks the dynamic parameters, and privateInitExecute loads them into the dateTimeInUTC field.
 * Every timestamp conversion reads that field, so init must run before
 * populateResultListFromPlainXML. Both paths build a preVEE block, can drop seeders whose unit the
 * head end does not list, and end with convertElementToInternalFormats.
 */
package com.norritec.d1.domain.sgg.d3.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d3.osb.usage.FileParserLGUsage;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;

public class LGUsagePayloadHandler extends AbstractPayloadHandler {

    /**
     * Every element lookup goes through getQName with this namespace, so elements without it are
     * not found.
     */
    private static final Namespace lan = new Namespace("lan", "http://xmlns.oracle.com/LandisGyrUsage");

    /**
     * Set only by visitDynamicParameters. When true, convertDateTimeRaw2Xsd appends Z, which makes
     * processInterval parse a zoned time instead of a local one.
     */
    private boolean dateTimeInUTC = false;

    /**
     * Configuration parameter names this handler recognizes, each paired with the text expected in
     * a parameter's name field.
     */
    public enum DynamicParameters {

        UNKNOWN("-1"),

        DATETIME_IN_UTC("dateTimeInUTC")

        ;

        private String value;

        DynamicParameters(String text) {
            this.value = text;
        }

        /**
         * Matches text against each constant's value ignoring case, so dateTimeInUTC and
         * DATETIMEINUTC both give DATETIME_IN_UTC. Null or unmatched text gives UNKNOWN, which
         * both callers ignore.
         */
        public static DynamicParameters fromString(String text) {
            if (text != null) {
                for (DynamicParameters xm : values()) {
                    if (text.equalsIgnoreCase(xm.value)) {
                        return xm;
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
     * Child element names of a scalar meter read that carry a reading. processScalar maps each
     * child's local name through fromString, and addScalarSeeder derives the unit and measuring
     * component from the constant.
     */
    public enum ScalarValueNodeType {

        UNKNOWN("-1"),

        KWH("kWh"),

        PEAK("Peak"),

        DMD("Dmd"),

        TOUA("TouA"),

        TOUB("TouB"),

        TOUC("TouC"),

        TOUD("TouD"),

        TOUE("TouE"),

        VOLTS("Volts"),

        PF("PF")

        ;

        private String value;

        ScalarValueNodeType(String text) {
            this.value = text;
        }

        /**
         * Case-insensitive lookup by element name. A name without a match, such as MeterID, gives
         * UNKNOWN and that child is skipped.
         */
        public static ScalarValueNodeType fromString(String text) {
            if (text != null) {
                for (ScalarValueNodeType xm : values()) {
                    if (text.equalsIgnoreCase(xm.value)) {
                        return xm;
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
     * Raw timestamp layout with no separators: two-digit month, two-digit day, four-digit year,
     * 12-hour clock hour, minutes, seconds and an AM/PM marker. No locale is given, so the marker
     * is matched using the default locale.
     */
    public static final DateTimeFormatter LG_DATE_TIME = DateTimeFormatter.ofPattern("MMddyyyyhhmmssa");

    /**
     * Rejects a DATETIME_IN_UTC value unless it reads back the same through Boolean. So true or
     * FALSE pass, but yes or a missing value become false, differ from the input and raise
     * ApplicationError. Other parameter names are not checked, and the method otherwise returns
     * true.
     */
    @Override
    protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
        COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
        COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
        if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
            COTSInstanceListNode mlListChildNode = null;
            for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
                mlListChildNode = iter.next();
                String name = mlListChildNode.getString("name");
                String value = mlListChildNode.getString("value");

                switch (DynamicParameters.fromString(name)) {

                    case DATETIME_IN_UTC :
                        Boolean boolValue = Boolean.valueOf(value);
                        if (!boolValue.toString().equalsIgnoreCase(value)) {
                            throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
                        }
                        break;

                    default :
                        break;

                }

            }

        }

        return true;
    }

    /**
     * Loads the dynamic parameters into instance state before any payload is converted.
     */
    @Override
    protected void privateInitExecute(InputStreamContext inputStreamContext,
            BusinessObjectInstance payloadProcessingConfiguration) {
        visitDynamicParameters(payloadProcessingConfiguration);
    }

    /**
     * Walks the same parameter list as validation. If several DATETIME_IN_UTC entries appear, the
     * last one wins, and any value other than true (ignoring case) sets the flag false.
     */
    private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
        COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
        COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
        if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
            COTSInstanceListNode mlListChildNode = null;
            for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
                mlListChildNode = iter.next();
                String name = mlListChildNode.getString("name");
                String value = mlListChildNode.getString("value");

                switch (DynamicParameters.fromString(name)) {

                    case DATETIME_IN_UTC :
                        this.dateTimeInUTC = Boolean.valueOf(value);
                        break;

                    default :
                        break;

                }

            }

        }

    }

    /**
     * Supplies the parser for the raw usage file.
     */
    @Override
    protected FileParser getParser() {
        return new FileParserLGUsage();
    }

    @Override
    protected void populateResultListFromPlainXML(Element resultListElement, Element meterReadsElement)
            throws ProcessingException {
        // Only the first MeterRead child in the namespace is read.
        Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
        String spExtRefId = meterReadNode.elementText(getQName("ServProvExtRefId"));
        String origin = meterReadNode.elementText(getQName("Origin"));
        String meterId = meterReadNode.elementText(getQName("MeterID"));

        String recordType = meterReadNode.elementText(getQName("RecordType")).trim();
        String dvcIdN = meterId;

        // IMD_SEEDER_INTERVAL or IMD_SEEDER_SCALAR
        boolean intervalIMD = "MEPMD01".equalsIgnoreCase(recordType);

        // Record type MEPMD01, compared after trimming and ignoring case, selects the interval
        // path; any other record type goes to the scalar path.
        if (intervalIMD) {
            processInterval(resultListElement, meterReadNode, spExtRefId, origin, dvcIdN);
        } else {
            processScalar(resultListElement, meterReadNode, spExtRefId, origin, dvcIdN);
        }

    }

    /**
     * Builds one interval seeder for the read. Its start is one interval before the first
     * interval's timestamp, and each Row becomes a measurement with a 1-based sequence number.
     */
    private void processInterval(Element resultListElement, Element meterReadElement, String spExtRefId, String origin,
            String dvcIdN) throws ProcessingException {
        // Interval starts with days, hours and minutes (two digits each); spi is in seconds
        String intRaw = meterReadElement.elementText(getQName("Interval"));
        int days, hours, minutes, spi;
        days = Integer.valueOf(intRaw.substring(0, 2));
        hours = Integer.valueOf(intRaw.substring(2, 4));
        minutes = Integer.valueOf(intRaw.substring(4, 6));
        // Converts the six-digit interval to seconds: 000015 gives ((0*24+0)*60+15)*60 = 900, and
        // 010000 gives 86400.
        spi = (((((days * 24) + hours) * 60) + minutes) * 60);

        /* Determine the stDt from the firstDt and the interval length */
        String stDt = "";
        // Subtracting one interval from the first timestamp gives the range start, so a first
        // timestamp at 01:15 with spi 900 gives 01:00. Any failure while parsing is wrapped in
        // ProcessingException.
        try {
            String firstDtRaw = meterReadElement.elementText(getQName("FirstIntervalDateTime"));
            String firstDtXSD = convertDateTimeRaw2Xsd(firstDtRaw);
            // The Z suffix is present only when dateTimeInUTC is set. It chooses a zoned parse, so
            // the offset carries into formatTemporalToXSD.
            Temporal firstDt = (firstDtXSD.endsWith("Z")) ? ZonedDateTime.parse(firstDtXSD)
                    : LocalDateTime.parse(firstDtXSD);
            Duration intDur = Duration.ofSeconds(spi);
            stDt = ProcessingUtilities.formatTemporalToXSD(firstDt.minus(intDur));
        } catch (Exception e) {
            throw new ProcessingException(e);
        }

        Element initialLoadIMD;
        // The seeder is appended before the unit check, so a filtered read still leaves a marked
        // element in the result list.
        initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

        String externalUOM = meterReadElement.elementText(getQName("Units"));

        // With filtering on, a read whose Units is not among the head-end units gets no content at
        // all.
        if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
            markElementAsFiltered(initialLoadIMD);
            return;
        }

        initialLoadIMD.addElement("fromDateTime").setText(stDt);

        Element preVEE = initialLoadIMD.addElement("preVEE");
        preVEE.addElement("dvcIdN").setText(dvcIdN);
        preVEE.addElement("externalId").setText(origin);
        preVEE.addElement("externalUOM").setText(meterReadElement.elementText(getQName("Units")));
        preVEE.addElement("stDt").setText(stDt);
        preVEE.addElement("spi").setText(String.valueOf(spi));
        preVEE.addElement("imdType").setText("D1IL");
        // mcm is copied from CalcConst only when that element exists with non-blank text; there is
        // no default.
        addOptionalElement(preVEE, meterReadElement.element(getQName("CalcConst")), "mcm", false);

        Element msrs = preVEE.addElement("msrs");
        int pos = 0;
        // Each Row under Data yields one mL entry. pos counts the rows, so the first entry is 1.
        for (Iterator<Element> rowNodes = meterReadElement.element(getQName("Data"))
                .elementIterator(getQName("Row")); rowNodes.hasNext();) {
            Element rowNode = rowNodes.next();
            Element mL = msrs.addElement("mL");
            Element sElement = mL.addElement("s");
            pos += 1;
            sElement.setText(String.valueOf(pos));

            Attribute status = rowNode.attribute("s");
            // Missing quality gets status 201000 unless the row carries its own status
            boolean sendMissingStatus = true;
            if (status != null) {
                sendMissingStatus = false;
            }
            // Quality comes from attribute v. A non-blank v is copied, and a blank v gives 0. A
            // missing v gives 0, plus a generated status of 201000 only when the row has no s
            // attribute, so a row never gets two status blocks.
            addOptionalElement(mL, rowNode.attribute("v"), "q", "0", sendMissingStatus);
            // A row's own s attribute is written as a single status entry with sequence 1.
            if (NullHelper.notNull(status)) {
                Element stsLNode = mL.addElement("sts").addElement("stsL");
                stsLNode.addElement("s").setText("1");
                stsLNode.addElement("st").setText(status.getText());
            }
        }

        // rawData is emitted only when configured, after the measurements.
        if (isPopulateRAW()) {
            initialLoadIMD.addElement("rawData").setText(meterReadElement.elementText(getQName("RawData")));
        }
        // Add metadata to aid in later processing
        initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

        // Runs last so the conversion sees the complete seeder.
        convertElementToInternalFormats(initialLoadIMD);
    }

    /**
     * Parses a raw timestamp with LG_DATE_TIME and renders it as an ISO local date-time, appending
     * Z when dateTimeInUTC is set. A value that does not match throws DateTimeParseException,
     * which processInterval wraps and addScalarSeeder lets propagate.
     */
    private String convertDateTimeRaw2Xsd(String dtRaw) {
        LocalDateTime dateTime = LocalDateTime.parse(dtRaw, LG_DATE_TIME);
        String retVal = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);

        if (dateTimeInUTC) {
            retVal = retVal.concat("Z");
        }

        return retVal;
    }

    private void processScalar(Element resultListElement, Element meterReadElement, String spExtRefId, String origin,
            String dvcIdN) {
        // Each non-blank value child of a known type becomes its own scalar seeder
        Iterator<Element> childNodes = meterReadElement.elementIterator();
        Element childNode;
        while (childNodes.hasNext()) {
            childNode = childNodes.next();
            // Children with blank text are skipped before name matching, so an empty kWh element
            // yields no seeder.
            if (StringUtilities.isBlankOrNull(childNode.getText())) {
                continue;
            }
            ScalarValueNodeType valueNodeType = ScalarValueNodeType.fromString(childNode.getName());
            // Each recognized type gets its own seeder, so one read with kWh, Dmd and Volts yields
            // three. Unrecognized names fall to default and are ignored.
            switch (valueNodeType) {
                case KWH :
                case PEAK :
                case DMD :
                case TOUA :
                case TOUB :
                case TOUC :
                case TOUD :
                case TOUE :
                case VOLTS :
                case PF :
                    addScalarSeeder(resultListElement, meterReadElement, valueNodeType, childNode, spExtRefId, origin,
                            dvcIdN);
                    break;
                default :
                    break;
            }
        }
    }

    /**
     * Builds one scalar seeder from a single reading. As in processInterval, the seeder is
     * appended before the unit filter is applied.
     */
    private void addScalarSeeder(Element resultListElement, Element meterReadElement, ScalarValueNodeType valueNodeType,
            Element childNode, String spExtRefId, String origin, String dvcIdN) {
        String childNodeValue = childNode.getText();
        Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
        // KWH is the default unit and is kept for kWh and the five TOU rates. Peak and Dmd map to
        // KW, Volts to VOLTS and PF to PF.
        String externalUOM = "KWH";

        switch (valueNodeType) {
            case PEAK :
            case DMD :
                externalUOM = "KW";
                break;
            case VOLTS :
                externalUOM = "VOLTS";
                break;
            case PF :
                externalUOM = "PF";
                break;
            default:
                break;
        }

        if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
            markElementAsFiltered(initialLoadIMD);
            return;
        }

        Element preVEE = initialLoadIMD.addElement("preVEE");
        preVEE.addElement("dvcIdN").setText(dvcIdN);
        preVEE.addElement("externalId").setText(origin);
        preVEE.addElement("externalUOM").setText(externalUOM);

        // Only Dmd and the TOU rates name a measuring component. kWh, Peak, Volts and PF leave
        // mcIdN null, so no element is written.
        String mcIdN = null;
        switch (valueNodeType) {
            case DMD :
                mcIdN = "Dmd";
                break;
            case TOUA :
                mcIdN = "kWh Rate A";
                break;
            case TOUB :
                mcIdN = "kWh Rate B";
                break;
            case TOUC :
                mcIdN = "kWh Rate C";
                break;
            case TOUD :
                mcIdN = "kWh Rate D";
                break;
            case TOUE :
                mcIdN = "kWh Rate E";
                break;
            default:
                break;
        }

        if (NullHelper.notNull(mcIdN)) {
            preVEE.addElement("mcIdN").setText(mcIdN);
        }

        // Peak readings take their end time from PeakDateTime. When it is missing or blank, and
        // for every other type, TimeStamp is used.
        String enDtRaw = (valueNodeType == ScalarValueNodeType.PEAK)
                ? meterReadElement.elementText(getQName("PeakDateTime"))
                : null;
        if (StringUtilities.isBlankOrNull(enDtRaw)) {
            // Fallback
            enDtRaw = meterReadElement.elementText(getQName("TimeStamp"));
        }

        String enDtXSD = convertDateTimeRaw2Xsd(enDtRaw);
        preVEE.addElement("enDt").setText(enDtXSD);
        // enQty keeps the child's text as it is, without numeric parsing.
        preVEE.addElement("enQty").setText(childNodeValue);

        preVEE.addElement("imdType").setText("D1IL");

        if (isPopulateRAW()) {
            initialLoadIMD.addElement("rawData").setText(meterReadElement.elementText(getQName("RawData")));
        }
        // Add metadata to aid in later processing
        initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

        convertElementToInternalFormats(initialLoadIMD);
    }

    /**
     * Declares that payloads may be processed in chunks.
     */
    @Override
    protected boolean isChunkedSupported() {
        return true;
    }

    /**
     * Variant without a default: a missing node, or one with blank text, adds nothing and returns
     * null.
     */
    protected static Element addOptionalElement(Element parent, Node child, String newName, boolean sendMissingStatus) {
        return addOptionalElement(parent, child, newName, null, sendMissingStatus);
    }

    /**
     * Adds newName under parent with the node's text when it is non-blank, otherwise with
     * defaultValue when that is non-blank, and returns the new element or null. When the node is
     * missing, a default is written only for the q name. In that case sendMissingStatus also adds
     * a status entry with sequence 1 and status 201000 beside it.
     */
    protected static Element addOptionalElement(Element parent, Node child, String newName, String defaultValue,
            boolean sendMissingStatus) {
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
        } else if ((newName == "q") && StringUtilities.notEmptyOrBlank(defaultValue)) {
            retVal = parent.addElement(newName);
            retVal.setText(defaultValue);
            if (sendMissingStatus) {
                Element stsLNode = parent.addElement("sts").addElement("stsL");
                stsLNode.addElement("s").setText("1");
                stsLNode.addElement("st").setText("201000");
            }
        }
        return retVal;
    }

    /**
     * Qualifies a local name with the lan namespace, using the shared document factory.
     */
    protected static QName getQName(String localName) {
        return getDocumentFactory().createQName(localName, lan);
    }

    protected static DocumentFactory getDocumentFactory() {
        return FastDocumentFactory.getInstance();
    }

}
