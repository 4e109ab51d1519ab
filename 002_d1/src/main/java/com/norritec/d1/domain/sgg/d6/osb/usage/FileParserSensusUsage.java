/*
 * Turns comma-separated meter-reading records into one XML MeterReads document per record.
 * loadNextPortion reads records through tildeReader, skips blank ones, and chooses interval
 * (MEPMD01) or TOU (MEPMD02) handling from the first field. Both kinds go through processCMEPData,
 * which writes the header fields, a block of identifiers mapped by flex keys, one Row per
 * date/status/value triplet and the raw record text. A record that fails is passed with its start
 * position to the processor's saveInvalidRow. For split processing, setChunkBoundaries must come
 * before the first read, because the overridden getInputReader uses the boundaries to start at the
 * first whole line of the chunk and to stop giving out input once the position leaves the chunk.
 */
package com.norritec.d1.domain.sgg.d6.osb.usage;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d6.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d6.osb.common.FileParserSensusGeneric;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FileParserSensusUsage extends FileParserSensusGeneric implements FileParserByChunks
{
    private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/SensusUsage";
    private static final String ROOT_ELM_NAME = "MeterReads";
    private static final String READ_ELM_NAME = "MeterRead";
    private static final String DATA_ELM_NAME = "Data";
    private static final String ROW_ELM_NAME = "Row";
    private static final String STATUSES_ELM_NAME = "Statuses";
    private static final String STATUS_ELM_NAME = "Status";
    private static final String DATE_ELM_NAME = "Date";
    private static final String VALUE_ELM_NAME = "Value";
    private static final String TOU_ELM_NAME = "TOU";

    // data fields names for intervals records:
    private static final String[] INT_FIELD_NAMES = {"RecordType", "RecordVersion" , "SenderID" , "SenderCustomerID" ,
        "ReceiverID" , "ReceiverCustomerID" , "TimeStamp" , "MeterID" , "Purpose" , "Commodity" , "Units" ,
        "CalculationConstant" , "Interval" , "Count" , "Data"};

    // data fields names for TOU:
    private static final String[] TOU_FIELD_NAMES =  {"RecordType", "RecordVersion" , "SenderID" , "SenderCustomerID" ,
        "ReceiverID" , "ReceiverCustomerId" , "TimeStamp" , "MeterID" , "Purpose" , "Commodity" , "Units" ,
        "SeasonIdentifier" , "CalculationConstant" ,
        "DataStartTime" , "DataTimestamp" , "Count" , "Data"};

    // index of data field containing header field count:
    private static final int INT_HEADER_FIELD_LENGTH = 14;
    /**
     * Each header length is also the index of the first data field: with 14 interval header
     * fields, fields 14, 15 and 16 form the first triplet.
     */
    private static final int INT_HEADER_FIELD_DATACOUNT_NUMBER = 13;
    private static final int TOU_HEADER_FIELD_LENGTH = 16;
    private static final int TOU_HEADER_FIELD_DATACOUNT_NUMBER=15;
    
    private static final String RECORD_ID_INTERVAL = "MEPMD01";
    private static final String RECORD_ID_SCALAR = "MEPMD02";

    /**
     * composeMainHeader writes fields 0 to 3 and composeSecondaryHeader writes from field 8 up to
     * the header length, so fields 4 to 7 reach the output only through composeFlexHeader.
     */
    private static final int MAIN_HDR_FIELDS_NUM = 4;
    private static final int SECONDARY_HDR_FIELDS_NUM = 8;

    /**
     * Element names indexed by flex key; slots with an empty name (0 and 6 to 9) are never written
     * by composeFlexHeader.
     */
    private static final String[] FLEX_DATA_SOURCES = {"","FlexNetID","CustomerMeterID","DeviceID","ChannelID",
                                                                 "POD","","","","","DeviceID2","ChannelID2"};
    private static final int MAX_FLEX_FLD_LEN = 6;
    private static final int KEY_STOP_VAL = 100;
    private static final int MAX_DATA_SOURCES_IDX = 11;
    private static final int FLD_SENDER_CUSTOMER_ID_3 = 3;
    private static final int FLEX_SRC_FLD_RECEIVER_ID_4 = 4;
    private static final int FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5 = 5;
    private static final int FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_9 = 9;
    private static final int FLD_TIMESTAMP_6 = 6;
    private static final int FLEX_SRC_FLD_METER_ID_7 = 7;
    private static final int FLEX_SRC_FLD_METER_ID_10 = 10;
    private static final int MAX_FLEX_FLD_NUM = 12;
    private static final int FLEX_DEST_FLD_0 = 0;
    private static final int FLEX_DEST_FLD_1 = 1;
    private static final int FLEX_DEST_FLD_2 = 2;
    
    /**
     * Each data point is three fields: date at offset 0, quality flag at offset 1 and value at
     * offset 2.
     */
    private static final int DATA_TRIPLET_SIZE = 3;
    private static final int DATA_QUALITY_FLAG_OFFSET = 1;
    private static final int DATA_VALUE_OFFSET = 2;

    /**
     * UNDEFINED is only the starting value; getCurrentType sets UNKNOWN for any record id it does
     * not recognise.
     */
    private static enum InputType {UNDEFINED, UNKNOWN, INTERVAL, TOU};

    private InputType currentType = InputType.UNDEFINED;

    /**
     * -1 on both means no chunk was set, which getInputReader treats as reading the whole input in
     * a single pass.
     */
    private long chunkStart = -1;
    private long chunkEnd = -1;
    
    /**
     * Also stores the result in currentType; any other id, including null, gives UNKNOWN.
     */
    private InputType getCurrentType(String recordId)
    {
        if (RECORD_ID_INTERVAL.equals(recordId))
            currentType = InputType.INTERVAL;
        else if (RECORD_ID_SCALAR.equals(recordId))
            currentType = InputType.TOU;
        else  currentType = InputType.UNKNOWN; 

        return currentType;
    }

    private void processDataQualityFlag(XMLStreamWriter xw, String nameSpace, String statusString)
                                                                                                  throws XMLStreamException
    {
        // The caller only passes a non-empty string; the first character is the status type and
        // the rest is decoded as the numeric flag.
        String statusType = statusString.substring(0, 1);
        String statusCode = statusString.substring(1);
        int dataQualityFlag =0;
        try
        {
             // Integer.decode also accepts hex (0x or #) and leading-zero octal; a one-character
             // status leaves an empty code, which fails and becomes 0.
             dataQualityFlag = Integer.decode(statusCode);
        } catch (Exception ex) {dataQualityFlag = 0;} // handle empty or not number flag value

        int mask = 1;
        xw.writeStartElement(nameSpace, STATUSES_ELM_NAME);
        addElm(xw, nameSpace, STATUS_ELM_NAME, statusString, false);
        addElm(xw, nameSpace, STATUS_ELM_NAME, statusType, false);
        // Writes one Status per set bit, lowest bit first, by testing bit 0 and shifting right 32
        // times; e.g. A5 gives Status A5, then A, then 0 and 2, since 5 is binary 101.
        for (int i = 0; i < 32; i++)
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
   * Returns array with 6 integer keys read as single digits
   * after the ':' of the key string; non-digit keys become -1
   * */
  
  private static  int[] getFlexFieldsKeys(String pKeyString )
    {
      // Only the first six characters after the first colon are read; missing positions stay 0,
      // and a string with no colon gives all zeros. E.g. X:12a gives 1, 2, -1, 0, 0, 0.
      int[] iKeys = new int[MAX_FLEX_FLD_LEN];
      int keysStart = pKeyString.indexOf(":") + 1;
      if (0 != keysStart )
      {
        String sFlexFiledsKeys = pKeyString.substring(keysStart);
        int kLen = sFlexFiledsKeys.length();
        char[] chKeys = new char[kLen];
        pKeyString.substring(keysStart).getChars(0, kLen, chKeys, 0);
        if ( kLen > MAX_FLEX_FLD_LEN ) 
        {
          kLen = MAX_FLEX_FLD_LEN;
        }
        for (int i = 0; i < kLen; i++) 
          {
            try 
            { 
              iKeys[i] = Integer.decode(String.valueOf(chKeys[i])); 
            }
            catch (Exception ex) {iKeys[i] = -1; } // handle empty or not number flag value
          }
      }
      return iKeys;
    }

   /*
    * Checks that the first four keys are not negative and contain no repeating non-zero values
    * return true if the keys are valid
    * else return false
    */ 
   private static boolean isValidKeys( int [] pkeys)
    {
      boolean isValid = true;
      int[] theKeys = new int[ FLD_SENDER_CUSTOMER_ID_3 + 1 ];

      for (int i =0;i<=FLD_SENDER_CUSTOMER_ID_3;i++) 
      {
        theKeys[ i ] = pkeys[ i ];
      }

      for (int i =0;i<=FLD_SENDER_CUSTOMER_ID_3;i++) 
      {
            int testField = theKeys[i];
            if (testField < 0 ) 
            { 
              isValid = false; 
              break; 
            }
            theKeys[i] = KEY_STOP_VAL;

            for (int j =0;j<=FLD_SENDER_CUSTOMER_ID_3;j++) 
            {
                if (testField == theKeys[j]
                    && testField != FLEX_DEST_FLD_0 ) 
                { 
                  isValid =false; 
                }
            }

            theKeys[i] = testField;
            if ( !isValid ) 
            { 
              break; 
            }
      }
    return isValid;
  }
  
    private static String getFieldDataSource(int pDataSourceIndex)
    {
        if (0 <= pDataSourceIndex && pDataSourceIndex <= MAX_DATA_SOURCES_IDX)
        {
            return FLEX_DATA_SOURCES[pDataSourceIndex];
        }
        else 
        {
            return "" ;
        }
    }

    private boolean composeMainHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames) throws Exception
    {
        for (int i = 0; i < MAIN_HDR_FIELDS_NUM; i++) 
        {
          addElm(xw, RESULT_NAMESPACE, pElementsNames [ i ], plgFields [ i ], false); 
        }
        
        return true;
    }

    private boolean composeSecondaryHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames, int pHeaderFieldLength) throws Exception
    {
        for (int i = SECONDARY_HDR_FIELDS_NUM; i < pHeaderFieldLength; i++)
        {
            addElm(xw, RESULT_NAMESPACE, pElementsNames [ i ], plgFields [ i ], false);
        }
        return true;
    }

    private boolean composeFlexHeader(XMLStreamWriter xw, String[] plgFields, String[] pElementsNames) throws Exception
    {
        String[] flexDataValues = {"","","","","","","","","","","",""};
        // get keys array from the sender customer id field;
        // keys define the flex data sources the fields are written to
        final int[] keys = getFlexFieldsKeys ( plgFields [ FLD_SENDER_CUSTOMER_ID_3 ] );

        // A non-digit key is -1 and throws ArrayIndexOutOfBoundsException here, which
        // loadNextPortion records as an invalid row; a key of 0 lands in slot 0, whose empty name
        // keeps it out of the output.
        flexDataValues [ keys[ 0 ]] = plgFields [FLEX_SRC_FLD_RECEIVER_ID_4];
        flexDataValues [ 10 ] = plgFields [FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5];
        flexDataValues [ 11 ] = plgFields [FLEX_SRC_FLD_METER_ID_7];
        // Assigned after keys[0], so when two keys are equal the later field wins; e.g.
        // SenderCustomerID X:123 maps ReceiverID to FlexNetID, ReceiverCustomerID to
        // CustomerMeterID and MeterID to DeviceID.
        flexDataValues [ keys[ 1 ] ] = plgFields [FLEX_SRC_FLD_RECEIVER_CUSTOMER_ID_5];
        flexDataValues [ keys[ 2 ] ] = plgFields [FLEX_SRC_FLD_METER_ID_7];
        
        // Written in slot order from 1 to 11, skipping empty values and unnamed slots, followed by
        // the TimeStamp field.
        for (int i = 0; i < MAX_FLEX_FLD_NUM; i++ )

        {
          if ( !flexDataValues [ i ].isEmpty() && !FLEX_DATA_SOURCES [ i ].isEmpty() )
          {
            addElm(xw, RESULT_NAMESPACE, getFieldDataSource( i ), flexDataValues [ i ], false );
          }
        }
            addElm(xw, RESULT_NAMESPACE, pElementsNames [ FLD_TIMESTAMP_6 ], plgFields [ FLD_TIMESTAMP_6 ], false);

        return true;
    }

    private byte[] processIntervalData(String[] plgFields) throws Exception
    {
        return processCMEPData(plgFields, DATE_ELM_NAME, INT_FIELD_NAMES, INT_HEADER_FIELD_LENGTH, 
                                                                                INT_HEADER_FIELD_DATACOUNT_NUMBER);
    }

    private byte[] processTOUData(String[] plgFields) throws Exception
    {
        return processCMEPData(plgFields, TOU_ELM_NAME, TOU_FIELD_NAMES, TOU_HEADER_FIELD_LENGTH, 
                                                                                TOU_HEADER_FIELD_DATACOUNT_NUMBER);
    }
    
    /**
     * Needs at least pHeaderFieldLength fields; otherwise the header writers index past the array
     * and loadNextPortion rejects the record as invalid.
     */
    private byte[] processCMEPData(String[] plgFields, String pFirstDataFldName, 
        String[] pElementsNames, int pHeaderFieldLength, int pDataCountIndex) throws Exception
    {
        int lenFldArray = plgFields.length;
        StringWriter stringWriter = new StringWriter();
        XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        
        xw.writeStartElement(RESULT_NAMESPACE, READ_ELM_NAME);
        // Origin is written even when empty, so every MeterRead carries it.
        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
        
        // The service provider reference is written even when empty, but only for processors that
        // implement FileProcessor2.
        if (fileProcessor instanceof FileProcessor2)
        {
            String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }

        composeMainHeader(xw, plgFields, pElementsNames);
        composeFlexHeader(xw, plgFields, pElementsNames);
        composeSecondaryHeader(xw, plgFields, pElementsNames, pHeaderFieldLength);
 
        // start Data section   
        xw.writeStartElement(DATA_ELM_NAME);

        // The row count comes from the number of fields, not from the Count field; e.g. 22 fields
        // with 14 header fields gives (22 - 14) / 3 = 2 rows, and the two leftover fields are
        // ignored.
        int dataNum = (lenFldArray - pHeaderFieldLength) / DATA_TRIPLET_SIZE; //Count field could be empty
        // get Data elements
        for (int i = 0; i < dataNum; i++)
        {
            int j = pHeaderFieldLength + i * DATA_TRIPLET_SIZE;
            if (j + 1 >= lenFldArray)
                break;
            xw.writeStartElement(RESULT_NAMESPACE, ROW_ELM_NAME);
  
            String date = plgFields[j];
            // Empty parts of a triplet are left out of the Row rather than written as empty
            // elements; the output order is date, value, then statuses.
            if (date.length() > 0) 
               addElm(xw, RESULT_NAMESPACE, pFirstDataFldName, date, true);

            String value = plgFields[j + DATA_VALUE_OFFSET];
            if (value.length() > 0)
                addElm(xw, RESULT_NAMESPACE, VALUE_ELM_NAME, value, true);  
            
            String status = plgFields[j + DATA_QUALITY_FLAG_OFFSET];
            if (status.length() > 0)
                processDataQualityFlag(xw, RESULT_NAMESPACE, status);

            xw.writeEndElement();
        }
        // end Data section
        xw.writeEndElement();
        // write raw input data
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true);
        // end MeterRead and MeterReads elements
        
        xw.writeEndElement();
        xw.writeEndElement();
        xw.writeEndDocument();
        xw.flush();
        xw.close();

        // Encoded with the platform default charset.
        return stringWriter.toString().getBytes();
    }

    protected void loadNextPortion() throws IOException
    {
        // Cleared first so any exit without a result leaves getNextStream returning null.
        lastPortion = null;
        boolean gotResult = false;

        BufferedReaderEx inpReader = getInputReader();
        while (! gotResult)
        {
            // Captured before each read so an invalid row is reported at the position where that
            // record began.
            curPortionStart = getPosition();
            // read next line:
            try 
            {
                String[] lgFields = tildeReader.read(inpReader, currentInputPortion);
                // Records with no fields, or with a single field of only spaces, count as blank
                // and are skipped, with the start position moved past them.
                while ((lgFields != null) && 
                       (lgFields.length == 0 || 
                        (lgFields.length == 1 && lgFields[0].replaceAll(" ", "").length() == 0)))
                {
                    // skip empty line:
                    curPortionStart = getPosition();
                    lgFields = tildeReader.read(inpReader, currentInputPortion);
                }
                
                if (lgFields != null)
                {
                    InputType type = getCurrentType(lgFields[0]);
                    switch(type)
                    {
                    case INTERVAL:
                            lastPortion = processIntervalData(lgFields);
                            gotResult = true;
                    break;
                    case TOU:
                            lastPortion = processTOUData(lgFields);
                            gotResult = true;
                    break;
                    default:
                        // Unrecognised record ids are rejected through the catch below, so
                        // recordCount counts only records turned into XML.
                        throw new Exception(ERROR_INVALID_RECORD);
                    }
                    recordCount++;
                } else
                {
                    // A null read marks end of input; setting eof stops later getNextStream calls
                    // from reading.
                    eof = true;
                    gotResult = true;
                }
            } catch (Exception ex)
            {
                // The failing record's bytes are saved with its start position; eof stays false,
                // so this call yields null but a later getNextStream call reads on.
                fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
                // error - break cycle:
                break;
            }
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
       // Only usage transactions are counted, and each successful record counts once.
       return type.equals(FileProcessor.TransactionType.USAGE) ? recordCount : 0; 
    }

    @Override
    public void setChunkBoundaries(long start, long end)
    {
        // Must be set before the first read, since getInputReader uses the boundaries when it
        // first builds the reader.
        chunkStart = start;
        chunkEnd = end;
    }
    
    @Override
    protected BufferedReaderEx getInputReader() throws IOException
    {
        BufferedReaderEx retVal = null;
        long currentPosition = 0;
        // On the first call the reader is positioned once; later calls only check whether the
        // current position is still inside the chunk.
        if (inputReader == null)
        {
            // 1st invocation
            if (startPosition > 0)
            {
                // Restart after previous abort, only if the start position is within this chunk
                // or no chunk is defined:
                if (startPosition >= chunkStart && startPosition <= chunkEnd ||
                    chunkStart == -1 && chunkEnd == -1)
                {
                    // A restart outside this chunk gets no reader, so the empty reader below ends
                    // this parser's work.
                    retVal = super.getInputReader();
                }
            } else
            {
                // A chunkStart of 2 or less, including -1 for no chunk, is treated as the first
                // chunk and is read from the start through the base class.
                if (chunkStart > 2)
                {
                    // Not the 1st chunk, not restart:
                    inputReader = new BufferedReaderEx(input);
                    boolean withinChunk = false;

                    // Seeking two bytes before chunkStart lets the skipped fragment end exactly at
                    // chunkStart, so a line beginning there is kept instead of being thrown away
                    // as a fragment.
                    inputReader.goTo(chunkStart - 2);
                    currentPosition = getPosition();

                    // Locate start of the next line and start processing of this chunk:
                    // Note that each chunk is processed by one processor, 
                    // strictly until chunk end position
                    do {
                        inputReader.readLine(); // this will skip fragmental line
                        currentPosition = getPosition();
                        // Stops once the skipped lines pass chunkEnd, which means no line starts
                        // inside this chunk.
                        if (currentPosition > chunkEnd)
                            break;
                        
                        currentPosition = getPosition();
                        // make sure that current position is inside the chunk:
                        withinChunk = currentPosition >= chunkStart;
                    } while (! withinChunk);
                    
                    if (withinChunk)
                        retVal = inputReader;
                    else
                    {
                        // No lines within this chunk, close reader:
                        inputReader.close();
                        inputReader = null;
                    }
                } else
                {
                    // First CHUNK: get super
                    retVal = super.getInputReader();
                }
            }
        } else
        {
            // subsequent invocations:
            currentPosition = getPosition();
            // Checked once per record, before it is read, so a record starting inside the chunk is
            // read whole even if it runs past chunkEnd.
            if (chunkStart >= 0 && chunkEnd > 2)
            {
                // multithreaded processing:
                // process file chunk:
                if ((currentPosition >= chunkStart) && (currentPosition <= chunkEnd))
                    retVal = inputReader;
            } else
            {
                // Single threaded processing
                retVal = inputReader;
            }
        }
        
        if (retVal == null)
        {
            // Returned instead of null whenever this parser must read nothing more, so callers
            // always get a reader, one with no data.
            retVal = new BufferedReaderEx(new ByteArrayInputStream(new byte[0]));
        }
        return retVal;
    }
}
