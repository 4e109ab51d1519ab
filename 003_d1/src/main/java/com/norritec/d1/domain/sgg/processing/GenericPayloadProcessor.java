/*
 * Wraps a FileParser as a stepwise processor: each execute call places the next piece of output in
 * the context. First comes an optional XML payload-statistics document, then each stream the
 * parser yields or an XML error notification, and finally an optional XML summary of counters. The
 * stage moves from STARTING to PROCESSING to DONE, and hasNext reports whether another call is
 * needed. On the first call the processor registers itself with the parser through setProcessor,
 * and its callback methods update the counters and prepare notifications that later steps hand
 * out. In chunked mode only parser positions inside the chunk are processed, and
 * PositionedInputStream counts the bytes consumed so positions and file size can be reported.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor3;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;
import com.norritec.d1.sgg.osb.common.messages.MessageParameter;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.MessageRepository;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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

/**
 * Per-file state is set up on the first execute call (startTime still null) and never reset, so
 * one instance serves one input stream.
 */
@SuppressWarnings("nls") public class GenericPayloadProcessor implements FileProcessor3 {

    // region Fields
    private static enum ProcessingStages {STARTING, STARTING_DONE, PROCESSING, DONE}
    private static final Logger logger = LoggerFactory.getLogger(GenericPayloadProcessor.class);
    private static final String ERROR_SIMUL_RESULT_AND_FAULT = "Simultaneous good result and error message from FileParser are not supported";
    private static final String ERR_MARK_NOTSUPPORTED = "Mark not supported.";
    private static final String ERROR_WHILE_NOTIF_PREPARE = "Error occured while preparing payload notification: '%1$s'";
    private static final String ERROR_WHILE_NOTIF_SENT = "Error occured while sending payload notification: '%1$s'";
    private static final String ERROR_WHILE_SAVE_DEFECT = "Error occured while saving defected payload: '%1$s'";
    private static final String ERR_EXCEPTIO_PROCESSOR = "Error occurred in File Processor";

    private static final String DBG_START_PROCESSING = "Started processing of file: '%1$s'";
    private static final String DBG_FINISH_PROCESSING = "Finished processing of file: '%1$s'";

    private static final String OUTPUT_ELM_PAYLOAD_STATS = "D1-PayloadStatistics";
    private static final String OUTPUT_ELM_PAYLOAD_SUMM = "D1-PayloadSummary";
    private static final String OUTPUT_ELM_PAYLOAD_ERROR = "D1-PayloadErrorNotif";
    private static final String OUTPUT_ELM_EXT_SENDER = "externalSenderId";
    private static final String OUTPUT_ELM_FILENAME = "fileName";
    private static final String OUTPUT_ELM_MWSTATS = "middlewareStatistics";
    private static final String OUTPUT_ELM_PROC_INFO = "processingInformation";
    private static final String OUTPUT_ELM_RECV_DT = "receivedDateTime";
    private static final String OUTPUT_ELM_FILE_HEADER = "fileHeaderInformation";
    private static final String OUTPUT_ELM_TOTAL_TRANS = "totalTransactions";
    private static final String OUTPUT_ELM_CREATE_DT = "creationDateTime";
    private static final String OUTPUT_ELM_FILESIZE = "fileSize";
    private static final String OUTPUT_ELM_PROC_DT = "processedDateTime";
    private static final String OUTPUT_ELM_PROC_TIME = "processTime";
    private static final String OUTPUT_ELM_TRANS_PAYLOAD = "totalPayloadTransactions";
    private static final String OUTPUT_ELM_TRANS_PAYLOAD_PROC = "totalPayloadTransactionsProcessed";
    private static final String OUTPUT_ELM_TRANS_PAYLOAD_ERROR = "totalPayloadTransactionsError";
    private static final String OUTPUT_ELM_TRANS_IMD_PROC = "totalIMDTransactionsProcessed";
    private static final String OUTPUT_ELM_TRANS_IMD_ERROR = "totalIMDTransactionsinError";
    private static final String OUTPUT_ELM_TRANS_IMD_FILTERED = "totalIMDTransactionsFiltered";
    private static final String OUTPUT_ELM_TRANS_EV_PROC = "totalEventTransactionsProcessed";
    private static final String OUTPUT_ELM_TRANS_EV_ERROR = "totalEventTransactionsinError";
    private static final String OUTPUT_ELM_TRANS_EV_FILTERED = "totalEventTransactionsFiltered";
    private static final String OUTPUT_ELM_ERRORS = "errors";
    private static final String OUTPUT_ELM_ERROR = "error";
    private static final String OUTPUT_ELM_ERROR_CATEGORY = "errorCategory";
    private static final String OUTPUT_ELM_ERROR_CODE = "errorCode";
    private static final String OUTPUT_ELM_ERROR_DT = "errorDateTime";
    private static final String OUTPUT_ELM_ERROR_DET = "errorDetail";
    private static final String OUTPUT_ELM_MSG_PARMS = "messageParametersList";
    private static final String OUTPUT_ELM_PARM_SEQ = "parameterSequence";
    private static final String OUTPUT_ELM_PARM_TYPE = "messageParameterType";
    private static final String OUTPUT_ELM_PARM_VALUE = "messageParameterValue";
    private static final String FORMAT_DT_OUAF = "yyyy-MM-dd-HH.mm.ss";

