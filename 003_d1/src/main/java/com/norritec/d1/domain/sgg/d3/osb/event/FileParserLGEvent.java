/*
 * Converts a tilde-separated event file into one XML document per detail record. Each
 * loadNextPortion call skips blank lines and H records and turns the next D record into a
 * DeviceEvents/DeviceEvent document. That document holds Origin, an optional ServProvExtRefId, the
 * TransactionId from the header line, the named detail fields and the raw line. A T record
 * supplies the expected total and creation time. Failed records go to saveInvalidRow, framed as a
 * one-record file by getCurrentInputPortion, while reader, counters and tildeReader come from
 * FileParserLGGeneric.
 */
package com.norritec.d1.domain.sgg.d3.osb.event;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d3.osb.common.BufferedReaderEx;
import com.norritec.d1.domain.sgg.d3.osb.common.FileParserLGGeneric;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Parser class for LG Event File Format 1
 * 
 */
public class FileParserLGEvent extends FileParserLGGeneric implements FileParser2 {

    /**
     * Header and trailer used only to frame a single record in getCurrentInputPortion.
     */
    private static final String HEADER = "H~Event~1~1\r\n";
    private static final String TRAILER_TEMPLATE = "T~1~%1$tFT%1$tT.%1$tL%1$tz\r\n";

    // Record types
    private static final String RECORD_TYPE_DETAIL = "D";
    private static final String RECORD_TYPE_TRAILER = "T";
    private static final String RECORD_TYPE_HEADER = "H";

    private static final String RESULT_NAMESPACE = "http://xmlns.oracle.com/LandisGyrEvent";
    private static final String ROOT_ELM_NAME = "DeviceEvents";
    private static final String EVENT_ELM_NAME = "DeviceEvent";
    private static final String TRANSID_ELM_NAME = "TransactionId";

    private static final String[] DETAIL_FIELD_NAMES = {
        "RecordType", "DeviceType", "DeviceIdentifier", "ServiceLocationId", "CommunicationModuleSerialNumber",
        "CategoryId", "Name", "CreationDateTime", "Severity", "StatusValue", "StatusDateTime"
    };

    /**
     * The first eight names, RecordType through CreationDateTime, are required.
     */
    private static final int DETAIL_FIELD_COUNT_MIN = 8;

    private static final int TRAILER_FIELD_COUNT = 3;

    /**
     * Stays empty until getInputReader finds a header line with at least three fields.
     */
    private String transactionId = "";
    /**
     * Null until a trailer record has been processed.
     */
    private Date creationDateTime = null;

