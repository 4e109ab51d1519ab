/*
 * Turns a tilde-delimited meter usage file into one namespaced MeterReads XML document per record.
 * loadNextPortion reads records with the inherited tildeReader, skips blank ones, and lets the
 * first recognised record id fix the layout for the whole file. The layout is either interval
 * (header fields plus status/value pairs) or scalar (fixed fields plus extra fields named by the
 * header line). getInputReader must run before scalar records are processed, because it fills
 * headerLineFieldNames. Successful records raise recordCount. Failures are passed to the file
 * processor as invalid rows instead of stopping the read.
 */
package com.norritec.d1.domain.sgg.d3.osb.usage;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d3.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d3.osb.common.FileParserLGGeneric;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

public class FileParserLGUsage extends FileParserLGGeneric implements
FileParser {
    
    /**
     * A last field ending in this character is taken as a checksum and left out of an interval
     * record's data; scalar records do not test for it.
     */
    private static final String CHECK_SUMM_END_CHAR = "H";
        
    private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/LandisGyrUsage";
    private static final String ROOT_ELM_NAME = "MeterReads";
    private static final String READ_ELM_NAME = "MeterRead";
    private static final String DATA_ELM_NAME = "Data";
    private static final String ROW_ELM_NAME = "Row";
    private static final String VALUE_ATTR_NAME = "v";
    private static final String STATUS_ATTR_NAME = "s";
    private static final String EXTRAFIELDS_ELM_NAME = "ExtraFields";
    private static final String EXTRAFIELD_ELM_NAME = "ExtraField";
    private static final String FIELDNAME_ELM_NAME = "FieldName";
    private static final String FIELDVALUE_ELM_NAME = "FieldValue";
        
    /**
     * Number of fixed header fields at indexes 0 to 13, so status/value pair i starts at index 14
     * + 2i.
     */
    private static final int INT_HEADER_FIELD_LENGTH = 14;  
    /**
     * Index 12, the Count field, which gives how many status/value pairs to read.
     */
    private static final int INT_HEADER_FIELD_DATACOUNT_NUMBER = INT_HEADER_FIELD_LENGTH - 2 ;
    /**
     * The first 14 names label header fields 0 to 13; the last entry, Data, is only the wrapper
     * element name and is kept out of the header loop by its length - 1 bound.
     */
    private static final String[] INT_FIELD_NAMES = new String[] {"RecordType", 
        "RecordVersion", "TimeStamp", "Premise", "ESIID",
        "Provisioned", "MeterID", "Purpose", "Comodity",
        "Units", "CalcConst", "Interval", "Count",
        "FirstIntervalDateTime", DATA_ELM_NAME};
                                                        
    /**
     * With 17 named fields, a scalar record is accepted only with 17 to 272 fields.
     */
    private static final int INT_SCL_MAX_EXTRA_FIELDS = 255;
    private static final String[] SCL_FIELD_NAMES = new String[] {"RecordType", 
        "Premise", "ESIID", "Provisioned", 
        "MeterID", "kWh", "TimeStamp", "Peak",
        "PeakDateTime", "Dmd", "TouA", "TouB", 
        "TouC", "TouD", "TouE", "Volts", "PF" };
        
    // order in which the scalar fields are written to the output
    private static final int[] SCL_FIELD_NAME_INDEX = new int[] { 0, 6, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };

    /**
     * The first field of each record is compared to these ids; any other id makes the record
     * invalid while the type is still undetermined.
     */
    private static final String RECORD_ID_INTERVAL = "MEPMD01";
    private static final String RECORD_ID_SCALAR = "EMED01";
        
    private enum InputType {UNDEFINED, UNKNOWN, INTERVAL, SCALAR};
    
    /**
     * Column names split from the file's header line; names from index 17 onward label a scalar
     * record's extra fields.
     */
    private String[] headerLineFieldNames;
    /**
     * Shared across calls for the whole file: it becomes INTERVAL or SCALAR at the first
     * recognised record and never changes after that.
     */
    private FileParserLGUsage.InputType currentType = FileParserLGUsage.InputType.UNDEFINED;

    /**
     * The id is tested only while the type is UNDEFINED or UNKNOWN, so an EMED01 record following
     * MEPMD01 records is still sent to processIntervalData.
     */
    private FileParserLGUsage.InputType getCurrentType(String recordId) {
        if (currentType == FileParserLGUsage.InputType.UNDEFINED || currentType == FileParserLGUsage.InputType.UNKNOWN) {
            if (RECORD_ID_INTERVAL.equals(recordId)) {
                currentType = InputType.INTERVAL;
            } else if (RECORD_ID_SCALAR.equals(recordId)) {
                currentType = InputType.SCALAR;
            } else {
                currentType = InputType.UNKNOWN;
            }
        }

        return currentType;
    }

    /**
     * Any exception here, including a non-numeric Count, propagates to loadNextPortion, which
     * records the line as an invalid row.
     */
    private byte[] processIntervalData(String[] lgFields) throws Exception {
        if (lgFields.length < INT_HEADER_FIELD_LENGTH) {
            throw new Exception(ERROR_INVALID_RECORD);
        }
        // Length used for every later bound; e.g. 20 fields whose last ends in H give 19.
        int lenWOCheckSum = lgFields.length;
        if (lgFields[lgFields.length-1].endsWith(CHECK_SUMM_END_CHAR))
            lenWOCheckSum--;

        StringWriter stringWriter = new StringWriter();
        XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE,ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE,READ_ELM_NAME);

        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
         
        if(fileProcessor instanceof FileProcessor2) {
            String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }
        
        // Header fields are written only as far as the record reaches, so 14 fields ending in a
        // checksum emit just indexes 0 to 12.
        for (int i = 0; i < INT_FIELD_NAMES.length - 1 && i < lenWOCheckSum; i++) {
            addElm(xw, RESULT_NAMESPACE, INT_FIELD_NAMES[i], lgFields[i], false);
        }
        xw.writeStartElement(DATA_ELM_NAME);
        // The declared pair count only caps the loop; the actual field count can end it sooner.
        int dataNum = Integer.parseInt(lgFields[INT_HEADER_FIELD_DATACOUNT_NUMBER]);
        for (int i = 0; i < dataNum; i++) {
            // Status sits at j and value at j + 1; with lenWOCheckSum 18 and Count 3, rows use
            // 14/15 and 16/17, and the third stops at j = 18, giving two rows.
            int j = INT_HEADER_FIELD_LENGTH + 2 * i;
            if (j+1 >= lenWOCheckSum)
                break;
            xw.writeStartElement(RESULT_NAMESPACE,ROW_ELM_NAME);
            String value = lgFields[j+1];
            // An empty value or status omits its attribute rather than writing an empty one.
            if (value.length() > 0)
                xw.writeAttribute(VALUE_ATTR_NAME, value);
            String status = lgFields[j];
            if (status.length() > 0)
                xw.writeAttribute(STATUS_ATTR_NAME, status);
            
            xw.writeEndElement();
        }
        xw.writeEndElement();
        // The text consumed for this record is embedded as well, so the output keeps the original
        // line.
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true);
        xw.writeEndElement();
        xw.writeEndElement();
        xw.writeEndDocument();
        xw.flush();
        xw.close();
        
        return stringWriter.toString().getBytes();
    }

    private byte[] processScalarData(String[] lgFields) throws Exception {
        // Too few fields would make the fixed-field loop index past the array.
        if (lgFields.length < SCL_FIELD_NAMES.length) {
            throw new Exception(ERROR_INVALID_RECORD);
        }
        if (lgFields.length > SCL_FIELD_NAMES.length + INT_SCL_MAX_EXTRA_FIELDS) {
            throw new Exception(ERROR_INVALID_RECORD);
        }

        StringWriter stringWriter = new StringWriter();
        XMLStreamWriter xw = XMLOutputFactory.newInstance().createXMLStreamWriter(stringWriter);
        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE,ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE,READ_ELM_NAME);

        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);
        
        if(fileProcessor instanceof FileProcessor2) {
            String spExtRefId = ((FileProcessor2)fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }
        
        for (int i = 0; i < SCL_FIELD_NAMES.length ; i++) {
            // The index table selects both name and value, so TimeStamp (field 6) is written
            // second and the other fields keep their order.
            addElm(xw, RESULT_NAMESPACE, SCL_FIELD_NAMES[SCL_FIELD_NAME_INDEX[i]], lgFields[SCL_FIELD_NAME_INDEX[i]], false);
        }
        xw.writeStartElement(RESULT_NAMESPACE,EXTRAFIELDS_ELM_NAME);
        // The loop is bounded by the header names, not by the record, so a record shorter than the
        // header throws an index exception that is reported as an invalid row.
        for (int i = SCL_FIELD_NAMES.length; i < headerLineFieldNames.length; i++) {
            xw.writeStartElement(RESULT_NAMESPACE,EXTRAFIELD_ELM_NAME);
            addElm(xw, RESULT_NAMESPACE, FIELDNAME_ELM_NAME, headerLineFieldNames[i], true);
            addElm(xw, RESULT_NAMESPACE, FIELDVALUE_ELM_NAME, lgFields[i], true);
            xw.writeEndElement();
        }
        xw.writeEndElement();

        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true);
        xw.writeEndElement();
        xw.writeEndElement();
        xw.writeEndDocument();
        xw.flush();
        xw.close();

        return stringWriter.toString().getBytes();
    }      
    
    
    /**
     * Produces at most one converted record per call. lastPortion is cleared first, so a failure
     * or end of input leaves it null.
     */
    @Override
    protected void loadNextPortion() throws IOException {
        lastPortion = null;
        boolean gotResult = false;
        BufferedReaderEx inpReader = getInputReader();
        while (!gotResult) {
            try {
                // The position is captured before every read, so an invalid row is reported at the
                // start of the record that failed.
                curPortionStart = getPosition();
                String[] lgFields = tildeReader.read(inpReader, currentInputPortion);

                // Skips records with no fields, or with one field made only of spaces; other
                // whitespace such as tabs does not count as blank.
                while (lgFields != null && 
                        (
                                lgFields.length == 0 ||
                                lgFields.length == 1 && lgFields[0].replaceAll(" ", "").length() == 0
                            )
                        ) {
                    
                    curPortionStart = getPosition();
                    lgFields = tildeReader.read(inpReader, currentInputPortion);
                }
                
                if (lgFields != null) {
                    switch (getCurrentType(lgFields[0])) {
                    case INTERVAL:
                        lastPortion = processIntervalData(lgFields);
                        gotResult = true;
                        break;
                    case SCALAR:
                        lastPortion = processScalarData(lgFields);
                        gotResult = true;
                        break;
                    default:
                        throw new Exception(ERROR_INVALID_RECORD);
                    }
                    // Reached only after a successful conversion, because the default branch
                    // throws first.
                    recordCount++;
                } else {
                    // A null from the reader means the input is used up.
                    eof = true;
                    gotResult = true;
                }
            }
            catch (Exception ex) {
                // The failure is passed on with the record's start position, text and message, and
                // the method returns with lastPortion null and eof unchanged.
                fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
                break;
            }
        }
    }
    
    @Override
    protected BufferedReaderEx getInputReader() throws IOException {
        // Opens the reader lazily through the base class. It then splits headerLine, if present,
        // with the same tilde reader so the names line up with record fields.
        if (inputReader == null) {
            super.getInputReader();
            if (headerLine != null) {
                headerLineFieldNames = tildeReader.read(new BufferedReaderEx(new ByteArrayInputStream(headerLine.getBytes())));
            }
        }
        return inputReader;
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        return FileProcessor.TransactionType.USAGE;
    }


    @Override
    public int getTransactionCount(FileProcessor.TransactionType type) {
        // Only USAGE transactions are produced, so every other type reports zero.
        return type.equals(FileProcessor.TransactionType.USAGE) ? recordCount : 0;
    }
}