    private FileParser parser;
    private String originReference;
    private String uniqueOriginReference;
    private PositionedInputStream input;
    private String serviceProviderExternalReferenceId;
    private InputStream nextPortion; // next portion of payload which either:
                                     //  1. Wasn't processed yet
                                     //  2. It's notification about error; this wrapper can generate and return this portion
                                     //  3. Was already processed and can be returned to upstream
    private long lastParserPosition;
    private ProcessingStages curStage = ProcessingStages.STARTING;
    private DateTimeDetailed startTime;
    private DateTime stopTime;
    /**
     * The three send flags default to true; the setters or the file-name pattern in
     * setSendPayloadAndExternalId can switch them off.
     */
    private boolean payloadStatisticsEnabled = true;
    private boolean payloadErrorEnabled = true;
    private boolean payloadSummaryEnabled = true;
    /**
     * Regex matched against the origin reference. Group 1 carries the send flags and group 2 the
     * external sender id.
     */
    private String sggExtIdPattern;
    private RejectHandler rejectHandler;
    private XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
    /**
     * Failure from a callback that could not build or send its notification; doStateProcessing
     * rethrows it at the start of the next step.
     */
    private ProcessingException lastException;
    /**
     * When true, the first step emits an interrupted-processing error notification instead of
     * statistics.
     */
    private boolean isResumeMode;

    // Payload Summary Stats
    private int totalTransactions;                 // totalTransactions from File Header
    private Date creationDateTime;                 // creationDateTime from File Header
    private long processTime;
    private int totalPayloadTransactions;          // totalPayloadTransactionsProcessed + totalPayloadTransactionsinError
    private int totalPayloadTransactionsProcessed; // TransactionCount(EVT+FUF)-totalErrsMsgFlow-transactions before chunk start
    private int totalPayloadTransactionsinError;;  // totalErrsParse + totalErrsMsgFlow
    private int totalPayloadTransactionsinErrorParse;
    private int totalPayloadTransactionsinErrorMsgFlow;
    private int totalOUAFTransactions;             // totalIMDTransactionsProcessed + totalIMDTransactionsinError + totalIMDTransactionsFiltered +
                                                   // totalEventTransactionsProcessed + totalEventTransactionsinError + totalEventTransactionsFiltered
    private int totalIMDTransactionsProcessed;     // How Many TOU processed in OUAF
    private int totalIMDTransactionsinError;       // How Many TOU errored in OUAF
    private int totalIMDTransactionsFiltered;      // How Many TOU filtered
    private int totalEventTransactionsProcessed;   // How Many events processed in OUAF
    private int totalEventTransactionsinError;     // How Many events errored in OUAF
    private int totalEventTransactionsFiltered;    // How Many events filtered

    /**
     * True once the portion handed out is an error notification. A later handler error then
     * becomes a deferred exception instead of a second notification.
     */
    private boolean isNotificationSent;
    /**
     * Whether the parser's current position lies inside the chunk; saveInvalidRow ignores rows
     * while this is false.
     */
    private boolean isProcessing;
    /**
     * Set when a parse error was counted but produced no notification, so execute runs another
     * step at once.
     */
    private boolean rejectedRowSkipped;
    private boolean chunkedMode;
    private long chunkStart;
    private long chunkEnd;
    /**
     * Parser EVENT+USAGE count taken while skipping rows before the chunk, so the summary counts
     * only the chunk's own transactions.
     */
    private int totalPayloadTransactionsProcessedBeforeStart;
    // endregion

    // region Helper methods
    private void addSimpleElem(XMLStreamWriter xsw, String localName, String value) throws XMLStreamException {
        xsw.writeStartElement(localName);
        if (value != null) {
            xsw.writeCharacters(value);
        }
        xsw.writeEndElement();
    }

