package com.norritec.d1.domain.sgg.d6.osb.event;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d3.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d6.osb.common.FileParserSensusGeneric;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserSensusEvent extends FileParserSensusGeneric implements FileParser2 {

    /*
     * Namespace and generic XML folder  constants:
     */
    private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/SensusEvent";
    private static final String ROOT_ELM_NAME = "DeviceEvents";
    private static final String READ_ELM_NAME = "DeviceEvent";
    private static final String DATA_ELM_NAME = "Data";
    private static final String ROW_ELM_NAME = "Row";

    /*
     * Element names of the data rows
     */
    // First field of each data triplet: event time
    private static final String DATE_ELM_NAME = "EventTime";
    // Second field of each data triplet: data quality flag
    private static final String VALUE_ELM_NAME = "DataQualityFlag";
    
    // Third field of each data triplet: alarms bit mask
    private static final String ALARMS_ELM_NAME = "Alarms";
    
    // String constants
    private static final String ALARM_ELM_NAME = "Alarm";
    
    // number of header fields; the data count is the last of them
    private static final int EVT_HEADER_FIELD_LENGTH = 14;
    private static final int EVT_HEADER_FIELD_DATACOUNT_NUMBER = 13;
    private static final String[] EVT_FIELD_NAMES = new String[]{
        "RecordType",
        "RecordVersion",
        "SenderID",
        "SenderCustomerID",
        "ReceiverID",
        "ReceiverCustomerID",
        "TimeStamp",
        "MeterID",
        "Purpose",
        "Commodity",
        "Units",
        "CalculationConstant",
        "Interval",
        "Count",
        "Data"
    };

    private static final String RECORD_ID_EVENT = "MLA01";
    private static final int MAIN_HDR_FIELDS_NUM = 4; // main header fields: record header, version, sender data
     // first field index of the secondary (data processing) header
    private static final int SECONDARY_HDR_FIELDS_NUM = 8;
    private static final String[] FLEX_DATA_SOURCES = {
        "",
        "FlexNetID",
        "CustomerMeterID",
        "DeviceID",
        "ChannnelID",
        "POD",
        "",
        "",
        "",
        ""
    };

    // Flexible header fields and constants:
    private static final int MAX_FLEX_FLD_LEN = 6;
    private static final int KEY_STOP_VAL = 100; // placeholder that no decoded key can be equal to
    private static final int FLEX_SECTION_OFFSET = 1; // keys start right after the ':' in the key field
    private static final int MAX_DATA_SOURCES_IDX = 9; // FLEX_DATA_SOURCES array max index

    // Array indexes of the source fields:
    private static final int FLD_SENDER_CUSTOMER_ID_3 = 3; // holds the flex field keys
    private static final int FLEX_SRC_FLD_RECEIVER_ID_4 = 4; // value for the data source of the first key
    private static final int FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5 = 5; // value for the data source of the second key
    private static final int SRC_FLD_TIMESTAMP_6 = 6; // TimeStamp element source position
    private static final int FLEX_SRC_FLD_METER_ID_7 = 7; // value for the data source of the third key
    private static final int MAX_FLEX_FLD_NUM = MAX_DATA_SOURCES_IDX; // number of data sources checked for output
    // Array indexes of the flex keys:
    private static final int FLEX_DEST_FLD_0 = 0; // first flex key
    private static final int FLEX_DEST_FLD_1 = 1; // second flex key
    private static final int FLEX_DEST_FLD_2 = 2; // third flex key
    
    // Array indexes for the repeated fields:
    private static final int DATA_TRIPLET_SIZE = 3; // each data row is time, data quality flag, alarms
    private static final int DATA_QUALITY_FLAG_OFFSET = 1; // data qual flag after timestamp (shift +1 from the zero to the flag)
    private static final int DATA_ALARMS_OFFSET = 2; // alarms after timestamp, data qual flag (+2 from zero)

    // attributes
    private enum InputType {
        UNDEFINED, UNKNOWN, EVENT
    };
    
    private InputType currentType = InputType.UNDEFINED;
    private Date creationDateTime = null;

    /*
     * Debug print function:
     */
    private void dprintln(String pString) {

        System.out.println(pString);
    }

    /**
     * The first field must match exactly and with the same case. The result is also stored in
     * currentType.
     */
    private InputType getCurrentType(String pString) {

        if (RECORD_ID_EVENT.equals(pString)) {
            currentType = InputType.EVENT;
        } else {
            currentType = InputType.UNKNOWN;
        }
        return currentType;
    }

    /*
     * Writes one Alarm element for each bit set in the alarms mask
     */
    private void processMeterAlarms(XMLStreamWriter xw, String nameSpace, String pMeterAlarmsString) throws XMLStreamException {

        long meterAlarmsBitMask;

        try {
            // Long.decode also accepts the 0x, # and leading-0 octal forms. Anything unparsable
            // counts as no alarms and leaves an empty Alarms element.
            meterAlarmsBitMask = Long.decode(pMeterAlarmsString);
        } catch (Exception ex) {
            meterAlarmsBitMask = 0;
        }
        long mask = 1L;

        xw.writeStartElement(nameSpace, ALARMS_ELM_NAME);

        // Each shift moves the next bit into position 0, so i is the bit number. Example: "0x5"
        // gives Alarm 0 and Alarm 2, and "-1" gives all 64.
        for (int i = 0; i < 64; i++) {
            if (mask == (meterAlarmsBitMask & mask)) {
                addElm(xw, nameSpace, ALARM_ELM_NAME, "" + i, false);
            }
            meterAlarmsBitMask = meterAlarmsBitMask >> 1;
        }

        xw.writeEndElement();
    }

    /*
     * Decode the single-digit flex field keys following the ':' in the key string
     */
    private static int[] getFlexFieldsKeys(String pKeyString) {

        int[] iKeys = new int[MAX_FLEX_FLD_LEN];
        
        // indexOf returns -1 when there is no colon, which makes keysStart 0 and leaves all keys
        // 0. "X:" also yields all zeros.
        int keysStart = pKeyString.indexOf(":") + FLEX_SECTION_OFFSET;
        if (0 == keysStart) {
            // no keys start; can leave blank since all arrays elements filled with 0
            return iKeys;
        }
        String sFlexFiledsKeys = pKeyString.substring(keysStart);
        int kLen = sFlexFiledsKeys.length();
        char[] chKeys = new char[kLen];

        pKeyString.substring(keysStart).getChars(0, kLen, chKeys, 0);
        // At most six keys are decoded, and missing positions stay 0. Example: "X:412" gives 4, 1,
        // 2, 0, 0, 0.
        if (kLen >= MAX_FLEX_FLD_LEN) {
            kLen = MAX_FLEX_FLD_LEN;
        }
        for (int i = 0; i < kLen; i++) {
            try {
                // Each character is one key, so only a single digit decodes; anything else becomes
                // -1.
                iKeys[i] = Integer.decode(String.valueOf(chKeys[i]));
            } catch (Exception ex) {
                iKeys[i] = -1; // marks an invalid key
            }
        }
        return iKeys;
    }

    /*
     * Verify the first four keys: none negative and no duplicates other than 0
     */
    private static boolean isValidKeys(int[] pkeys) {
        
        boolean isValid = true; // positive - we will try disproving this
        // Only the first four keys are checked, although three of them are used.
        int[] theKeys = new int[4];
        for (int i = 0; i < 4; i++) {
            // copy, since the array is modified below
            theKeys[i] = pkeys[i];
        }
        for (int i = 0; i < 4; i++) {

            int testField = theKeys[i];
            if (testField < 0) {
                isValid = false;
                break;
            }
            // hide the tested key so it does not match itself
            theKeys[i] = KEY_STOP_VAL;

            // Example: 1,2,1,0 fails, while 1,0,0,0 passes. KEY_STOP_VAL cannot match a decoded
            // digit or -1.
            for (int j = 0; j < 4; j++) {
                if (testField == theKeys[j] && testField != 0) {
                    // duplicates are only allowed for 0
                    isValid = false;
                }
            }
            theKeys[i] = testField; // restore the value if we will continue

            if (!isValid) {
                break;
            }
        }
        return isValid;
    }

    /*
     * Get the Flex net header field name by its key
     */
    private static String getFieldDataSource(int pDataSourceIndex) {

        if ((0 <= pDataSourceIndex) && (pDataSourceIndex <= MAX_DATA_SOURCES_IDX)) {
            return FLEX_DATA_SOURCES[pDataSourceIndex];
        } else {
            return "";
        }
    }
    
    /*
     * Add the main header fields to the current event
     */
    private boolean composeMainHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames) throws Exception {
        
        // header fields
        for (int i = 0; i < MAIN_HDR_FIELDS_NUM; i++) {
            addElm(xw, RESULT_NAMESPACE, pElementsNames[i], plgFields[i], false); // main header
        }
        return true;
    }

    /*
     * Add the secondary header fields to the current event
     */
    private boolean composeSecondaryHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames, int pHeaderFieldLength) throws Exception {
        
        // header fields
        for (int i = SECONDARY_HDR_FIELDS_NUM; i < pHeaderFieldLength; i++) {
            addElm(xw, RESULT_NAMESPACE, pElementsNames[i], plgFields[i], false); // secondary header
        }
        return true;
    }
    
    /*
     * Add the flex header fields, mapped to their data sources by the keys, and the time stamp
     */
    private boolean composeFlexHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames) throws Exception {

        // Map the source values to the data sources named by the keys
        String[] flexDataValues = {"", "", "", "", "", "", "", "", "", ""};
        
        // Field 3 holds the keys. Keys 0, 1 and 2 name the slots that receive fields 4, 5 and 7.
        // Example: keys 1, 3, 2 put field 4 under FlexNetID, field 5 under DeviceID and field 7
        // under CustomerMeterID.
        int[] keys = getFlexFieldsKeys(plgFields[FLD_SENDER_CUSTOMER_ID_3]);
        boolean isFlexFldSetupValid = isValidKeys(keys);
        if (!isFlexFldSetupValid) {
            // invalid set of keys
            return false;
        }

        // After validation every key is 0 to 9, so it stays inside the ten slots. Repeated 0 keys
        // share slot 0, and the later assignment wins.
        flexDataValues[keys[FLEX_DEST_FLD_0]] = plgFields[FLEX_SRC_FLD_RECEIVER_ID_4];
        flexDataValues[keys[FLEX_DEST_FLD_1]] = plgFields[FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5];
        flexDataValues[keys[FLEX_DEST_FLD_2]] = plgFields[FLEX_SRC_FLD_METER_ID_7];
        
        // only add non-empty values to the output XML:
        for (int i = 0; i < MAX_FLEX_FLD_NUM; i++) {
            // Only slots 0 to 8 are written, because MAX_FLEX_FLD_NUM is 9.
            if (flexDataValues[i].isEmpty()) {
                continue;
            }
            addElm(xw, RESULT_NAMESPACE, FLEX_DATA_SOURCES[i], flexDataValues[i], false);
        }

        // TimeStamp is written only when the keys are valid.
        addElm(xw, RESULT_NAMESPACE, pElementsNames[SRC_FLD_TIMESTAMP_6], plgFields[SRC_FLD_TIMESTAMP_6], false);
        return true;
    }
    
    /*
     * Compose XML structure of an MLA01 event record
     */
    private byte[] processEventData(String[] lgFields) throws Exception {
        
        // Fields 0-13 form the header, field 13 is the row count, and rows start at index 14.
        return processCMEPData(lgFields, DATE_ELM_NAME, EVT_FIELD_NAMES, EVT_HEADER_FIELD_LENGTH, EVT_HEADER_FIELD_DATACOUNT_NUMBER);
    }
    
    /*
     * Compose XML structure of a CMEP record
     */
    private byte[] processCMEPData(String[] plgFields, String pFirstDataFldName, String[] pElementsNames, int pHeaderFieldLength, int pDataCountIndex) throws Exception {
        
        int lenFldArray = plgFields.length;
        int dataNum;
        String date, value, alarms;
        StringWriter stringWriter = new StringWriter();
        XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);

        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);

        xw.writeStartElement(RESULT_NAMESPACE, READ_ELM_NAME);
        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, this.origin, true); // always add this one even empty
        
        if (this.fileProcessor instanceof FileProcessor2) {
            String spExtRefId = ((FileProcessor2)this.fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }

        // Compose the headers, and add complete header to the resulting XML structure:
        composeMainHeader(xw, plgFields, pElementsNames);
        // With invalid keys, the flex fields and TimeStamp are left out, but the record is still
        // produced.
        composeFlexHeader(xw, plgFields, pElementsNames);
        // Header field i is named pElementsNames[i]. This call covers indices 8 up to
        // pHeaderFieldLength - 1.
        composeSecondaryHeader(xw, plgFields, pElementsNames, pHeaderFieldLength);

        xw.writeStartElement(DATA_ELM_NAME);
        // A non-numeric count, or too few header fields, throws here or earlier. loadNextPortion
        // reports that as an invalid row.
        dataNum = Integer.parseInt(plgFields[pDataCountIndex]); // number of data rows

        for (int i = 0; i < dataNum; i++) {

            // Example: with 14 header fields, row 0 uses fields 14-16 and row 1 uses fields 17-19.
            int j = (pHeaderFieldLength) + i * DATA_TRIPLET_SIZE;
            // Ends the loop when this row's flag would lie past the end, so a Count above the
            // supplied rows stops early. Example: 20 fields with Count 3 stop at row 2.
            if (j + DATA_QUALITY_FLAG_OFFSET >= lenFldArray) {
                break;
            }
            // Create complete row with data:
            xw.writeStartElement(RESULT_NAMESPACE, ROW_ELM_NAME);
            // time field
            date = plgFields[j++];
            // Empty time, flag or alarms fields are left out of the row.
            if (date.toString().length() > 0) {
                addElm(xw, RESULT_NAMESPACE, pFirstDataFldName, date.toString(), true);
            }
            // flag
            value = plgFields[j++];
            if (value.length() > 0) {
                addElm(xw, RESULT_NAMESPACE, VALUE_ELM_NAME, value, true);
            }
            // alarms field
            alarms = plgFields[j];
            if (alarms.length() > 0) {
                processMeterAlarms(xw, RESULT_NAMESPACE, alarms);
            }

            xw.writeEndElement();
        }
        xw.writeEndElement(); // end data elements
        // Holds the raw lines of the record joined by \n, without the CRLF that
        // getCurrentInputPortion adds.
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, this.currentInputPortion.toString(), true); // always add
        xw.writeEndElement(); // end event element
        xw.writeEndElement(); // end root element
        xw.writeEndDocument();
        xw.flush();
        xw.close();
        // Encoded with the platform default charset.
        return stringWriter.toString().getBytes();
    }


    @Override
    protected void loadNextPortion() throws IOException {
        lastPortion = null;
        boolean gotResult = false;

        BufferedReaderEx inpReader = getInputReader();

        while (!gotResult) {
            // The position is taken before each read, so an invalid row is reported at its own
            // start.
            this.curPortionStart = getPosition();
            // Parse errors from the reader, including an unterminated quote, are IOExceptions
            // thrown outside the try below, so they leave this method instead of reaching
            // saveInvalidRow. A blank line arrives as one field of spaces only, because the reader
            // always closes the last column.
            String[] lgFields = this.tildeReader.read(inpReader, this.currentInputPortion);

            // skip empty/blank lines
            while (lgFields != null && (lgFields.length == 0 || lgFields.length == 1 && lgFields[0].replaceAll(" ", "").length() == 0)) {
                this.curPortionStart = getPosition();
                lgFields = this.tildeReader.read(inpReader, this.currentInputPortion);
            }

            if (lgFields == null) {
                eof = true;
                gotResult = true;
            } else {
                try {
                    InputType type = getCurrentType(lgFields[0].toString());
                    switch (type) {
                        case EVENT:
                            lastPortion = processEventData(lgFields);
                            gotResult = true;
                            recordCount++;
                            break;
                        default: // UNKNOWN and any other
                            throw new Exception(ERROR_INVALID_RECORD);
                    }
                } catch (Exception ex) {
                    this.fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
                    // After an invalid row, the method returns with lastPortion null and eof
                    // unchanged.
                    break;
                }
            }
        }
    }

    @Override
    public Date getCreationDateTime() {
        return creationDateTime;
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        return FileProcessor.TransactionType.EVENT;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type) {

        // Counts only event records that were turned into XML; invalid rows are not counted.
        return type.equals(FileProcessor.TransactionType.EVENT) ? this.recordCount : 0;
    }
}
