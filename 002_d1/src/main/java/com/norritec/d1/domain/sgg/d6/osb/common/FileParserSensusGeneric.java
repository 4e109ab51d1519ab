/*
 * Supplies the shared state and stream handling for Sensus file parsers. Callers set the input
 * stream, processor and optional start position, then call getNextStream again and again; each
 * call has the subclass's loadNextPortion fill lastPortion and returns it as a stream.
 * getInputReader builds the reader over the input only on the first load, so the stream and start
 * position must be set before the first getNextStream, and setProcessor before any getPosition
 * call. currentInputPortion holds the text of the record being parsed, and addElm is the XML
 * helper subclasses use to write elements.
 */
package com.norritec.d1.domain.sgg.d6.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

// Generic parser for Sensus files
public abstract class FileParserSensusGeneric implements FileParser
{
    // Tilde reader parameters:
    private static final char DELIMITER = ',';
    private static final char WRAPPER = '"';

    protected static final int TOTAL_EXPECTED_UNAVAILABLE = -1;
    /**
     * Stays -1 unless a subclass assigns a count; getTotalExpected returns it unchanged.
     */
    protected int expectedTotal = TOTAL_EXPECTED_UNAVAILABLE;

    protected static final String ERROR_INVALID_RECORD = "Invalid input record";
    protected static final String ELM_ORIGIN_NAME = "Origin";
    protected static final String OUTPUT_ELM_SP_EXT_REF_ID = "ServProvExtRefId";
    protected static final String RAW_ELM_NAME = "RawData";

    protected FileProcessor fileProcessor = null;
    protected String origin = "";
    protected long startPosition = 0;
    protected BufferedReaderEx inputReader = null;
    protected boolean eof = false;
    protected InputStream input;
    protected byte[] lastPortion = null;
    protected long curPortionStart = 0; // position of the current portion (line, transaction,...)
    protected int recordCount = 0;
    protected CharSVRecordReader tildeReader = null;
    protected StringBuilder currentInputPortion = null;
    protected String headerLine = "";
    /**
     * Byte form of currentInputPortion, built on demand; getNextStream clears it so each new
     * record is converted afresh.
     */
    private byte[] currentInputPortionArray = null;

    public FileParserSensusGeneric()
    {
        // Tilde parser parameters:
        tildeReader = new CharSVRecordReader(DELIMITER, WRAPPER);
        
        currentInputPortion = new StringBuilder();
     }

    public byte[] getCurrentInputPortion() 
    {
        // Appends CR LF and encodes with the platform default charset; e.g. the text A,B becomes
        // the bytes of A,B followed by CR LF.
        if (currentInputPortionArray == null)
        {
            StringBuilder sb = new StringBuilder();
            sb.append(currentInputPortion.toString());
            sb.append("\r\n");
            currentInputPortionArray = sb.toString().getBytes();
        }
        return currentInputPortionArray;
    }

    public InputStream getNextStream() throws IOException
    {
        InputStream retVal = null;
        currentInputPortionArray = null;
        if (! eof)
        {
            loadNextPortion();
            // A null lastPortion, at end of input or after the subclass produced no result, makes
            // this return null.
            if (lastPortion != null)
                retVal = new ByteArrayInputStream(lastPortion);
        }
        return retVal;
    }
    
    public long getPosition()
    {
        // Subtracts the reader's offset, or 0 before the reader exists, from the processor's input
        // position; fileProcessor must already be set or this throws NullPointerException.
        return fileProcessor.getCurrentInputPosition() - (inputReader != null ? inputReader.getOffset(): 0);
    }

    public void setInputStream(InputStream input) 
    {
        this.input = input;
    }

    public void setProcessor(FileProcessor processor) 
    {
        fileProcessor = processor;
        origin = fileProcessor.getOrigin();
    }

    public void setStartPosition(long position) 
    {
        startPosition = position;
    }
    
    public int getRecordCountEvent() { return 0; }
    public int getRecordCountUsage() { return recordCount; }
    
    protected BufferedReaderEx getInputReader() throws IOException
    {
        if (inputReader == null)
        {
            inputReader = new BufferedReaderEx(input);
            // Seeks only when the reader is first built; clearing it to 0 afterwards means a
            // startPosition > 0 check no longer sees a pending restart.
            if (startPosition > 0)
            {
                inputReader.goTo(startPosition);
                startPosition = 0;
            }
        }
        return inputReader;
    }
    
    protected abstract void loadNextPortion() throws IOException;

    public static void addElm(XMLStreamWriter xw, String nameSpace, String name, String value, boolean evenEmpty)
                                                                                                       throws XMLStreamException
    {
        // Writes the element when the value has text, or always when evenEmpty is set; with
        // evenEmpty and a null value an empty element is written, while an empty value with
        // evenEmpty false writes nothing.
        if ((value != null && !value.isEmpty()) || evenEmpty)
        {
            xw.writeStartElement(nameSpace, name);
            if (value != null)
                xw.writeCharacters(value);
            xw.writeEndElement();
        }
    }

    public abstract FileProcessor.TransactionType getCurrentTransactionType();
    public abstract int getTransactionCount(FileProcessor.TransactionType type) ;
    
    public int getTotalExpected() { return expectedTotal; }
}
