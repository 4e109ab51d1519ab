package com.norritec.d1.domain.sgg.d6.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class FileParserSensusGeneric implements FileParser {

    // file parse constants:
    private static final char DELIMITER = ',';
    private static final char WRAPPER = '\"';

    // total number of transactions set to 'unavailable' default value of -1
    protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
    /**
     * Stays -1 until a subclass sets it; getTotalExpected returns it unchanged.
     */
    protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;

    protected static final String ERROR_INVALID_RECORD = "Invalid input record";

    // common output element names:
    protected static final String ELM_ORIGIN_NAME = "Origin";
    protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";

    protected static final String RAW_ELM_NAME = "RawData";

    // input/output attributes
    protected FileProcessor fileProcessor =null;
    protected String origin = "";
    protected long startPosition = 0L;
    protected BufferedReaderEx inputReader = null;
    protected boolean eof = false;
    protected InputStream input;
    protected byte[] lastPortion = null;
    protected long curPortionStart = 0L;
    protected int recordCount = 0;

    // processed data
    protected CharSVRecordReader tildeReader = null;
    protected StringBuilder currentInputPortion = null;
    protected String headerLine = "";


    /*
     * Constructor
     */
    public FileParserSensusGeneric() {
        // Fields are comma-delimited, and values may be wrapped in double quotes.
        tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
        currentInputPortion = new StringBuilder();
    }
    
    //////////////////////////////
    /// INTERNAL BOOK-KEEPING ///
    ////////////////////////////
    
    // returns the raw input of the current record, terminated by CRLF
    @Override
    public byte[] getCurrentInputPortion() {
      // Adds CRLF after the raw record, whose wrapped lines stay joined by \n. The bytes use the
      // platform default charset.
      StringBuilder sb = new StringBuilder();
      sb.append(this.currentInputPortion.toString());
      sb.append("\r\n");
      return sb.toString().getBytes();
    }

    @Override
    public InputStream getNextStream() throws IOException {
        InputStream retVal = null;
        // Returns null once eof is set, and also whenever loadNextPortion left lastPortion null.
        if (!eof) {
            this.loadNextPortion();
            if (lastPortion != null) {
                retVal = new ByteArrayInputStream(lastPortion);
            }
        }
        return retVal;
    }

    @Override
    public long getPosition() {
        // setProcessor must be called first. The reader's offset is subtracted from the
        // processor's position; before the reader exists, nothing is subtracted.
        return this.fileProcessor.getCurrentInputPosition() - (inputReader != null ? inputReader.getOffset() : 0);
    }

    @Override
    public void setInputStream(InputStream input) {
        this.input = input;
    }

    @Override
    public void setProcessor(FileProcessor processor) {
        this.fileProcessor = processor;
        // origin is copied once here, so the processor must already be able to report it.
        this.origin = this.fileProcessor.getOrigin();
    }

    @Override
    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    @Override
    public abstract int getTransactionCount(FileProcessor.TransactionType type);
    
    @Override
    public abstract FileProcessor.TransactionType getCurrentTransactionType();
   
    // Not abstract to avoid implementing in all subclasses:
    public int getRecordCountEvent() {
        return 0;
    }
    
    public int getRecordCountUsage() {
        return recordCount;
    }

    @Override
    public int getTotalExpected() {
        return this.expectedTotal;
    }


    //////////////////
    /// INTERNALS ///
    ////////////////

    protected BufferedReaderEx getInputReader() throws IOException {
        // Built lazily from the stream given to setInputStream, so that call must come first.
        // startPosition is applied once and then zeroed. A start position set after the reader
        // exists has no effect.
        if (inputReader == null) {
            inputReader = new BufferedReaderEx(this.input);
            if (this.startPosition > 0) {
                inputReader.goTo(this.startPosition);
                this.startPosition = 0;
            }
        }
        return inputReader;
    }
    
    ///////////////////
    /// ABSTRACTED ///
    /////////////////

    /**
     * This abstract method is necessary because different parsers will conclude the record set according
     * to different record types..
     *
     * Clears out any old record, then reads up to an entire logical record (or block of records of homology or
     * relation).
     *
     * This will be called by this class within {@link #getNextStream()} to pull the next input record(s) and handle
     * all the typical workflow..
     *
     * @throws IOException
     */
    protected abstract void loadNextPortion() throws IOException;

    /**
     * Add an element to the document.
     * If the value for the added element is not null or empty, or if evenEmpty is true, the element will be added
     * to the XML document.
     *
     * @param xw The XMLStreamWriter object holding the document under construction.
     * @param nameSpace Namespace for the added element
     * @param name Name of the element
     * @param value Value of the element
     * @param evenEmpty Indicator that if the value is null or empty, the element should still be added
     * @throws XMLStreamException
     */
    public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty) throws XMLStreamException {
        // A null value with evenEmpty set still writes an empty element.
        if ((value == null || value.isEmpty()) && !evenEmpty) { // empty values are only written when evenEmpty is set
            return;
        }

        xw.writeStartElement(nameSpace, name);
        if (value != null) {
            xw.writeCharacters(value);
        }
        xw.writeEndElement();
    }
}
