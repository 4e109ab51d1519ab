package com.norritec.d1.domain.common.processing;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;
import com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor;
import com.norritec.d1.domain.common.processing.fileprocessor.FileProcessor3;
import com.norritec.d1.domain.common.processing.fileprocessor.messages.Message;
import com.norritec.d1.domain.common.processing.fileprocessor.messages.MessageRepository;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class AbstractPayloadProcessor implements FileProcessor3 {
   /**
    * Stages run STARTING, then PROCESSING, then DONE. Once DONE, hasNext returns false, and a
    * further execute call reaches the default branch and throws InvalidParameterException.
    */
   private static enum ProcessingStages{
       STARTING, 
       STARTING_DONE,
       PROCESSING, 
       DONE}

    
    /**
     * Shared by subclasses so their log lines fall under this class's logger name.
     */
    protected static final Logger logger = LoggerFactory
            .getLogger(AbstractPayloadProcessor.class);
    
    private static final String ERROR_SIMUL_RESULT_AND_FAULT   
    = "Simultaneous good result and error message from FileParser are not supported";
    
    // lower level IO
    private static final String ERR_MARK_NOTSUPPORTED =
            "Mark not supported.";

    private static final String ERROR_WHILE_NOTIF_PREPARE     
    = "Error occured while preparing payload notification: '%1$s'";
    
    private static final String ERROR_WHILE_NOTIF_SENT        
    = "Error occured while sending payload notification: '%1$s'";
    
    private static final String ERROR_WHILE_SAVE_DEFECT       
    = "Error occured while saving defected payload: '%1$s'";
    
    private static final String ERR_EXCEPTIO_PROCESSOR      
    = "Error occurred in File Processor";
    
    private static final String DBG_START_PROCESSING
    = "Started processing of file: '%1$s'";
    
    private static final String DBG_FINISH_PROCESSING
    = "Finished processing of file: '%1$s'";
    

    protected static final String OUTPUT_ELM_EXT_SENDER = "externalSenderId";
    
    protected static final String OUTPUT_ELM_FILENAME = "fileName";
    
    protected static final String OUTPUT_ELM_MWSTATS = "middlewareStatistics";
    
    protected static final String OUTPUT_ELM_PROC_INFO = "processingInformation";
    
    protected static final String OUTPUT_ELM_RECV_DT = "receivedDateTime";
    
    protected static final String OUTPUT_ELM_FILE_HEADER = "fileHeaderInformation";
    
    protected static final String OUTPUT_ELM_TOTAL_TRANS = "totalTransactions";
    
    protected static final String OUTPUT_ELM_CREATE_DT = "creationDateTime";
    
    protected static final String OUTPUT_ELM_FILESIZE = "fileSize";
    
    protected static final String OUTPUT_ELM_PROC_DT = "processedDateTime";
    
    protected static final String OUTPUT_ELM_PROC_TIME = "processTime";
    
    protected static final String OUTPUT_ELM_TRANS_PAYLOAD = "totalPayloadTransactions";
    
    protected static final String OUTPUT_ELM_TRANS_PAYLOAD_PROC = "totalPayloadTransactionsProcessed";
    
    protected static final String OUTPUT_ELM_TRANS_PAYLOAD_ERROR = "totalPayloadTransactionsError";
    
    protected static final String OUTPUT_ELM_ERRORS = "errors";
    
    protected static final String OUTPUT_ELM_ERROR = "error";
    
    protected static final String OUTPUT_ELM_ERROR_CATEGORY = "errorCategory";
    
    protected static final String OUTPUT_ELM_ERROR_CODE = "errorCode";
    
    protected static final String OUTPUT_ELM_ERROR_DT = "errorDateTime";
    
    protected static final String OUTPUT_ELM_ERROR_DET = "errorDetail";
    
    protected static final String OUTPUT_ELM_MSG_PARMS = "messageParametersList";
    
    protected static final String OUTPUT_ELM_PARM_SEQ = "parameterSequence";
    
    protected static final String OUTPUT_ELM_PARM_TYPE = "messageParameterType";
    
    protected static final String OUTPUT_ELM_PARM_VALUE = "messageParameterValue";
    
    private static final String FORMAT_DT_OUAF = "yyyy-MM-dd-HH.mm.ss";

    /**
     *  One of the implementations of {@link FileParser}
     */
    protected FileParser parser;
    
    /**
     *  File origin path which as is from input
     */
    private String originReference;

    /**
     * Source of data input stream, stored in context
     */
    private String uniqueOriginReference;
    
    /**
     *  Wraps the context input stream when processing starts
     */
    protected PositionedInputStream input;
    
    /**
     * Stored in context
     */
    protected String serviceProviderExternalReferenceId;
    
    private InputStream nextPortion;
    
    private long lastParserPosition;
    
    private ProcessingStages curStage = ProcessingStages.STARTING;
    
    /**
     * Initialized while processing starts
     */
    protected DateTimeDetailed startTime;

    /**
     * Time when processing was stopped
     */
    protected DateTime stopTime;

    //flags to enable or disable various parts from notification
    //stored in context
    private boolean payloadStatisticsEnabled = true;
    
    protected boolean payloadErrorEnabled = true;
    
    protected boolean payloadSummaryEnabled = true;
    
    /**
     * Pattern to search for the payload parts enabled (from external id of the input)
     */
    private String ppExtIdPattern;
    
    private RejectHandler rejectHandler;
    
    /**
     * Each processor instance builds its own factory; subclasses use it to write the notification
     * XML.
     */
    protected XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();

    /**
     * One type of indication for some exception to be thrown in the middle of process
     */
    private ProcessingException lastException;
    
    /**
     * When true, the first output is a processing-was-interrupted error notification instead of
     * statistics.
     */
    private boolean isResumeMode;

    /**
     * total transactions from input
     */
    protected int totalTransactions;
    
    protected Date creationDateTime;
    
    protected long processTime;
    
    protected int totalPayloadTransactions;
    
    protected int totalPayloadTransactionsProcessed;
    
    protected int totalPayloadTransactionsinError;
    
    protected int totalPayloadTransactionsinErrorParse;
    
    protected int totalPayloadTransactionsinErrorMsgFlow;
    
    protected int totalOUAFTransactions;
    
    /**
     * True when the portion already handed out is an error notification, so a second notification
     * for the same portion is deferred as lastException.
     */
    private boolean isNotificationSent;
    
    /**
     * Whether the parser's current position lies inside the chunk; outside chunked mode it becomes
     * true on the first pass.
     */
    private boolean isProcessing;
    private boolean rejectedRowSkipped;

    /**
     * In chunked mode, processing of message will be in portions, according to chunk size
     */
    private boolean chunkedMode;

    /**
     * In chunked mode, messages with position in input >= chunkStart must be processed
     */
    private long chunkStart;

    /**
     * In chunked mode, messages with position in input >= chunkEnd won't be processed
     * if currently processing message has such a position, processing will be stopped.
     */
    private long chunkEnd;

    /**
     * Adjustment to global index of message, after some portion of input was skipped
     */
    protected int totalPayloadTransactionsProcessedBeforeStart;

    /**
     * Adds a start and an end element with given value to the stream
     * @param xsw xml writer (stream)
     * @param localName element name
     * @param value element value
     * @throws XMLStreamException thrown in case of any problem with xml streaming
     */
    protected void addSimpleElem(XMLStreamWriter xsw, String localName,
            String value) throws XMLStreamException {
        // A null value still writes the element, left empty.
        xsw.writeStartElement(localName);
        if (value != null) {
            xsw.writeCharacters(value);
        }
        xsw.writeEndElement();
    }
    
    protected abstract InputStream createPayloadStatistics() throws XMLStreamException;
    
    protected abstract InputStream createPayloadSummary() throws XMLStreamException;
    
    protected abstract InputStream createPayloadErrorNotification(Message error, String errorDetails) throws XMLStreamException;

    /**
     * Only called when statistics are enabled, so the resume branch is reached only in that case
     * too.
     */
    protected void doPayloadStatistics(InputStreamContext inputStreamContext) throws XMLStreamException {
        if (!isResumeMode) {
            if (payloadStatisticsEnabled) {
                inputStreamContext.setInputStream(createPayloadStatistics());
            }
        } else {
            Message processingWasInterrupted = MessageRepository.processingWasInterrupted();
            inputStreamContext.setInputStream(createPayloadErrorNotification(processingWasInterrupted));
        }
    }
    
    protected abstract void doPayloadSummary(InputStreamContext inputStreamContext) throws XMLStreamException;
    
    // FileProcessor methods 
    
    /**
     * <O>Performs full parsing on single input file by portions.</O>
     * <br>When all input is proceeded, it goes. Afterwards the previous stages are skipped
     * <br>If no new portion found, represents summary
      */
    public InputStreamContext execute(InputStreamContext inputStreamContext)
            throws ProcessingException {
        // A prepared error notification or the final summary can replace the stream in this same
        // context object.
        InputStreamContext retVal = inputStreamContext;

        try {
            // startTime doubles as the initialized flag, so the context is read only on the first
            // call.
            if (startTime == null) { // initialize if entered the first time
                initFromContext(inputStreamContext);
            }
            switch (curStage) {
            case STARTING:
                // The stage moves first, so a failure while writing statistics does not repeat the
                // statistics step.
                curStage = ProcessingStages.PROCESSING;
                if(payloadStatisticsEnabled) {
                    doPayloadStatistics(inputStreamContext);
                    // statistics are the only output of this step
                    nextPortion = null;
                    // With statistics enabled, the first call emits only statistics; with them
                    // disabled, control falls through and the same call already parses.
                    return retVal;
                }
            case PROCESSING:
                break;
            default:
                throw new InvalidParameterException();
            }
            // The PROCESSING stage arrives here on every later call until stopProcessing sets
            // DONE.
            do {
                doStateProcessing(retVal);
            } while (rejectedRowSkipped);
            // Without a summary there is nothing to emit on the final call, so the caller gets
            // null.
            if (curStage == ProcessingStages.DONE && !payloadSummaryEnabled) {
            	retVal = null;
            }
        } catch (XMLStreamException ex) {    // From XML stream only
            // Failures from building notification XML abort processing instead of becoming a
            // notification themselves.
            throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
        } catch (ProcessingException ex) {
            throw ex; // preserve form errors from deeps
        }
        catch (Exception ex) {
            if (curStage == ProcessingStages.PROCESSING && parser.getPosition() == lastParserPosition) {
                throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
            }
            // Any other failure is turned into a processor error notification and returned as this
            // call's portion. The stage is not changed, so iteration continues.
            prepareProcessorError(ex.toString()); // prepared notification, just set stream below
            retVal.setInputStream(nextPortion);
            // Marks this portion as a notification, so a message-flow error reported for it is
            // deferred instead of replacing it.
            isNotificationSent = true;
        }
        // The portion is consumed here, so the next call never emits it again.
        nextPortion = null;
        return retVal;
    }

    /**
     * @param inputStreamContext filling the portion and set next position
     * @throws ProcessingException from parser
     * @throws IOException thrown if attempt to access a message before a current one (in parser)
     * @throws XMLStreamException if unexpected or ill-formatted xml observed
     * @throws Exception general (in fact, any) exception not cutted from execute procedure
     * <br>It means that it will turn to message flow
     */
    private void doStateProcessing(InputStreamContext inputStreamContext)
            throws ProcessingException, IOException, XMLStreamException, Exception {
        
        rejectedRowSkipped = false;
        // An exception deferred by an error callback surfaces at the start of the next call. It is
        // cleared first so it is thrown only once.
        if (lastException != null) {    // handle saved exceptions first time gets here
            ProcessingException lEx = lastException;
            lastException = null;
            throw lEx;
        }
        // A notification prepared by a message-flow error callback between calls is emitted in
        // place of a parsed portion.
        if (nextPortion != null) {
            inputStreamContext.setInputStream(nextPortion);
            isNotificationSent = true;
        } else {
            // Remembered so that a portion later rejected by the message flow is saved with the
            // position at which it started.
            lastParserPosition = parser.getPosition(); // from previous iteration
            boolean wasProcessing  = isProcessing;
            isProcessing = checkIfProcessing(parser.getPosition());
            // The parser has just crossed the chunk end, so processing stops without reading the
            // next message.
            if (wasProcessing && !isProcessing) {
            	stopProcessing(inputStreamContext);
            	return;
            }
            InputStream lNextPortion = null; // not nextPortion to preserve it in case of error
            
            //attempt to skip messages if current isn't in proper chunk, chunked mode only
            while (!isProcessing) { 
                long startPosition = parser.getPosition();
                try {
                    lNextPortion = parser.getNextStream(); // use the variable not to lose nextPortion
                } catch (Exception e) {
                    // A failure is tolerated only when the parser moved forward; otherwise the
                    // loop would spin on the same bytes.
                    if (startPosition == parser.getPosition()) {
                        throw e; // parser didn't advance, so skipping can't go on
                    }
                    isProcessing = checkIfProcessing(parser.getPosition());
                    continue;
                }
                if (lNextPortion == null) {
                    break;
                }
                // Counts messages consumed while skipping, so indexes of processed messages can be
                // offset to stay global.
                totalPayloadTransactionsProcessedBeforeStart = 
                        parser.getTransactionCount(FileProcessor.TransactionType.EVENT)
                        + parser.getTransactionCount(FileProcessor.TransactionType.USAGE)
                        + parser.getTransactionCount(FileProcessor.TransactionType.SNAPSHOT);
                isProcessing = checkIfProcessing(parser.getPosition());
            }
            
            // During this call the parser may report invalid rows through saveInvalidRow, which
            // fills nextPortion with an error notification.
            int parseErrorsBefore = totalPayloadTransactionsinErrorParse;
            lNextPortion = parser.getNextStream();
            
            boolean isParseError = false;
            if (nextPortion != null) {
                if (lNextPortion != null) {
                    // A parse-error notification and a parsed portion cannot both be emitted for
                    // one step.
                    throw new ProcessingException(ERROR_SIMUL_RESULT_AND_FAULT);
                }
                isParseError = true;
            }
            else {
                nextPortion = lNextPortion;
            }
            if (nextPortion != null) {
                inputStreamContext.setInputStream(nextPortion);
                // True only when the emitted stream is a parse-error notification.
                isNotificationSent = isParseError;
            } else if (totalPayloadTransactionsinErrorParse != parseErrorsBefore) {
                // Rejected row without a notification: continue with the next portion
                rejectedRowSkipped = true;
            } else {
                // The parser returned nothing and no notification is pending, so the input is
                // exhausted.
                stopProcessing(inputStreamContext);
            }
            if (lNextPortion != null) {
                lNextPortion.close();
            }
        }
    }

    /**
     * Records the stop time before the summary is built, so the summary can use it.
     */
    private void stopProcessing(InputStreamContext inputStreamContext) throws XMLStreamException {
    	stopTime = DateTime.getSystemDateTime();
        logger.debug("Stopped processing payload at position:" + parser.getPosition());
        if (payloadSummaryEnabled) {
            doPayloadSummary(inputStreamContext);
        }
        curStage = ProcessingStages.DONE;
    }

    private boolean checkIfProcessing(long position) {
        // The range is inclusive of chunkStart and exclusive of chunkEnd.
        return !chunkedMode || (position >= chunkStart && position < chunkEnd);
    }

    @Override
    public long getCurrentInputPosition() {
        return input.getPosition();
    }

    /**
     * returns currently processed message
     */
    protected long getCurrentMessageIndex() {
        // Rows rejected by the parser are counted as well, so the index also advances over invalid
        // rows.
        long total = parser.getTransactionCount(FileProcessor.TransactionType.USAGE)
                + parser.getTransactionCount(FileProcessor.TransactionType.EVENT)
                + parser.getTransactionCount(FileProcessor.TransactionType.SNAPSHOT)
                + totalPayloadTransactionsinErrorParse;
        return total;
    }
    

    /**
     * @return datetime in special ouaf format as: "yyyy-MM-dd-HH.mm.ss"
     */
    protected String getDateTimeOUAF(Date value) {
        // A new formatter per call, since SimpleDateFormat instances are not safe to share between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DT_OUAF); 

        return sdf.format(value);
    }

    @Override
    public String getOrigin() {
        return getUniqueOrigin();
    }

    @Override
    public String getServiceProviderExternalReferenceId() {
        return serviceProviderExternalReferenceId;
    }
    
    /**
     * The pattern's group 1 must point to operation flags which can be 0 or 1,
     * group 2 to the service provider external reference id.<br>
     * Each flag means if one of the parts of the payload notification will be generated.<br>
     * @param fileName
     * 
     */
    private void setSendPayloadAndExternalId(String fileName) {
        // Without a pattern, the flags keep their configured values and the external id is left
        // unchanged.
        if (ppExtIdPattern == null) {
            return;
        }
        String ppSendRecords = null;
        Pattern p = Pattern.compile(ppExtIdPattern);
        Matcher m = p.matcher(fileName);
        // Only the first match counts. With no match, neither the flags nor the external id
        // change.
        if (m.find()) {
            ppSendRecords = m.group(1);
            serviceProviderExternalReferenceId = m.group(2);
        }
        if (ppSendRecords == null) {
            return;
        }
        // Group 1 needs at least three characters. Only '0' disables a part and any other
        // character enables it, e.g. "101" keeps statistics and summary and turns error
        // notifications off.
        if (ppSendRecords.charAt(0) == '0') {
            payloadStatisticsEnabled = false;
        }
        else {
            payloadStatisticsEnabled = true;
        }
        if (ppSendRecords.charAt(1) == '0') {
            payloadErrorEnabled = false;
        }
        else {
            payloadErrorEnabled = true;
        }
        if (ppSendRecords.charAt(2) == '0') {
            payloadSummaryEnabled = false;
        }
        else {
            payloadSummaryEnabled = true;
        }
    }
    
    public boolean hasNext() {
        if (curStage == ProcessingStages.DONE) {
            // Logged on every call made after processing finished, not just once.
            logger.debug(String.format(DBG_FINISH_PROCESSING, originReference));
        }
        return curStage != ProcessingStages.DONE;
    }

    /**
     * Fills context members 
     * @param inputStreamContext
     * @throws ProcessingException
     */
    private void initFromContext(InputStreamContext inputStreamContext) throws ProcessingException {
        startTime = DateTimeDetailed.getNow();
        originReference = inputStreamContext.getOriginReference();
        uniqueOriginReference = inputStreamContext.getOriginReferenceUnique();
        // Logs the unique origin when the context gives one, otherwise the plain origin.
        logger.debug(String.format(
                DBG_START_PROCESSING,
                StringUtilities.notEmptyOrBlank(uniqueOriginReference) ? uniqueOriginReference
                        : originReference));
        // Flags and the external id are taken from the plain origin reference, not the unique one.
        setSendPayloadAndExternalId(inputStreamContext.getOriginReference());
        // The parser must know this processor before reading, because it reports invalid rows back
        // through saveInvalidRow.
        parser.setProcessor(this); 
        // Positions are counted from the stream as handed over here, and chunk bounds are compared
        // against them.
        input = new PositionedInputStream(inputStreamContext.getInputStream());
        parser.setInputStream(input);
        
        calculateChunkBoundaries(inputStreamContext);
    }
    
    /**
     * Sets the input positions of the chunk to process, if the context is chunked
     * @param inputStreamContext
     */
    private void calculateChunkBoundaries(InputStreamContext inputStreamContext) {
        chunkedMode = inputStreamContext.isChunked();
        if (!chunkedMode) {
            return;
        }
        // Example: chunk index 2 with size 1000 gives chunkStart 2000 and chunkEnd 3000.
        chunkStart = inputStreamContext.getChunkIndex() * inputStreamContext.getChunkSize();
        chunkEnd = (inputStreamContext.getChunkIndex() + 1L) * inputStreamContext.getChunkSize();
    }
    
    @Override
    @Deprecated
    public void messageFlowErrorOccured(String errorCode, String reason, String errorDetails,
            String location) {
    }
    
    private void prepareMessageFlowError(Exception exception) {
        // Only one notification can take a portion's place. If one is already out, the error is
        // deferred as an exception for the next call.
        if (!isNotificationSent) {
            try {
                Message error = MessageRepository.errorInPayloadHandler(exception.getMessage());
                nextPortion = createPayloadErrorNotification(error, exception.toString());
            } catch (XMLStreamException ex) {
                String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
                // The failure is not thrown here; it surfaces at the start of the next execute
                // call.
                lastException = new ProcessingException(msg);
            }
        } else {
            String msg = String.format(ERROR_WHILE_NOTIF_SENT, exception.toString());
            lastException = new ProcessingException(msg);
        }
    }

    public void payloadHandlerErrorOccurredPlain(Exception exception) {
        logger.debug("Error occurred while processing Plain XML:" + exception.toString());
        // Plain XML handler failures are counted separately from parser rejections.
        totalPayloadTransactionsinErrorMsgFlow++;
        processPayloadHandlerError(exception);
    }

    /**
     * <P>Performs notification which primarily fails in message flow handler</P>
     * @param exception
     */
    public void processPayloadHandlerError(Exception exception) {
        Properties details = new Properties();
        details.setProperty("error", exception.toString());

        try {
            // A failed save is only logged; the error notification is still prepared.
            rejectHandler.saveRejectedPortion(parser.getCurrentInputPortion(), originReference,
                    lastParserPosition, details);
        } catch (ProcessingException e) {
            logger.fatal(ERROR_WHILE_SAVE_DEFECT, e);
        }

        prepareMessageFlowError(exception);
    }

    private void prepareParsingError(String error) {
        logger.debug("Error occurred in parser:" + error);
        try {
            Message message = MessageRepository.errorInFileParser(parser.getClass().getName(),
                    error);
            nextPortion = createPayloadErrorNotification(message);
        } catch (XMLStreamException ex) {
            String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
            lastException = new ProcessingException(msg);
        }
    }

    private void prepareProcessorError(String error) {
        logger.debug("Error occurred in processor:" + error);
        try {
            Message message = MessageRepository.errorInFileProcessor(error);
            nextPortion = createPayloadErrorNotification(message);
        } catch (XMLStreamException ex) {
            String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
            lastException = new ProcessingException(msg);
        }
    }

   @Override
    public void saveInvalidRow(long position, byte[] row, String failCause) {
       // trying to go on processing in special mode only discarding records whose
       // indexes weren't got yet
       if (!isProcessing) {
           // Rows read while skipping to the chunk start belong to another chunk, so they are
           // neither counted nor saved.
           return;
       }
       // Counted before saving, so the row counts as in error even if saving it fails.
       totalPayloadTransactionsinErrorParse++;
       
       Properties details = new Properties();
       details.setProperty("error", failCause.toString());

       try {
           rejectHandler.saveRejectedPortion(row, originReference, position, details);
       } catch (ProcessingException e) {
           logger.fatal(ERROR_WHILE_SAVE_DEFECT, e);
       }
       prepareParsingError(failCause);
    }

    @Override
    public void saveInvalidRow(long position, byte[] row, Message error) {
        // trying to go on processing in special mode only discarding records whose
        // indexes weren't got yet
        if (!isProcessing) {
            return;
        }
        totalPayloadTransactionsinErrorParse++;
        
        Properties details = new Properties();
        details.setProperty("error", error.toString());

        try {
            rejectHandler.saveRejectedPortion(row, originReference, position, details);
        } catch (ProcessingException e) {
            logger.fatal(ERROR_WHILE_SAVE_DEFECT, e);
        }
        prepareParsingError(error);
    }

    private void prepareParsingError(Message error) {
        try {
            nextPortion = createPayloadErrorNotification(error);
        } catch (XMLStreamException ex) {
            String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
            lastException = new ProcessingException(msg);
        }
    }

    private InputStream createPayloadErrorNotification(Message message) throws XMLStreamException {
        return createPayloadErrorNotification(message, null);
    }

    /**
     * Counts bytes actually delivered to the reader, so the position is the offset of the next
     * unread byte.
     */
    public static final class PositionedInputStream extends FilterInputStream {
        /**
         * Public and mutable, so code holding this stream can change the position directly.
         */
        public long pos;
        
        private long mark;

        public PositionedInputStream(InputStream in) {
            super(in);
        }
        
        public synchronized long getPosition() {
            return pos;
        }

        @Override
        public synchronized void mark(int readlimit) {
            super.mark(readlimit);
            mark = pos;
        }

        @Override
        public synchronized int read() throws IOException {
            int next = super.read();
            // End of stream (-1) does not advance the position.
            if (next >= 0) {
                pos++;
            }
            return next;
        }

        @Override
        public synchronized int read(byte[] buf, int off, int len) throws IOException {
            int next = super.read(buf, off, len);
            // A read returning 0 or -1 leaves the position unchanged.
            if (next > 0) {
                pos += next;
            }
            return next;
        }

        @Override
        public synchronized void reset() throws IOException {
            // Checked before delegating, so the position is never rewound for a stream without
            // mark support.
            if (!markSupported()) {
                throw new IOException(ERR_MARK_NOTSUPPORTED);
            }
            super.reset();
            // Returns the position to where mark was called, keeping it aligned with the bytes
            // that will be re-read.
            pos = mark;
        }

        @Override
        public synchronized long skip(long skip) throws IOException {
            // Only bytes the underlying stream reports as skipped advance the position.
            long skipped = super.skip(skip);
            if (skipped > 0) {
                pos += skipped;
            }
            return skipped;
        }
    }

    public void setParser(FileParser parser) {
        this.parser = parser;
        logger.debug("Parser set to '" + this.parser + "'.");
    }

    public void setPayloadStatisticsEnabled(boolean payloadStatisticsEnabled) {
        this.payloadStatisticsEnabled = payloadStatisticsEnabled;
        logger.debug("PayloadStatisticsEnabled set to '" + this.payloadStatisticsEnabled + "'.");
    }

    public void setPayloadErrorEnabled(boolean payloadErrorEnabled) {
        this.payloadErrorEnabled = payloadErrorEnabled;
        logger.debug("PayloadErrorEnabled set to '" + this.payloadErrorEnabled + "'.");
    }

    public void setPayloadSummaryEnabled(boolean payloadSummaryEnabled) {
        this.payloadSummaryEnabled = payloadSummaryEnabled;
        logger.debug("PayloadSummaryEnabled set to '" + this.payloadSummaryEnabled + "'.");
    }

    public void setRejectHandler(RejectHandler rejectHandler) {
        this.rejectHandler = rejectHandler;
        logger.debug("RejectHandler set to '" + this.rejectHandler + "'.");
    }

    public void setServiceProviderExternalReferenceId(String serviceProviderExternalReferenceId) {
        this.serviceProviderExternalReferenceId = serviceProviderExternalReferenceId;
        logger.debug("ServiceProviderExternalReferenceId set to '"
                + this.serviceProviderExternalReferenceId + "'.");
    }

    private String getUniqueOrigin() {
        if (uniqueOriginReference == null) {
            // Derived once from the start time and the plain origin when the context gave no
            // unique origin, then cached.
            uniqueOriginReference = ProcessingUtilities.getUniqueOrigin(startTime, originReference);
        }
        return uniqueOriginReference;
    }
}