    @Override
    public byte[] getCurrentInputPortion() {
        // Builds the header line, the current record and a trailer with count 1 and the current
        // time as date, T, time, milliseconds and numeric zone offset, so a saved invalid row
        // reads as a complete file.
        StringBuilder sb = new StringBuilder(HEADER);
        sb.append(currentInputPortion.toString()).append("\r\n");
        sb.append(String.format(TRAILER_TEMPLATE, Calendar.getInstance()));
        return sb.toString().getBytes();
    }

    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        return FileProcessor.TransactionType.EVENT;
    }

    @Override
    public int getTransactionCount(FileProcessor.TransactionType type) {
        return type.equals(FileProcessor.TransactionType.EVENT) ? recordCount : 0;
    }

    @Override
    public int getTotalExpected() {
        return this.expectedTotal;
    }

    @Override
    protected void loadNextPortion() throws IOException {
        this.lastPortion = null;
        String[] lgFields;
        boolean gotResult = false;
        BufferedReaderEx inpReader = getInputReader();
        while (!gotResult) {
            try {
                // Taken before each read, so an invalid row is reported at the position where its
                // record began.
                curPortionStart = this.getPosition();
                lgFields = tildeReader.read(inpReader, currentInputPortion);
                // A blank record has no fields, or one field made only of spaces.
                while (lgFields != null
                        && (lgFields.length == 0 || (lgFields.length == 1 && lgFields[0].replaceAll(" ", "").length() == 0))) {
                    curPortionStart = this.getPosition();
                    lgFields = tildeReader.read(inpReader, currentInputPortion);
                }
                if (lgFields == null) {
                    eof = true;
                    gotResult = true;
                }
                else if (RECORD_TYPE_HEADER.equals(lgFields[0])) {
                    // header is skipped, go on with the next record
                    continue;
                }
                else if (RECORD_TYPE_DETAIL.equals(lgFields[0])) {// Is it a detail?
                    this.lastPortion = processRecordDetail(lgFields);
                    gotResult = true;
                    // Counts only detail records that were converted without error.
                    recordCount++;
                }

                else if (RECORD_TYPE_TRAILER.equals(lgFields[0])) {// Is it a Trailer?
                    processRecordTrailer(lgFields);
                }
                else {
                    throw new Exception(ERROR_INVALID_RECORD);
                }

            } catch (Exception ex) {
                // save the record as invalid
                fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());

            }
            break;
        }
    }

    /**
     * Needs at least three fields: field 1 is parsed as the expected total and field 2 as an XML
     * Schema dateTime; a parse failure propagates to loadNextPortion and is saved as an invalid
     * row.
     */
    private void processRecordTrailer(String[] lgFields) throws Exception {
        // Check validity of trailer
        if (lgFields.length < TRAILER_FIELD_COUNT) {
            throw new Exception(ERROR_INVALID_RECORD);
        }
        // Perform everything that needs to be performed when Trailer is found
        this.expectedTotal = Integer.parseInt(lgFields[1]);
        this.creationDateTime = DatatypeConverter.parseDateTime(lgFields[2]).getTime();
    }

    /**
     * Fewer than eight fields raise an exception, which loadNextPortion records as an invalid row.
     */
    private byte[] processRecordDetail(String[] lgFields) throws Exception {
        if (lgFields.length < DETAIL_FIELD_COUNT_MIN) {
            throw new Exception(ERROR_INVALID_RECORD);
        }
        StringWriter stringWriter = new StringWriter();
        XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();

        XMLStreamWriter xw = outputFactory.createXMLStreamWriter(stringWriter);
        xw.writeStartDocument();
        xw.setDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, ROOT_ELM_NAME);
        xw.writeDefaultNamespace(RESULT_NAMESPACE);
        xw.writeStartElement(RESULT_NAMESPACE, EVENT_ELM_NAME);
        addElm(xw, RESULT_NAMESPACE, ELM_ORIGIN_NAME, origin, true);

        if (fileProcessor instanceof FileProcessor2) {
            String spExtRefId = ((FileProcessor2) fileProcessor).getServiceProviderExternalReferenceId();
            addElm(xw, RESULT_NAMESPACE, OUTPUT_ELM_SP_EXT_REF_ID, spExtRefId, true);
        }

        addElm(xw, RESULT_NAMESPACE, TRANSID_ELM_NAME, transactionId, true);

        // Example: 9 fields fill RecordType through Severity; 14 fields fill all 11 names and drop
        // the last three.
        int fieldCount =
                lgFields.length < DETAIL_FIELD_NAMES.length
                        ? lgFields.length : DETAIL_FIELD_NAMES.length;
        for (int i = 0; i < fieldCount; i++) {
            addElm(xw, RESULT_NAMESPACE, DETAIL_FIELD_NAMES[i], lgFields[i], false);
        }
        // The whole raw record follows the parsed fields.
        addElm(xw, RESULT_NAMESPACE, RAW_ELM_NAME, currentInputPortion.toString(), true);

        xw.writeEndElement();// ends DeviceEvent
        xw.writeEndElement();// ends DeviceEvents
        xw.writeEndDocument();
        xw.flush();
        xw.close();
        return stringWriter.toString().getBytes();
    }

    /**
     * On the first call it lets the superclass open the reader, then splits headerLine with
     * tildeReader. For example, H~Event~T42 sets transactionId to T42, while a header with fewer
     * than three fields leaves it empty.
     */
    @Override
    protected BufferedReaderEx getInputReader() throws IOException {
        if (this.inputReader == null) {
            super.getInputReader();
            if (headerLine == null) {
                return inputReader;
            }
            String[] lgFields = tildeReader.read(new BufferedReaderEx(new ByteArrayInputStream(headerLine.getBytes())));
            if (lgFields != null && lgFields.length > 2) {
                this.transactionId = lgFields[2];
            }
        }
        return inputReader;
    }

    @Override
    public Date getCreationDateTime() {
        // Null until a trailer record has been read.
        return creationDateTime;
    }
}
