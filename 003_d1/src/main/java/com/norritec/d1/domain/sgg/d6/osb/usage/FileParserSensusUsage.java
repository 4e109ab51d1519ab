/*
 * Converts tilde-delimited meter read records into one small XML document per record, stored as
 * the current portion's bytes. Each call to loadNextPortion handles one record. It skips blank
 * records and chooses a field layout from the first field: MEPMD01 uses the interval names and
 * MEPMD02 the TOU names. Both layouts feed processCMEPData, which writes the origin, header and
 * flexible identifier elements, then one data row per triplet, then the raw record text. Header
 * fields 4 to 7 are placed by digit keys read after a colon in field 3, and the other fields are
 * named by position. A record that fails to convert is reported to the file processor and ends the
 * call, while each converted record raises the usage transaction count.
 */
package com.norritec.d1.domain.sgg.d6.osb.usage;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d3.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d6.osb.common.FileParserSensusGeneric;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserSensusUsage extends FileParserSensusGeneric implements FileParser
{
    private static final String RESULT_NAMESPACE                = "http://xmlns.oracle.com/SensusUsage";
    private static final String ROOT_ELM_NAME                   = "MeterReads";
    private static final String READ_ELM_NAME                   = "MeterRead";
    private static final String DATA_ELM_NAME                   = "Data";
    private static final String ROW_ELM_NAME                    = "Row";
    private static final String STATUSES_ELM_NAME               = "Statuses";
    private static final String STATUS_ELM_NAME                 = "Status";
    private static final String DATE_ELM_NAME                   = "Date";
    private static final String VALUE_ELM_NAME                  = "Value";
    private static final String TOU_ELM_NAME                    = "TOU";
    
    /**
     * Element names indexed by field position in an MEPMD01 record. Indexes 0–3 and 8–13 are
     * written by position, and index 6 names the timestamp element.
     */
    private static final String[] INT_FIELD_NAMES =
    {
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
    
    /**
     * Element names for MEPMD02 records, which have more header fields than interval records, so
     * the data count sits at index 15 and data starts at 16.
     */
    private static final String[] TOU_FIELD_NAMES =
    {
        "RecordType",
        "RecordVersion",
        "SenderID",
        "SenderCustomerID",
        "ReceiverID",
        "ReceiverCustomerId",
        "TimeStamp",
        "MeterID",
        "Purpose",
        "Commodity",
        "Units",
        "SeasonIdentifier",
        "CalculationConstant",
        "DataStartTime",
        "DataTimestamp",
        "Count",
        "Data"
    };
    /**
     * The header length is also the index of the first data triplet, and the count of triplets is
     * read from index 13. For example, Count 2 means fields 14–16 and 17–19.
     */
    private static final int INT_HEADER_FIELD_LENGTH               = 14;   
    private static final int INT_HEADER_FIELD_DATACOUNT_NUMBER     = 13;
    private static final int TOU_HEADER_FIELD_LENGTH               = 16;   
    private static final int TOU_HEADER_FIELD_DATACOUNT_NUMBER     = 15;
    
    private static final String RECORD_ID_INTERVAL                      = "MEPMD01";
    private static final String RECORD_ID_SCALAR                        = "MEPMD02";
    
    /**
     * Fields 0–3 are written by position, fields 4–7 go through the flex header, and the secondary
     * header runs from 8 up to the header length.
     */
    private static final int MAIN_HDR_FIELDS_NUM                        = 4;
    private static final int SECONDARY_HDR_FIELDS_NUM                   = 8;
    
    /**
     * Indexed by a key digit from the flex key string, and each entry names the element for the
     * value routed to that slot. Slot 0 and slots 6–9 have empty names.
     */
    private static final String[] FLEX_DATA_SOURCES =
    {
        "",                     // not defined
        "FlexNetID",
        "CustomerMeterID",
        "DeviceID",
        "ChannelID",
        "POD",
        "",
        "",
        "",
        ""
    };
    private static final int MAX_FLEX_FLD_LEN                           = 6;
    /**
     * Written into a key's own slot during the duplicate check so the key never matches itself. It
     * lies outside the digit range 0–9 that real keys can take.
     */
    private static final int KEY_STOP_VAL                               = 100;
    private static final int MAX_DATA_SOURCES_IDX                       = 9;
    
    /**
     * Source positions in a record: field 3 holds the key string, fields 4, 5 and 7 are the routed
     * values, and field 6 is written under its own name.
     */
    private static final int FLD_SENDER_CUSTOMER_ID_3                   = 3;
    private static final int FLEX_SRC_FLD_RECEIVER_ID_4                 = 4;
    private static final int FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5        = 5;
    private static final int FLD_TIMESTAMP_6                            = 6;
    private static final int FLEX_SRC_FLD_METER_ID_7                    = 7;
    
    private static final int MAX_FLEX_FLD_NUM                           = 9;
    /**
     * Positions in the key array: key 0 routes field 4, key 1 routes field 5, and key 2 routes
     * field 7.
     */
    private static final int FLEX_DEST_FLD_0                            = 0;
    private static final int FLEX_DEST_FLD_1                            = 1;
    private static final int FLEX_DEST_FLD_2                            = 2;
    
    /**
     * Each data row takes three consecutive fields in the order date, quality flag, value.
     */
    private static final int DATA_TRIPLET_SIZE                          = 3;
    private static final int DATA_QUALITY_FLAG_OFFSET                   = 1;
    private static final int DATA_VALUE_OFFSET                          = 2;
    
    private enum InputType 
    {
        UNDEFINED,
        UNKNOWN,
        INTERVAL,
        TOU
    }

    /**
     * Overwritten by every call to getCurrentType, so it holds the type of the last record
     * examined.
     */
    private InputType currentType = InputType.UNDEFINED;

    /**
     * equals on the constant returns false for null, so a null or unrecognised ID gives UNKNOWN,
     * which loadNextPortion rejects.
     */
    private InputType getCurrentType(String recordId)
    {
        if (RECORD_ID_INTERVAL.equals(recordId))
        {
            currentType = InputType.INTERVAL;
        }
        else if (RECORD_ID_SCALAR.equals(recordId))
        {
            currentType = InputType.TOU;
        }
        else
        {
            currentType = InputType.UNKNOWN;
        }
        return currentType;
    }

    /**
     * The first character is the status type, and the rest is read with Integer.decode, so 0x or #
     * hex and leading-zero octal are accepted, while anything undecodable counts as 0. The string
     * must be non-empty for substring(0, 1) to succeed, and the caller checks this.
     */
    private void processDataQualityFlag(XMLStreamWriter xw, String nameSpace, String statusString)
                    throws XMLStreamException
    {
        String statusType = statusString.substring(0, 1);
        String statusCode = statusString.substring(1);
        int dataQualityFlag;
        try
        {
            dataQualityFlag = Integer.decode(statusCode);
        }
        catch (Exception ex)
        {
            dataQualityFlag = 0;
        }
        int mask = 0x01;

        xw.writeStartElement(nameSpace, STATUSES_ELM_NAME);
        addElm(xw, nameSpace, STATUS_ELM_NAME, statusString, false);
        addElm(xw, nameSpace, STATUS_ELM_NAME, statusType, false);

        // Tests the low bit and shifts right 32 times, writing the index of each set bit. For
        // example, "R5" gives Status elements "R5", "R", "0" and "2", and a code of -1 gives all
        // 32 indexes.
        for (int i = 0; i < 0x20; ++i)
        {
            if (mask == (dataQualityFlag & mask))
            {
                addElm(xw, nameSpace, STATUS_ELM_NAME, "" + i, false);
            }
            dataQualityFlag >>= 1;
        }
        xw.writeEndElement();
    }
   
    /*
    This method looks for the string ":" in the keyString and then builds an Integer
    array by getting each of the values that appear after the ":" and before the end of the keyString
    
    It can handle a list like :1234523456 or identifier:1234 or 12345:12345
    
    If there is no ":" in the keyString then an array with all 0 values is returned
    
    Parsing is simplified by creating an array of characters from the keys-array and then converting the
    characters in the "flat" array to integers one by one, leaving the unresolvable characters as -1
    
    */
    private static int[] getFlexFieldsKeys(String keyString)
    {
        int[] iKeys = new int[MAX_FLEX_FLD_LEN];
        // indexOf returns -1 when there is no colon, so a keysStart of 0 marks the no-key case.
        // Positions with no character stay 0.
        int keysStart = keyString.indexOf(":") + 1;
        if (0 != keysStart) // posible keys
        {
            String sFlexFiledsKeys = keyString.substring(keysStart);
            int kLen = sFlexFiledsKeys.length();
            char[] chKeys = new char[kLen];
            keyString.substring(keysStart).getChars(0, kLen, chKeys, 0);
            // For example, "ABC:1357x" gives [1,3,5,7,-1,0], and characters past the sixth are
            // ignored.
            if (kLen >= MAX_FLEX_FLD_LEN) // limit to the size of the key array
            {
                kLen = MAX_FLEX_FLD_LEN;
            }

            for (int i = 0; i < kLen; i++)
            {
                 try
                 {
                    // Each character is decoded on its own, so a valid key is a single digit 0–9.
                    // This is why the flex slot arrays have ten entries.
                    iKeys[i] = Integer.decode(String.valueOf(chKeys[i]));
                 }
                 catch (Exception ex)
                 {
                    iKeys[i] = -1;
                 }
            }
        }
        return iKeys;
    } // end getFlexFieldsKeys 

    /*
    check to see if any nonsensical values crept into the main array
       
    */
    private static boolean isValidKeys(int[] keys)
    {

        // Only keys[0..3] are read, so at least four entries are needed; getFlexFieldsKeys always
        // returns six.
        boolean isValid = true;
        // copy keys to working array

        int[] theKeys = new int[4];
        for (int i = 0; i < 4; i++)
            theKeys[i] = keys[i];

        // A negative key rejects the set, and so does any nonzero key repeated among the first
        // four, while zeros may repeat. For example, [1,3,1,0] fails at i=0 and [2,0,0,0] passes.
        for (int i = 0; i < 4; i++)
        {
            int testField = theKeys[i];
            if (testField < 0)
            {
                isValid = false;
                break;
            }
            
            // The key is set aside here and restored at the end of the pass, so the inner loop
            // compares it only with the other three.
            theKeys[i] = KEY_STOP_VAL;
            
            for (int j = 0; j < 4; j++)
            {
                if (testField == theKeys[j])
                {
                    if (testField != FLEX_DEST_FLD_0)
                        isValid = false;
                }
            }
            
            theKeys[i] = testField;
            
            if (! isValid)
                break;
        }
        return isValid;
    } // end isValidKeys
    
    /**
     * Indexes outside 0–9 return an empty string instead of throwing.
     */
    private static String getFieldDataSource(int dataSourceIndex)
    {
        if ((0 <= dataSourceIndex) && (dataSourceIndex <= MAX_DATA_SOURCES_IDX))
            return FLEX_DATA_SOURCES[dataSourceIndex];
        
        return "";
    }
    
    /**
     * A record shorter than four fields throws here, and loadNextPortion reports it as an invalid
     * row. The result is always true.
     */
    private boolean composeMainHeader( XMLStreamWriter xw, String[] plgFields, String[] pElementsNames )
                    throws Exception 
    {
        for (int i = 0; i < MAIN_HDR_FIELDS_NUM; i++)
        {
            addElm(xw, RESULT_NAMESPACE, pElementsNames[i], plgFields[i], false);
        }
        return true;
    }
    
    /**
     * For interval records this writes Purpose through Count (fields 8–13). A record shorter than
     * the header throws, and the exception is handled as an invalid row upstream.
     */
    private boolean composeSecondaryHeader(XMLStreamWriter xw, String[] plgFields, 
                    String[] pElementsNames, int pHeaderFieldLength)
                    throws Exception 
    {
        for (int i = SECONDARY_HDR_FIELDS_NUM; i < pHeaderFieldLength; i++)
        {
            addElm(xw, RESULT_NAMESPACE, pElementsNames[i], plgFields[i], false);
        }
        return true;
    }
    
    /**
     * Fields 4, 5 and 7 go into slots chosen by the key digits in field 3, and the non-empty slots
     * are then written in slot order, followed by field 6. For example, "X:135" writes FlexNetID
     * from field 4, DeviceID from field 5 and POD from field 7. With invalid keys it returns
     * before writing anything, so the timestamp is absent too.
     */
    private boolean composeFlexHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames)
                    throws Exception 
    {
        String[] flexDataValues = { "", "", "", "", "", "", "", "", "", "" }; // Must have 10
        
        int[] keys = getFlexFieldsKeys(plgFields[FLD_SENDER_CUSTOMER_ID_3]);
        
        boolean isFlexFldSetupValid = isValidKeys(keys);
        
        if (!isFlexFldSetupValid)
        {
            return false;
        }
        
        // Assignments happen in this order, so when two keys share a slot (possible only for 0),
        // the later field overwrites the earlier one.
        flexDataValues[keys[FLEX_DEST_FLD_0]] = plgFields[FLEX_SRC_FLD_RECEIVER_ID_4];
        flexDataValues[keys[FLEX_DEST_FLD_1]] = plgFields[FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5];
        flexDataValues[keys[FLEX_DEST_FLD_2]] = plgFields[FLEX_SRC_FLD_METER_ID_7];
        
        // Covers slots 0 to 8, and only slots holding a value produce an element.
        for (int i = 0; i < MAX_FLEX_FLD_NUM; i++)
        {
            if (!flexDataValues[i].isEmpty())
            {
                addElm(xw, RESULT_NAMESPACE, FLEX_DATA_SOURCES[i], flexDataValues[i], false);
            }
        }
        addElm(xw, RESULT_NAMESPACE, pElementsNames[FLD_TIMESTAMP_6], plgFields[FLD_TIMESTAMP_6], false);
        
        return true;
    }
    
    private byte[] processIntervalData(String[] plgFields) throws Exception
    {
        return processCMEPData(plgFields, DATE_ELM_NAME, INT_FIELD_NAMES,
                        INT_HEADER_FIELD_LENGTH, INT_HEADER_FIELD_DATACOUNT_NUMBER);
    }

    private byte[] processTOUData(String[] plgFields) throws Exception
    {
        return processCMEPData(plgFields, TOU_ELM_NAME, TOU_FIELD_NAMES,
                        TOU_HEADER_FIELD_LENGTH, TOU_HEADER_FIELD_DATACOUNT_NUMBER);
    }

    /**
     * Writes MeterReads/MeterRead with origin, optional reference ID, the headers, a Data block of
     * Row elements and a Raw copy of the input. The record still converts when the flex keys are
     * invalid; the flex block is then simply absent. Any exception propagates to loadNextPortion.
     */
    private byte[] processCMEPData(String[] plgFields, String pFirstDataFldName, 
                    String[] pElementsNames, int pHeaderFieldLength, int pDataCountIndex) 
                                    throws Exception
    {
        int lenFldArray = plgFields.length;
        StringWriter stringWriter = new StringWriter();
        XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        
        // -- adding meter read block
        xw.writeStartElement(RESULT_NAMESPACE, READ_ELM_NAME);
        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, this.origin, true);
        
        // The service provider reference element is written only when the processor is a
        // FileProcessor2.
        if (this.fileProcessor instanceof FileProcessor2) 
        {
            String spExtRefId = ((FileProcessor2) this.fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }

        // -- Creates four main header fields
        composeMainHeader(xw, plgFields, pElementsNames);
        
        // -- creates a flexible transactionMapValues block 
        composeFlexHeader(xw, plgFields, pElementsNames);

        // -- creates the remaining header fields
        composeSecondaryHeader(xw, plgFields, pElementsNames, pHeaderFieldLength);

        // Adding data block
        xw.writeStartElement(DATA_ELM_NAME);
        // A non-numeric count throws NumberFormatException, which marks the record invalid. A
        // count larger than the fields present is cut short by the break below.
        int dataNum = Integer.parseInt(plgFields[pDataCountIndex]);
        for (int i = 0; i < dataNum; i++)
        {
            int j = pHeaderFieldLength + (i * DATA_TRIPLET_SIZE);
            // A row needs its date and flag fields, but the value may be missing. For example,
            // with 19 interval fields and Count 2, the second row has j=17 and flag 18, while
            // index 19 is missing, so Value is omitted.
            if (j + 1 >= lenFldArray)
            {
                break;
            }
            // The Row element is always written, and each child appears only when its field is
            // non-empty.
            xw.writeStartElement(RESULT_NAMESPACE, ROW_ELM_NAME);
			String date = plgFields[j];
                if (date.length() > 0)
                {
                    addElm(xw, RESULT_NAMESPACE, pFirstDataFldName, date, true);
				}
				
			String value = (j + DATA_VALUE_OFFSET < lenFldArray) ? plgFields[j + DATA_VALUE_OFFSET] : "";
                if (value.length() > 0)
                {
                    addElm(xw, RESULT_NAMESPACE, VALUE_ELM_NAME, value, true);
				}
				
			String status = plgFields[j + DATA_QUALITY_FLAG_OFFSET];
                if (status.length() > 0)
                {
                    processDataQualityFlag(xw, RESULT_NAMESPACE, status);
                }
            xw.writeEndElement();
        }
        xw.writeEndElement();

        // Raw holds the record text that tildeReader collected into currentInputPortion.
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, this.currentInputPortion.toString(), true);
        // Closes MeterRead, then MeterReads.
        xw.writeEndElement();
        xw.writeEndElement();
        xw.writeEndDocument();
        xw.flush();
        xw.close();
        // getBytes() with no argument encodes using the platform default charset.
        return stringWriter.toString().getBytes();
    }
    
    @Override
    protected void loadNextPortion() throws IOException
    {
        // Cleared first so that a call ending at end of input or on an invalid record leaves no
        // portion.
        this.lastPortion = null;
        boolean gotResult = false;
        BufferedReaderEx inpReader = getInputReader();
        while (!gotResult)
        {
            // Recorded before each read so an invalid-row report points at the start of the
            // failing record.
            this.curPortionStart = getPosition();
            String[] fields = this.tildeReader.read(inpReader, this.currentInputPortion);
            // Skips records with no fields or with a single field made only of spaces; only the
            // space character is stripped.
            while ((fields != null) && ((fields.length == 0) || ((fields.length == 1) && (fields[0].replaceAll(" ", "").length() == 0))))
            {
                this.curPortionStart = getPosition();
                fields = this.tildeReader.read(inpReader, this.currentInputPortion);
            }
            // A null result from the reader marks end of input.
            if (fields == null)
            {
                this.eof = true;
                gotResult = true;
                continue;
            }

            try
            {
                InputType type = getCurrentType(fields[0]);
                switch (type)
                {
                    case INTERVAL:
                        this.lastPortion = processIntervalData(fields);
                        gotResult = true;
                        break;
                    case TOU:
                        this.lastPortion = processTOUData(fields);
                        gotResult = true;
                        break;
                    default:
                        // An unrecognised record ID goes to the same catch block as conversion
                        // failures.
                        throw new Exception(ERROR_INVALID_RECORD);
                }
                // Counted only after a successful conversion, and continue then ends the loop
                // because gotResult is true.
                this.recordCount++;
                continue;
            }
            catch (Exception ex)
            {
                // The record's start position, raw text and error message are passed on. The loop
                // then exits with lastPortion null and eof unchanged.
                this.fileProcessor.saveInvalidRow(this.curPortionStart, getCurrentInputPortion(), ex.getMessage());
            }
            // stop after reporting an invalid row
            break;
        }
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType()
    {
        return FileProcessor.TransactionType.USAGE;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type)
    {
        // The record count is reported only for USAGE, and every other type returns 0.
        return (type.equals(FileProcessor.TransactionType.USAGE)) ? this.recordCount : 0;
    }
}