    /**
     * Builds the D1-PayloadStatistics document in memory and returns it as a stream. It needs
     * startTime, which initFromContext sets. The three closing calls end processingInformation,
     * middlewareStatistics and the root element, in that order.
     */
    private InputStream createPayloadStatistics() throws XMLStreamException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
        xsw.writeStartDocument();
        xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_STATS);
        addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, serviceProviderExternalReferenceId);
        addSimpleElem(xsw, OUTPUT_ELM_FILENAME, getOrigin());
        xsw.writeStartElement(OUTPUT_ELM_MWSTATS);
        xsw.writeStartElement(OUTPUT_ELM_PROC_INFO);
        addSimpleElem(xsw, OUTPUT_ELM_RECV_DT, startTime.getDateTime().toString());
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.flush();
        xsw.close();

        if (logger.isDebugEnabled()) {
            logger.debug("New PayloadStatistics:" + new String(os.toByteArray()));
        }

        return new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * Returns null when summaries are disabled. Otherwise it writes the counters that
     * doPayloadSummary has just computed, so it must be called after that calculation.
     */
    private InputStream createPayloadSummary() throws XMLStreamException {

        if (!payloadSummaryEnabled) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
        xsw.writeStartDocument();
        xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_SUMM);
        addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, serviceProviderExternalReferenceId);
        addSimpleElem(xsw, OUTPUT_ELM_FILENAME, getOrigin());
        xsw.writeStartElement(OUTPUT_ELM_MWSTATS);
        xsw.writeStartElement(OUTPUT_ELM_FILE_HEADER);
        // Header values are written only when known: a negative total or a null creation time
        // leaves the element out.
        if (totalTransactions >= 0) addSimpleElem(xsw, OUTPUT_ELM_TOTAL_TRANS, Integer.toString(totalTransactions));
        if (creationDateTime != null) addSimpleElem(xsw, OUTPUT_ELM_CREATE_DT, getDateTimeOUAF(creationDateTime));
        // Bytes read so far through the positioned stream serve as the file size, so the value
        // equals the full size only once the parser has consumed the whole input.
        addSimpleElem(xsw, OUTPUT_ELM_FILESIZE, Long.toString(input.pos));
        xsw.writeEndElement();
        xsw.writeStartElement(OUTPUT_ELM_PROC_INFO);
        addSimpleElem(xsw, OUTPUT_ELM_RECV_DT, startTime.getDateTime().toString());
        addSimpleElem(xsw, OUTPUT_ELM_PROC_DT, stopTime.toString());
        addSimpleElem(xsw, OUTPUT_ELM_PROC_TIME, Long.toString(processTime));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD, Integer.toString(totalPayloadTransactions));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD_PROC, Integer.toString(totalPayloadTransactionsProcessed));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD_ERROR, Integer.toString(totalPayloadTransactionsinError));
        addSimpleElem(xsw, OUTPUT_ELM_TOTAL_TRANS, Integer.toString(totalOUAFTransactions));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_PROC, Integer.toString(totalIMDTransactionsProcessed));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_ERROR, Integer.toString(totalIMDTransactionsinError));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_FILTERED, Integer.toString(totalIMDTransactionsFiltered));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_PROC, Integer.toString(totalEventTransactionsProcessed));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_ERROR, Integer.toString(totalEventTransactionsinError));
        addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_FILTERED, Integer.toString(totalEventTransactionsFiltered));
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.flush();
        xsw.close();

        if (logger.isDebugEnabled()) {
            logger.debug("New PayloadSummary:" + new String(os.toByteArray()));
        }

        return new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * In resume mode an interrupted-processing notification replaces the statistics even if
     * statistics are disabled. That notification is null when error notifications are off.
     */
    protected void doPayloadStatistics(InputStreamContext inputStreamContext) throws XMLStreamException {

        if (!isResumeMode) {
            if (payloadStatisticsEnabled) {
                inputStreamContext.setInputStream(createPayloadStatistics());
            }
        } else {
            Message message = MessageRepository.processingWasInterrupted();
            inputStreamContext.setInputStream(createPayloadErrorNotification(message));
        }
    }

    /**
     * Derives the summary counters from the parser and the callbacks. Example: EVENT 40 plus USAGE
     * 60 gives 100; subtracting 3 message-flow errors and 20 transactions before the chunk leaves
     * 77 processed. With 2 parse errors, 5 are in error and 82 in total.
     */
    protected void doPayloadSummary(InputStreamContext inputStreamContext) throws XMLStreamException {

        // Get Stats from Parser
        if (parser instanceof FileParser2) {
            // Only a FileParser2 can report the header creation time; for other parsers the field
            // stays null and the summary leaves it out.
            creationDateTime = ((FileParser2) parser).getCreationDateTime();
        }
        totalTransactions = parser.getTotalExpected();
        // Whole seconds between start and stop; stopTime must already be set, as stopProcessing
        // does before calling here.
        processTime = stopTime.difference(startTime.getDateTime()).getAsSeconds();
        totalPayloadTransactionsProcessed = parser.getTransactionCount(FileProcessor.TransactionType.EVENT) + parser.getTransactionCount(FileProcessor.TransactionType.USAGE)
            - totalPayloadTransactionsinErrorMsgFlow - totalPayloadTransactionsProcessedBeforeStart;
        totalPayloadTransactionsinError = totalPayloadTransactionsinErrorParse + totalPayloadTransactionsinErrorMsgFlow;
        totalPayloadTransactions = totalPayloadTransactionsProcessed + totalPayloadTransactionsinError;
        totalOUAFTransactions = totalIMDTransactionsProcessed + totalIMDTransactionsinError + totalIMDTransactionsFiltered
            + totalEventTransactionsProcessed + totalEventTransactionsinError + totalEventTransactionsFiltered;

        inputStreamContext.setInputStream(createPayloadSummary());
    }

    /**
     * Runs one step and returns the same context with its stream replaced, or null once DONE is
     * reached with summaries disabled. XML and processing failures propagate as
     * ProcessingException. Any other failure becomes a processor-error notification, unless the
     * parser had not moved.
     */
    public InputStreamContext execute(InputStreamContext inputStreamContext) throws ProcessingException {

        InputStreamContext retVal = inputStreamContext;

        try {
            // Only the first call initialises, because startTime stays non-null after that.
            if (startTime == null) {
                initFromContext(inputStreamContext);
            }

            switch (curStage) {
                case STARTING:
                    // The stage is advanced before statistics are produced, so the next call goes
                    // straight to processing.
                    curStage = ProcessingStages.PROCESSING;
                    if (payloadStatisticsEnabled) {
                        doPayloadStatistics(inputStreamContext);
                        break;
                    }
                    // statistics disabled: continue with processing
                case PROCESSING:
                    // Repeats while a rejected row produced no notification (for example, error
                    // notifications disabled), so a step never returns without either output or an
                    // end.
                    do {
                        doStateProcessing(retVal);
                    } while (rejectedRowSkipped);
                    // The DONE step has no summary to deliver when summaries are disabled, so null
                    // signals that nothing is left.
                    if (curStage == ProcessingStages.DONE && !payloadSummaryEnabled) {
                        retVal = null;
                    }
                    break;
                default:
                    throw new InvalidParameterException();
            }

        } catch (XMLStreamException ex) {
            throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
        } catch (ProcessingException ex) {
            throw ex;
        } catch (Exception ex) {
            // If the parser has not advanced since the step began, repeating the step would fail
            // the same way, so the error is raised. Otherwise a processor-error notification is
            // returned and the next call resumes parsing.
            if (curStage == ProcessingStages.PROCESSING && parser.getPosition() == lastParserPosition) {
                throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
            }
            prepareProcessorError(ex.toString());
            // nextPortion may be null here if error notifications are disabled or the notification
            // could not be built.
            retVal.setInputStream(nextPortion);
            isNotificationSent = true;
        }

        // Cleared after every step so that a prepared portion is handed out only once; the stream
        // already placed in the context stays there.
        nextPortion = null;

        return retVal;
    }

    /**
     * Produces one portion: it rethrows a deferred failure, delivers a pending notification, skips
     * input before the chunk, then fetches the next stream. If no input or chunk remains, it
     * finishes with the summary.
     */
    private void doStateProcessing(InputStreamContext inputStreamContext) throws ProcessingException, IOException, XMLStreamException, Exception {

        rejectedRowSkipped = false;
        // Check for deferred exception
        if (lastException != null) {
            ProcessingException lEx = lastException;
            lastException = null;
            throw lEx;
        }

        // A notification prepared between calls, such as by a handler-error callback after the
        // last step, is delivered before any further parsing.
        if (nextPortion != null) {
            // Processing of nextPortion was deferred for some reason; set it as current input stream
            inputStreamContext.setInputStream(nextPortion);
            isNotificationSent = true;
        } else {
            // Payload processing started or resumed:
            lastParserPosition = parser.getPosition();
            // Finish payload if it was processing but has left the chunk
            boolean wasProcessing = isProcessing;
            // Comparing the old and new membership detects a parser that was inside the chunk but
            // has now passed chunkEnd.
            isProcessing = checkIfProcessing(parser.getPosition());
            // Enters when the parser is still inside the chunk or has not reached it yet. A parser
            // that was inside and has now left goes to the summary.
            if (!wasProcessing || isProcessing) {
                // Continue processing
                InputStream lNextPortion = null;
                // Find next portion for processing
                while (!isProcessing) {
                    // remember position to tell whether a failing parser consumed input
                    long startPosition = parser.getPosition();
                    try {
                        // actual lookup
                        lNextPortion = parser.getNextStream();
                    } catch (Exception e) {
                        if (startPosition == parser.getPosition()) {
                            throw e;
                        }
                        // The parser advanced despite the failure, so chunk membership is checked
                        // again and skipping continues.
                        isProcessing = checkIfProcessing(parser.getPosition());
                        continue;
                    }
                    // Exit from loop if end of stream reached
                    if (lNextPortion == null) break;
                    // Every stream read before the chunk adds to this baseline, which
                    // doPayloadSummary later subtracts.
                    totalPayloadTransactionsProcessedBeforeStart = parser.getTransactionCount(FileProcessor.TransactionType.EVENT) + parser.getTransactionCount(FileProcessor.TransactionType.USAGE);
                    isProcessing = checkIfProcessing(parser.getPosition());
                }
                // A snapshot of the parse-error count lets the step tell a rejected row apart from
                // end of input when no stream comes back.
                int parseErrorsBefore = totalPayloadTransactionsinErrorParse;
                lNextPortion = parser.getNextStream();
                boolean isParseError = false;
                // nextPortion was null on entry to this branch. A value here means an error
                // callback that assigns it ran during getNextStream.
                if (nextPortion != null) {
                    if (lNextPortion != null)  {
                        // A step can return only one stream, so a result together with an error
                        // notification is rejected.
                        throw new ProcessingException(ERROR_SIMUL_RESULT_AND_FAULT);
                    }
                    isParseError = true;
                } else {
                    nextPortion = lNextPortion;
                }
                if (nextPortion != null) {
                    inputStreamContext.setInputStream(nextPortion);
                    // Only a parse-error notification counts as sent; a normal stream resets the
                    // flag so a later handler error can still produce its own notification.
                    isNotificationSent = isParseError;
                }
                else if (totalPayloadTransactionsinErrorParse != parseErrorsBefore) {
                    // Rejected row without a notification: continue with the next portion
                    rejectedRowSkipped = true;
                }
                else {
                    // No stream and no new rejected row means the parser reached the end of its
                    // input.
                    stopProcessing(inputStreamContext);
                }
            } else {
                stopProcessing(inputStreamContext);
            }
        }
    }

    /**
     * Records the stop time first because the summary's processing time and processedDateTime
     * depend on it, then marks the stage DONE so hasNext returns false.
     */
    private void stopProcessing(InputStreamContext inputStreamContext) throws XMLStreamException {
        stopTime = DateTime.getSystemDateTime();
        logger.debug("Stopped processing payload at position:" + parser.getPosition());
        if (payloadSummaryEnabled) {
            doPayloadSummary(inputStreamContext);
        }
        curStage = ProcessingStages.DONE;
    }

    /**
     * The chunk is half-open. Example: with chunkStart 2000 and chunkEnd 3000, position 2999 is
     * processed and 3000 is not; without chunking every position counts.
     */
    private boolean checkIfProcessing(long position) {
        return !chunkedMode || (position >= chunkStart && position < chunkEnd);
    }

    @Override
    public long getCurrentInputPosition() {
        return input.getPosition();
    }

    /**
     * Counts parsed usage and event transactions plus rows rejected by parsing, giving the index
     * of the message currently being handled.
     */
    protected long getCurrentMessageIndex() { 
        return parser.getTransactionCount(FileProcessor.TransactionType.USAGE) + parser.getTransactionCount(FileProcessor.TransactionType.EVENT) + totalPayloadTransactionsinErrorParse; 
    } 

    protected String getDateTimeOUAF(Date value) {
        // A new formatter is created for each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DT_OUAF);
        return sdf.format(value);
    }

    @Override
    public String getOrigin() {
        // Always reports the unique origin, which is computed lazily if the context did not supply
        // one.
        return getUniqueOrigin();
    }

    @Override
    public String getServiceProviderExternalReferenceId() {
        return serviceProviderExternalReferenceId;
    }

    /**
     * Uses the configured pattern to read the sender id and send flags from the file name. Group 1
     * must hold at least three characters: a shorter match throws StringIndexOutOfBoundsException.
     * A null group 1 leaves the flags unchanged.
     */
    private void setSendPayloadAndExternalId(String fileName) {
        if (sggExtIdPattern == null) return;

        String sggSendRecords = null;
        // group 1: send flags (statistics, error, summary), group 2: external sender id
        Pattern p = Pattern.compile(sggExtIdPattern);
        Matcher m = p.matcher(fileName);
        if (m.find()) {
            sggSendRecords = m.group(1);
            serviceProviderExternalReferenceId = m.group(2);
        }

        if (sggSendRecords == null) return;

        // Only '0' disables a record; any other character enables it. For example, "101" keeps
        // statistics and summary but turns off error notifications.
        if (sggSendRecords.charAt(0) == '0') {payloadStatisticsEnabled = false;} else {payloadStatisticsEnabled = true;}
        if (sggSendRecords.charAt(1) == '0') {payloadErrorEnabled = false;} else {payloadErrorEnabled = true;}
        if (sggSendRecords.charAt(2) == '0') {payloadSummaryEnabled = false;} else {payloadSummaryEnabled = true;}

    }

    /**
     * Besides reporting whether steps remain, it logs the finish message on each call once the
     * stage is DONE.
     */
    public boolean hasNext() {
        if (curStage == ProcessingStages.DONE) {
            logger.debug(String.format(DBG_FINISH_PROCESSING, originReference));
        }
        return (curStage != ProcessingStages.DONE);
    }

    /**
     * Sets up per-file state in a fixed order. The stream is wrapped in PositionedInputStream
     * before the parser receives it, so every byte the parser reads is counted. The flags from the
     * file name override earlier setter values.
     */
    private void initFromContext(InputStreamContext inputStreamContext) throws ProcessingException {
        startTime = DateTimeDetailed.getNow();
        originReference = inputStreamContext.getOriginReference();
        uniqueOriginReference = inputStreamContext.getOriginReferenceUnique();
        logger.debug(String.format(DBG_START_PROCESSING,
            (StringUtilities.notEmptyOrBlank(uniqueOriginReference) ? uniqueOriginReference : originReference)));
        setSendPayloadAndExternalId(inputStreamContext.getOriginReference());
        parser.setProcessor(this);
        input = new PositionedInputStream(inputStreamContext.getInputStream());
        parser.setInputStream(input);
        calculateChunkBoundaries(inputStreamContext);
    }

    private void calculateChunkBoundaries(InputStreamContext inputStreamContext) {
        chunkedMode = inputStreamContext.isChunked();
        if (!chunkedMode) return;
        // Example: chunk index 2, size 1000 gives chunkStart 2000 and chunkEnd 3000.
        chunkStart = inputStreamContext.getChunkIndex() * inputStreamContext.getChunkSize();
        // Adding 1L performs the sum in long arithmetic.
        chunkEnd = (inputStreamContext.getChunkIndex() + 1L) * inputStreamContext.getChunkSize();
    }

    /**
     * No-op kept to satisfy the interface; errors arrive through the payloadHandlerErrorOccurred
     * methods instead.
     */
    @Override
    @Deprecated
    public void messageFlowErrorOccured(String errorCode, String reason, String errorDetails, String location)
    {
    }

    /**
     * Prepares one error notification per step. If a notification was already handed out, or
     * building one fails, a deferred ProcessingException is stored instead and the next step
     * throws it.
     */
    private void prepareMessageFlowError(Exception exception) {
        if (!isNotificationSent) {
            try {
                Message error = MessageRepository.errorInPayloadHandler(exception.getMessage());
                nextPortion = createPayloadErrorNotification(error, exception.toString());
            } catch (XMLStreamException ex) {
                String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
                lastException = new ProcessingException(msg);
            }
        } else {
            String msg = String.format(ERROR_WHILE_NOTIF_SENT, exception.toString());
            lastException = new ProcessingException(msg);
        }
    }

    /**
     * Saves the parser's current input portion as a rejected item at the position recorded at the
     * start of the step, then queues the error notification. A failed save is only logged, so the
     * notification is still prepared.
     */
    public void processPayloadHandlerError(Exception exception) {
        Properties details = new Properties();
        details.setProperty("error", exception.toString());
        try {
            rejectHandler.saveRejectedPortion(parser.getCurrentInputPortion(), originReference, lastParserPosition, details);
        } catch (ProcessingException e) {
            logger.fatal(ERROR_WHILE_SAVE_DEFECT, exception);
        }
        prepareMessageFlowError(exception);

    }

    /**
     * Counts one event error before saving and notifying; the summary reports it as
     * totalEventTransactionsinError.
     */
    public void payloadHandlerErrorOccurredEvent(Exception exception) {
        logger.debug("Error occurred while processing Device Event:" + exception.toString());
        totalEventTransactionsinError++;
        processPayloadHandlerError(exception);
    }

    /**
     * Counts one IMD error before saving and notifying; the summary reports it as
     * totalIMDTransactionsinError.
     */
    public void payloadHandlerErrorOccurredIMD(Exception exception) {
        logger.debug("Error occurred while processing IMD:" + exception.toString());
        totalIMDTransactionsinError++;
        processPayloadHandlerError(exception);
    }

    /**
     * Counts a plain-XML error as a message-flow error. doPayloadSummary subtracts these from
     * processed transactions and adds them to the error total.
     */
    public void payloadHandlerErrorOccurredPlain(Exception exception) {
        logger.debug("Error occurred while processing Plain XML:" + exception.toString());
        totalPayloadTransactionsinErrorMsgFlow++;
        processPayloadHandlerError(exception);
    }

    @Override
    public void messageFlowIncResultEvent(int count) {
        // Counts add up and are never reset, so the summary shows totals for the whole file.
        totalEventTransactionsProcessed += count;
    }

    @Override
    public void messageFlowIncFilterEvent(int count) {
        totalEventTransactionsFiltered += count;
    }

    @Override
    public void messageFlowIncResultIMD(int count) {
        totalIMDTransactionsProcessed += count;
    }

    @Override
    public void messageFlowIncFilterIMD(int count) {
        totalIMDTransactionsFiltered += count;
    }

    /**
     * A failed build does not throw here; the failure is deferred through lastException to the
     * next step.
     */
    private void prepareParsingError(String error) {
        logger.debug("Error occurred in parser:" + error);
        try {
            Message message = MessageRepository.errorInFileParser(parser.getClass().getName(), error);
            nextPortion = createPayloadErrorNotification(message);
        } catch (XMLStreamException ex) {
            String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
            lastException = new ProcessingException(msg);
        }
    }

    /**
     * Called from execute's generic catch. Its notification becomes the step's output because
     * execute reads nextPortion right after this call.
     */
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
        // Rows met outside the chunk are neither counted nor saved, so each chunk reports only its
        // own rejects.
        if (!this.isProcessing) return;
        totalPayloadTransactionsinErrorParse++;
        Properties details = new Properties();
        // A failed save is logged and processing continues, so one bad reject store does not stop
        // the file.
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
        // Same as the string variant, except the error message is passed as a Message instead of a
        // string.
        if (!this.isProcessing) return;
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

    /**
     * Turns an already built Message into the pending notification; a failed build is deferred
     * through lastException.
     */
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
     * The XML document and the matching log text are always built. When error notifications are
     * disabled, the text is logged as an error and null is returned instead of a stream.
     * Parameters are numbered from zero in parameterSequence.
     */
    private InputStream createPayloadErrorNotification(Message message, String errDetail) throws XMLStreamException {
        String ErrorStr = "Payload Error Occured ";
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
        xsw.writeStartDocument();
        xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_ERROR);
        addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, serviceProviderExternalReferenceId);
        addSimpleElem(xsw, OUTPUT_ELM_FILENAME, getOrigin());
        ErrorStr = ErrorStr + String.format("File Name: %1$s \n",getOrigin());
        xsw.writeStartElement(OUTPUT_ELM_ERRORS);
        xsw.writeStartElement(OUTPUT_ELM_ERROR);
        addSimpleElem(xsw, OUTPUT_ELM_ERROR_CATEGORY, message.getCategory().toString());
        addSimpleElem(xsw, OUTPUT_ELM_ERROR_CODE, Integer.toString(message.getNumber()));
        addSimpleElem(xsw, OUTPUT_ELM_ERROR_DT, DateTime.getSystemDateTime().toString());
        ErrorStr = ErrorStr + String.format("Error Message Category: %1$s Number: %2$s \n",message.getCategory().toString(),Integer.toString(message.getNumber()));
        // The detail element is left out for a null or empty detail, so notifications from parser
        // errors carry only category, code, time and parameters.
        if (errDetail != null && !errDetail.isEmpty()) {
            xsw.writeStartElement(OUTPUT_ELM_ERROR_DET);
            xsw.writeCharacters(errDetail);
            xsw.writeEndElement();
            ErrorStr = ErrorStr + String.format("Error Detail: %1$s \n", errDetail);
        }
        MessageParameter[] params = message.getParameters();
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                xsw.writeStartElement(OUTPUT_ELM_MSG_PARMS);
                addSimpleElem(xsw, OUTPUT_ELM_PARM_SEQ, Integer.toString(i));
                addSimpleElem(xsw, OUTPUT_ELM_PARM_TYPE, params[i].getType());
                addSimpleElem(xsw, OUTPUT_ELM_PARM_VALUE, params[i].getValue());
                xsw.writeEndElement();
                ErrorStr = ErrorStr + String.format(" Parameter Sequence: %1$s Type: %2$s Value: %3$s \n", Integer.toString(i), params[i].getType(), params[i].getValue());
            }
        }
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.writeEndElement();
        xsw.flush();
        xsw.close();

        if (!payloadErrorEnabled) {
            logger.error(ErrorStr);
            return null;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("New PayloadErrorNotification:" + new String(os.toByteArray()));
        }

        return new ByteArrayInputStream(os.toByteArray());
    }
    // endregion

    // region Inner classes
    public static final class PositionedInputStream extends FilterInputStream {

        /**
         * Bytes consumed so far, counting reads and skips; reset moves it back to the marked
         * value.
         */
        private long pos;
        /**
         * Position saved by mark, restored by reset.
         */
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
            // A return of -1 means end of stream and does not move the position.
            if (next >= 0) {
                pos++;
            }
            return next;
        }

        @Override
        public synchronized int read(byte buf[], int off, int len) throws IOException {
            int next = super.read(buf, off, len);
            // Only positive counts advance the position; 0 and -1 (end of stream) leave it
            // unchanged.
            if (next > 0) {
                pos += next;
            }
            return next;
        }

        @Override
        public synchronized void reset() throws IOException {
            // Checks support first so that the position is never rewound unless the wrapped stream
            // can rewind too.
            if (!markSupported()) {
                throw new IOException(ERR_MARK_NOTSUPPORTED);
            }
            super.reset();
            pos = mark;
        }

        @Override
        public synchronized long skip(long n) throws IOException {
            // The position advances by the bytes actually skipped, which may be fewer than
            // requested.
            long skipped = super.skip(n);
            if (skipped > 0) {
                pos += skipped;
            }
            return skipped;
        }

    }
    // endregion

    // region Setters/getters
    public void setParser(FileParser parser) { this.parser = parser; logger.debug("Parser set to '" + this.parser + "'."); }
    /**
     * Setting this before the first execute only sets the default; a send-flag group in the file
     * name overrides it.
     */
    public void setPayloadStatisticsEnabled(boolean payloadStatisticsEnabled) { this.payloadStatisticsEnabled = payloadStatisticsEnabled; logger.debug("PayloadStatisticsEnabled set to '" + this.payloadStatisticsEnabled + "'."); }
    public void setPayloadErrorEnabled(boolean payloadErrorEnabled) { this.payloadErrorEnabled = payloadErrorEnabled; logger.debug("PayloadErrorEnabled set to '" + this.payloadErrorEnabled + "'."); }
    public void setPayloadSummaryEnabled(boolean payloadSummaryEnabled) { this.payloadSummaryEnabled = payloadSummaryEnabled; logger.debug("PayloadSummaryEnabled set to '" + this.payloadSummaryEnabled + "'."); }
    /**
     * Required before processing: rejected rows and handler errors are saved through this handler.
     */
    public void setRejectHandler(RejectHandler rejectHandler) { this.rejectHandler = rejectHandler; logger.debug("RejectHandler set to '" + this.rejectHandler + "'."); }
    public void setServiceProviderExternalReferenceId(String serviceProviderExternalReferenceId) { this.serviceProviderExternalReferenceId = serviceProviderExternalReferenceId; logger.debug("ServiceProviderExternalReferenceId set to '" + this.serviceProviderExternalReferenceId + "'."); }
    /**
     * Computes the unique origin from startTime and the origin reference on first use and then
     * caches it. Before initialisation startTime is null.
     */
    private String getUniqueOrigin() {
        if (uniqueOriginReference == null) {
            uniqueOriginReference = ProcessingUtilities.getUniqueOrigin(startTime, originReference);
        }
        return uniqueOriginReference;
    }

    /**
     * Takes effect only if set before the first execute call, when the file name is matched.
     */
    public void setSGGExternalIdPattern(String sggExtIdPattern) {
        this.sggExtIdPattern = sggExtIdPattern;
    }
    // endregion

}
