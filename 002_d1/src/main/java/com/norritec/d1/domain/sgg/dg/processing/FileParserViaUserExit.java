package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This class invokes the getNextPlainXML method from the payload parser
 * provided to it (which is most likely a content-based algorithmic parser).
 * For more details, please see further documentation on the
 * {@link PayloadParser} class.
 */
public class FileParserViaUserExit
  implements FileParser {

    /** Logger. */
    private static final Logger logger =
        LoggerFactory.getLogger(FileParserViaUserExit.class);
    /** Error message. */
    private static final String INVOKE_ERROR_MESSAGE =
      "FileParserViaUserExit does not support recovery from processing interruption.";
    /**
     * Parser used for parsing the file, specifically for each row.
     */
    private PayloadParser
      parser = null;
    /** File processor. */
    private FileProcessor fileProcessor;

    /**
     * Holds the duration of the latest getNextPlainXML call only; each getNextStream overwrites
     * it.
     */
    private long totalParsingTime = 0;
    /** Current line. */
    protected byte[] currentInputPortion;
    
    
    /**
     * Public constructor.
     * @param payloadParser
     */
    public FileParserViaUserExit (PayloadParser payloadParser) {
        this.parser = payloadParser;
    }

    /** Returns the line type (i.e. TransactionType.USAGE) */
    @Override
    public FileProcessor.TransactionType getCurrentTransactionType() {
        return FileProcessor.TransactionType.USAGE;
    }

    /** Returns the number of transactions for the given type. */
    @Override
    public int getTransactionCount (FileProcessor.TransactionType transactionType) {
        if (transactionType == FileProcessor.TransactionType.USAGE) {
            // Only USAGE is produced, as getCurrentTransactionType shows, so other types count as
            // 0.
            return parser.getTransactionCount();
        }
        else
            return 0;
    }

    /** Returns the current line of input.  The result is cached to avoid
     * re-reading from the input stream, since some input streams
     * (e.g. the ones from an ESB) may not allow re-reads.
     * Threading: not thread-safe, since this object is meant to live within
     * the scope of a single thread.
     */
    @Override
    public byte [] getCurrentInputPortion() {
        if (currentInputPortion == null) {
            try {
                ByteArrayOutputStream outputBytes =
                  new ByteArrayOutputStream();
                BufferedOutputStream output =
                  new BufferedOutputStream(outputBytes);
                parser.getCurrentInputPortion(output);
                // Flushing pushes the buffered bytes into outputBytes; skipping it could leave the
                // array short.
                output.flush();
                currentInputPortion = outputBytes.toByteArray();
            }
            catch (IOException e) {
                throw LoggedException.wrap(logger,
                  "Unable to get the current input portion from payload parser:", e);
            }
        }

        return currentInputPortion;
    }

    /** This method converts the current line into an InputStream that
     * can be processed and validated by OUAF.
     */
    @Override
    public InputStream getNextStream() {
        InputStream retVal = null;
        // Drops the previous row's cached bytes so an error below captures this row's input.
        currentInputPortion = null;

        try {
          long parseStart = logger.getTime();

          Document plainXML = parser.getNextPlainXML();

          totalParsingTime = logger.getTime() - parseStart;

            // Null from the parser signals that no rows remain, and it passes through as null.
            if (NullHelper.notNull(plainXML)) {
                retVal = convertDocument2Stream(plainXML);
            }
        }
        catch(Exception ex) {
            // Any failure becomes an invalid row and null is returned, just as at end of input.
            // setProcessor must have been called by then.
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            String errstr = errors.toString(); 
            logger.debug(errors.toString());
            // When the exception has no message, the stack trace text is saved as the reason
            // instead.
            if (ex.getMessage() == null) {
                fileProcessor.saveInvalidRow(this.getPosition(), this.getCurrentInputPortion(), errstr);
            }
            else {
                fileProcessor.saveInvalidRow(this.getPosition(), this.getCurrentInputPortion(), ex.getMessage());
            }
        }
        
        return retVal;
    }

    /** Converts a Document object into an InputStream as per the input source. */
    public static InputStream convertDocument2Stream (Document doc) {
        InputStream retVal = null;

        try {
            // Write Document to ByteArrayOutputStream.
            ByteArrayOutputStream retValArr = new ByteArrayOutputStream();
            DOMSource domSource = new DOMSource(doc);
            StreamResult result = new StreamResult(retValArr);
            // A new identity transformer on each call keeps this static method usable from several
            // threads.
            Transformer transformer =
              XMLParserHelper.getTransformerFactory().newTransformer();
            transformer.transform(domSource, result);

            // Convert ByteArrayOutputStream to InputStream.
            retVal = new ByteArrayInputStream(retValArr.toByteArray());
            return retVal;
        }
        catch (TransformerException e) {
            throw LoggedException.wrap(logger,
              "Unable to convert Plain XML document to stream" , e);
        }
    }

    /** Returns the position at which the file parse is currently at. */
    @Override
    public long getPosition() {
        // This is the offset where the current row's input starts; it is used as the invalid-row
        // position.
        return parser.getCurrentInputPortionOffset();
    }

    /** Returns the total number of items expected for the file being processed. */
    @Override
    public int getTotalExpected() {
        logger.debugTime("Total parsed time is: ", (logger.getTime() - totalParsingTime));
        return parser.getTotalExpected();
    }

    /**
     * Initializes the parser by handing it a buffered view of the input.
     */
    @Override
    public void setInputStream(InputStream input) {
        // Unlike the generic variant, the parser here receives the stream wrapped in a
        // BufferedInputStream.
        parser.setInput(new BufferedInputStream(input));
    }

    /** Sets the file processing service to handle records from the given parser. */
    @Override
    public void setProcessor(FileProcessor processor) {
        this.fileProcessor = processor;
    }

    /** Sets the position at which to start file processing. */
    @Override
    public void setStartPosition(long startPosition) {
        // Resuming at an offset is not supported by this parser.
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

}
