package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This class invokes the getNextPlainXML method from the generic payload parser
 * provided to it (which is most likely a content-based algorithmic parser).
 * For more details, please see further documentation on the
 * {@link GenericPayloadParser} class.
 */
public class FileGenericParserViaUserExit
  implements FileParser, FileParserByChunks {
    /** Logger. */
    private static final Logger logger =
        LoggerFactory.getLogger(FileGenericParserViaUserExit.class);
    /** Error message. */
    private static final String INVOKE_ERROR_MESSAGE =
      "FileParserViaUserExit does not support recovery from processing interruption.";
    /**
     * Parser used for parsing the file, specifically for each row.
     */
    private GenericPayloadParser
      parser = null;
    /** File processor. */
    private FileProcessor fileProcessor;
    /** Total parsing time. */
    private long totalParsingTime = 0;
    /** Current line. */
    protected byte[] currentInputPortion;

    /**
     * Converts epoch seconds to a DateTime string in the calendar from
     * DateTime.staticCreateCalendar. For example, 86400 gives one day after the epoch in that
     * calendar's time zone.
     */
    public static String  epoch2OUAFDateTime3 (long epoch) {
        Calendar stDt = DateTime.staticCreateCalendar();
        // Seconds times 1000 gives milliseconds. Inputs larger in magnitude than Long.MAX_VALUE /
        // 1000 wrap around.
        stDt.setTimeInMillis(epoch * 1000); 

        // Calendar months run from 0 to 11 while DateTime takes 1 to 12, hence the +1: January is
        // field 0 and becomes month 1. Milliseconds are dropped.
        DateTime dt=   new DateTime(stDt.get(stDt.YEAR), stDt.get(stDt.MONTH) + 1, stDt.get(stDt.DAY_OF_MONTH), 
          stDt.get(stDt.HOUR_OF_DAY), stDt.get(stDt.MINUTE),  stDt.get(stDt.SECOND));
        return dt.toString();
    }
    
    
    /**
     * Public constructor.
     * @param payloadParser
     */
    public FileGenericParserViaUserExit (GenericPayloadParser payloadParser) {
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
        // Only USAGE rows are produced here, matching getCurrentTransactionType, so every other
        // type reports 0.
        if (transactionType == FileProcessor.TransactionType.USAGE) {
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
                // BufferedOutputStream holds bytes until it is flushed; without this the tail of
                // the portion could be missing from the array.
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
        // Clears the cached bytes of the previous row, so a failure below reports this row's
        // input.
        currentInputPortion = null;

        try {
            long parseStart = logger.getTime();
            Document plainXML = parser.getNextPlainXML();
            // Holds the duration of this call only; each call overwrites the previous value.
            totalParsingTime = logger.getTime() - parseStart;

            // A null document means the parser has no more rows, so null is returned.
            if (NullHelper.notNull(plainXML)) {
                retVal = convertDocument2Stream(plainXML);
            }
        }
        catch(Exception ex) {
            // Any failure is saved as an invalid row and null is returned, the same result as at
            // end of input. setProcessor must have been called before this point.
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            String errstr = errors.toString(); 
            logger.debug(errors.toString());
            // When the exception has no message, the full stack trace text is saved as the reason.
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
            // A new identity transformer is built on each call, because Transformer instances are
            // not thread-safe and this method is static.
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
        // This is the start offset of the row being parsed; getNextStream saves it as the position
        // of an invalid row.
        return parser.getCurrentInputPortionOffset();
    }

    /** Returns the total number of items expected for the file being processed. */
    @Override
    public int getTotalExpected() {
        logger.debugTime("Total parsed time is: ", (logger.getTime() - totalParsingTime));
        return parser.getTotalExpected();
    }

    /**
     * Initializes the parser.
     * Here is where we set the Payload object (feed object) to which
     * the parser will delegate access to the payload.
     */
    @Override
    public void setInputStream(InputStream input) {
        // The payload captures the current fileProcessor, so setProcessor must be called before
        // this. The stream is passed on unbuffered.
        parser.setGenericPayload(new Payload(fileProcessor, input));
    }

    /** Sets the file processing service to handle records from the given parser. */
    @Override
    public void setProcessor(FileProcessor processor) {
        this.fileProcessor = processor;
    }

    /** Sets the position at which to start file processing. */
    @Override
    public void setStartPosition(long startPosition) {
        // This parser cannot resume at an offset after an interruption.
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    /** Sets the offset limits in the file, beyond which we shouldn't process.
     * The lower limit is inclusive, while the upper limit is exclusive.
     */
    @Override
    public void setChunkBoundaries(long lowerBytesLimit, long upperBytesLimit) {
        // The parser must also implement ChunkProcessor; otherwise an ApplicationError is thrown
        // and no limits are set. For example, (0, 1000) covers bytes 0 to 999.
        if (!(parser instanceof ChunkProcessor))
            throw new ApplicationError(MessageRepository.instanceDoesNotImplementInterface
                    (parser.getClass().getName(), ChunkProcessor.class.getName()));
    	((ChunkProcessor) parser).setChunkBoundaries(lowerBytesLimit, upperBytesLimit);
    }
}
