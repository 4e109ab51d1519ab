/*
 * Base class for parsers of tilde-separated, double-quote-wrapped text files. Subclasses implement
 * loadNextPortion, which fills lastPortion and sets eof; getNextStream returns that portion as a
 * stream. getInputReader creates the reader over the stream given to setInputStream the first time
 * it is needed, then keeps the first line as the header and moves to the start position.
 * setProcessor must be called before getPosition, because getPosition reads the processor, and it
 * also captures the origin.
 */
package com.norritec.d3.osb.common;

import com.norritec.d1.sgg.osb.common.FileParser;
import com.norritec.d1.sgg.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class FileParserLGGeneric implements FileParser {
    private static final char DELIMITER = '~';
    private static final char WRAPPER = '"';

    protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
    /**
     * Stays -1 (unknown) unless a subclass sets it.
     */
    protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;

    protected static final String ERROR_INVALID_RECORD = "Invalid input record";

    protected static final String ELM_ORIGIN_NAME = "Origin";
    protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
    protected static final String RAW_ELM_NAME = "RawData";

    protected static final String HEADER_LINE = "Record Type";
    protected static final String EVENT_HEADER = "H";
    protected static final String SCALAR_HEADER = "ID";

    protected FileProcessor fileProcessor = null;
    protected String origin = "";
    protected long startPosition = 0;
    protected BufferedReaderEx inputReader = null;
    protected boolean eof = false;
    protected InputStream input;
    protected byte[] lastPortion = null;
    protected long curPortionStart = 0;
    protected int recordCount = 0;

    protected CharSVRecordReader tildeReader = null;
    protected StringBuilder currentInputPortion = null;
    protected String headerLine = ""; // First line of the input

    public FileParserLGGeneric() {
        tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
        currentInputPortion = new StringBuilder();
    }

    @Override
    public byte[] getCurrentInputPortion() {
        // The current portion is returned with the header line before it and CRLF after each part.
        // It is encoded with the platform default charset.
        StringBuilder sb = new StringBuilder();
        sb.append(headerLine);
        sb.append("\r\n");
        sb.append(currentInputPortion.toString());
        sb.append("\r\n");
        return sb.toString().getBytes();
    }

    @Override
    public InputStream getNextStream() throws IOException {
        InputStream retVal = null;

        // After eof no further portion is loaded; a null lastPortion also ends the sequence.
        if (!eof) {
            loadNextPortion();
            if (lastPortion != null) {
                retVal = new ByteArrayInputStream(lastPortion);
            }
        }

        return retVal;
    }

    @Override
    public long getPosition() {
        // Before the reader exists, nothing is subtracted and the processor's position is returned
        // as it is.
        return fileProcessor.getCurrentInputPosition() - (inputReader != null ? inputReader.getOffset() : 0);
    }

    @Override
    public void setInputStream(InputStream input) {
        this.input = input;
    }

    @Override
    public void setProcessor(FileProcessor processor) {
        fileProcessor = processor;
        origin = fileProcessor.getOrigin();
    }

    @Override
    public void setStartPosition(long position) {
        startPosition = position;
    }

    public int getRecordCountEvent() {
        // Always 0 here; only usage records are counted in this class.
        return 0;
    }

    public int getRecordCountUsage() {
        // The count that subclasses keep in recordCount; this class never changes it.
        return recordCount;
    }

    protected BufferedReaderEx getInputReader() throws IOException {
        if (inputReader == null) {
            // If we have no reader yet, we create one and read the first line
            inputReader = new BufferedReaderEx(input);
            headerLine = inputReader.readLine();
            // If the first line is no known header line, the file starts with data right away:
            // reset the input reader and start at position 0.
            if (headerLine != null && !headerLine.startsWith(HEADER_LINE) && !headerLine.startsWith(EVENT_HEADER) && !headerLine.startsWith(SCALAR_HEADER)) {
                // A first line starting with "Record Type", "H" or "ID" counts as a header. For
                // example, a first line "D~1" is not one, so the reader goes back to 0, that line
                // is read again as data, and any start position given is ignored.
                startPosition = 0;
                inputReader.goTo(startPosition);
            }
            // With empty input, headerLine is null and no rewind happens; only a positive start
            // position moves the reader.
            if (startPosition > 0) {
                inputReader.goTo(startPosition);
                // No second usage in this file parser instance
                startPosition = 0;
            }
        }

        return inputReader;
    }

    protected abstract void loadNextPortion() throws IOException;

    public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty) throws XMLStreamException {
        // A null or empty value writes no element unless evenEmpty is set; a null value then gives
        // an empty element.
        if (value == null || value.isEmpty()) {
            if (!evenEmpty) {
                return;
            }
        }
        xw.writeStartElement(nameSpace, name);
        if (value != null) {
            xw.writeCharacters(value);
        }
        xw.writeEndElement();
    }

    @Override
    public abstract FileProcessor.TransactionType getCurrentTransactionType();

    @Override
    public abstract int getTransactionCount(FileProcessor.TransactionType transactionType);

    @Override
    public int getTotalExpected() {
        return expectedTotal;
    }
}
