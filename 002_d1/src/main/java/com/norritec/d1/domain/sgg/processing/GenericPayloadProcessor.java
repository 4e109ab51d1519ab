/*
 * Turns one inbound payload into a series of output portions, one for each execute() call, by
 * driving a pluggable FileParser over a byte-counting wrapper of the input. The first call sets up
 * from the stream context: origin, notification flags read from the origin name, chunk boundaries
 * and optional carried-over totals. A stage machine then returns a statistics XML, then parser
 * portions mixed with XML error notifications, and finally a summary XML. The parser and other
 * callers report invalid rows, handler failures and counts through the public hooks, which count
 * errors, save rejected data through the RejectHandler and queue a notification in nextPortion for
 * the next step to return. hasNext() stays true until the DONE stage, and the counters are also
 * exposed as a ProcessingInfoProvider.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser2;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor3;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.MessageParameter;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.MessageRepository;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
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
 * Processes an input payload portion by portion through a {@link FileParser}.
 * Each call of execute() returns the next portion to pass on: the payload
 * statistics notification at start, parsed portions or error notifications
 * while processing, and the payload summary at the end.
 *
 * In chunked mode only the portions whose parser position lies within the
 * current chunk boundaries are processed.
 *
 * The class keeps state for a single inbound payload and is not thread safe.
 */

public class GenericPayloadProcessor implements FileProcessor3, ProcessingInfoProvider {

	// States of internal FSM
	private enum ProcessingStages {
		/**
		 * STARTING becomes PROCESSING on the first execute(), and stopProcessing sets DONE;
		 * execute() treats any stage other than STARTING or PROCESSING as an illegal state.
		 */
		STARTING,
		STARTING_DONE,
		PROCESSING,
		DONE
	};

	private static final Logger logger = LoggerFactory.getLogger(GenericPayloadProcessor.class);

	/**
	 * Raised when one getNextStream() call both returns a portion and reports an invalid row,
	 * since a step can return only one output.
	 */
	private static final String ERROR_SIMUL_RESULT_AND_FAULT = "Simultaneous good result and error message from FileParser are not supported";
	private static final String ERR_MARK_NOTSUPPORTED = "Mark not supported.";
	private static final String ERROR_WHILE_NOTIF_PREPARE = "Error occured while preparing payload notification: '%1$s'";
	private static final String ERROR_WHILE_NOTIF_SENT = "Error occured while sending payload notification: '%1$s'";
	private static final String ERROR_WHILE_SAVE_DEFECT = "Error occured while saving defected payload: '%1$s'";
	private static final String ERR_EXCEPTIO_PROCESSOR = "Error occurred in File Processor";
	private static final String DBG_START_PROCESSING = "Started processing of file: '%1$s'";
	private static final String DBG_FINISH_PROCESSING = "Finished processing of file: '%1$s'";

	// Notification XML tags.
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

	/**
	 * Pattern for the creation time in the summary: a four-digit year, month, day and hour joined
	 * by dashes, then minutes and seconds joined by dots.
	 */
	private static final String FORMAT_DT_OUAF = "yyyy-MM-dd-HH.mm.ss";

	/**
	 * Must be set before the first execute(); initFromContext registers this object as its
	 * processor and hands it the wrapped input.
	 */
	private FileParser parser;
	private String originReference;
	private String uniqueOriginReference;
	/**
	 * Wrapper around the context's stream; its byte count supplies fileSize in the summary and
	 * getCurrentInputPosition().
	 */
	private PositionedInputStream input;
	private String serviceProviderExternalReferenceId;

	// next portion of output to return
	private InputStream nextPortion;
	/**
	 * Parser position before the current portion was requested; it is the position stored with
	 * portions rejected after a handler failure, and execute() uses it to detect a failing step
	 * that made no progress.
	 */
	private long lastParserPosition;

	// Global stage of the processor
	private ProcessingStages curStage = ProcessingStages.STARTING;

	// start/stop times
	private DateTimeDetailed startTime;
	private DateTime stopTime;

	// payload statistics flags
	private boolean payloadStatisticsEnabled = true;
	private boolean payloadErrorEnabled = true;
	private boolean payloadSummaryEnabled = true;
	/**
	 * When null, the origin name is not parsed, and the flags and external id stay as set through
	 * the setters.
	 */
	private String sggExtIdPattern;

	private RejectHandler rejectHandler;

	/**
	 * One factory per processor; each notification gets its own writer over a fresh byte buffer.
	 */
	private XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
	// storage for an error that occurred while preparing a notification;
	// it is thrown on the next processing step
	private ProcessingException lastException;

	/**
	 * When true, the first step returns an interrupted-processing error notification in place of
	 * the statistics.
	 */
	private boolean isResumeMode;

	// Header fields - File
	private int totalTransactions;
	private Date creationDateTime;

	// Parse result fields
	private long processTime;
	private int totalPayloadTransactions; // totalPayloadTransactionsProcessed + totalPayloadTransactionsinError
	private int totalPayloadTransactionsProcessed; // EVENT + USAGE
	private int totalPayloadTransactionsinError; // totalPayloadTransactionsinErrorParse + totalPayloadTransactionsinErrorMsgFlow
	private int totalPayloadTransactionsinErrorParse; // rows rejected by the parser
	private int totalPayloadTransactionsinErrorMsgFlow; // plain XML errors reported by payload handlers
	private int totalOUAFTransactions; // Sum of all 6 below

	// IMD tag fields
	private int totalIMDTransactionsProcessed;
	private int totalIMDTransactionsinError;
	private int totalIMDTransactionsFiltered;

	// Event tag fields
	private int totalEventTransactionsProcessed;
	private int totalEventTransactionsinError;
	private int totalEventTransactionsFiltered;

	/**
	 * True when the output last returned was itself an error notification; if a handler then
	 * fails, an exception is queued instead of another notification.
	 */
	private boolean isNotificationSent;

	/**
	 * Whether the parser position lies within the current chunk; invalid rows reported while it is
	 * false are ignored.
	 */
	private boolean isProcessing;
	/**
	 * Set when a step consumed a rejected row whose notification was suppressed, so execute() runs
	 * another step instead of returning an unchanged context.
	 */
	private boolean rejectedRowSkipped;
	private boolean chunkedMode;

	// boundaries of current chunk
	private long chunkStart;
	private long chunkEnd;

	// total payload transaction before processing start in current chunk.
	// used to determine difference for total
	private int totalPayloadTransactionsProcessedBeforeStart;

	private ProcessingWatcher watcher;
	private ProcessingInfoProvider processingInfoProvider;
	/**
	 * Byte offset passed to the parser when this data part does not begin at the start; zero
	 * leaves the parser's start alone.
	 */
	private long startPosition;
	/**
	 * Added unchanged to every processed total computed by doPayloadSummary and
	 * getTotalPayloadTransactionsProcessed.
	 */
	private int skippedPayloadTransactions;

	public void setSkippedPayloadTransactions(int skippedPayloadTransactions) {
		this.skippedPayloadTransactions = skippedPayloadTransactions;
	}

	public void setStartPosition(long startPosition) {
		this.startPosition = startPosition;
	}

	/**
	 * Writes an element holding the value; a null value gives an empty element, so the tag is
	 * always present.
	 */
	private void addSimpleElem(XMLStreamWriter xsw, String localName, String value) throws XMLStreamException {
		xsw.writeStartElement(localName);

		if (value != null) {
			xsw.writeCharacters(value);
		}

		xsw.writeEndElement();
	}

	/**
	 * Builds the start notification: bo and fileName, plus the received time under
	 * middlewareStatistics/processingInformation. The returned stream reads from a copy of the
	 * buffer's bytes.
	 */
	private InputStream createPayloadStatistics() throws XMLStreamException {
		// construct XML payload statistics
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
		xsw.writeStartDocument(); // <?xml version="1.0" encoding="UTF-8"?>
		xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_STATS);
		addSimpleElem(xsw, "bo", OUTPUT_ELM_PAYLOAD_STATS);
		addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, this.serviceProviderExternalReferenceId);
		addSimpleElem(xsw, OUTPUT_ELM_FILENAME, this.getOrigin());
		xsw.writeStartElement(OUTPUT_ELM_MWSTATS);
		xsw.writeStartElement(OUTPUT_ELM_PROC_INFO);
		addSimpleElem(xsw, OUTPUT_ELM_RECV_DT, startTime.getDateTime().toString());
		xsw.writeEndElement(); /* processingInformation */
		xsw.writeEndElement(); /* middlewareStatistics */
		xsw.writeEndElement(); /* D1-PayloadStatistics */
		xsw.flush();
		xsw.close();
		if (isDebugEnabled()) {
			debug("New PayloadStatistics:" + new String(os.toByteArray()));
		}
		return new ByteArrayInputStream(os.toByteArray());
	}

	/**
	 * Returns null when summaries are disabled; otherwise it writes the counters that
	 * doPayloadSummary has just filled in.
	 */
	private InputStream createPayloadSummary() throws XMLStreamException {
		if (!payloadSummaryEnabled) {
			return null;
		}

		// construct XML payload summary
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
		xsw.writeStartDocument(); // <?xml version="1.0" encoding="UTF-8"?>
		xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_SUMM);
		addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, this.serviceProviderExternalReferenceId);
		addSimpleElem(xsw, OUTPUT_ELM_FILENAME, this.getOrigin());
		xsw.writeStartElement(OUTPUT_ELM_MWSTATS);
		xsw.writeStartElement(OUTPUT_ELM_FILE_HEADER);
		// The parser's expected count is written only when it is not negative.
		if (totalTransactions >= 0) {
			addSimpleElem(xsw, OUTPUT_ELM_TOTAL_TRANS, Integer.toString(totalTransactions));
		}
		if (creationDateTime != null) {
			addSimpleElem(xsw, OUTPUT_ELM_CREATE_DT, this.getDateTimeOUAF(creationDateTime));
		}

		// File size is the number of bytes read through the wrapper so far, which is what the
		// parser had consumed when processing stopped.
		addSimpleElem(xsw, OUTPUT_ELM_FILESIZE, Long.toString(input.pos));
		xsw.writeEndElement(); /* fileHeaderInformation */
		xsw.writeStartElement(OUTPUT_ELM_PROC_INFO);
		addSimpleElem(xsw, OUTPUT_ELM_RECV_DT, startTime.getDateTime().toString());
		addSimpleElem(xsw, OUTPUT_ELM_PROC_DT, stopTime.toString());
		addSimpleElem(xsw, OUTPUT_ELM_PROC_TIME, Long.toString(processTime));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD, Integer.toString(totalPayloadTransactions));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD_PROC, Integer.toString(totalPayloadTransactionsProcessed));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_PAYLOAD_ERROR, Integer.toString(totalPayloadTransactionsinError));
		// The same totalTransactions tag appears again here, this time holding the sum of the six
		// IMD and event counters rather than the header's expected count.
		addSimpleElem(xsw, OUTPUT_ELM_TOTAL_TRANS, Integer.toString(totalOUAFTransactions));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_PROC, Integer.toString(totalIMDTransactionsProcessed));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_ERROR, Integer.toString(totalIMDTransactionsinError));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_IMD_FILTERED, Integer.toString(totalIMDTransactionsFiltered));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_PROC, Integer.toString(totalEventTransactionsProcessed));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_ERROR, Integer.toString(totalEventTransactionsinError));
		addSimpleElem(xsw, OUTPUT_ELM_TRANS_EV_FILTERED, Integer.toString(totalEventTransactionsFiltered));
		xsw.writeEndElement(); /* processingInformation */
		xsw.writeEndElement(); /* middlewareStatistics */
		xsw.writeEndElement(); /* D1-PayloadSummary */
		xsw.flush();
		xsw.close();
		if (isDebugEnabled()) {
			debug("New PayloadSummary:" + new String(os.toByteArray()));
		}
		return new ByteArrayInputStream(os.toByteArray());
	}

	/**
	 * execute() calls this only while statistics are enabled; in resume mode an
	 * interrupted-processing error is sent in place of the statistics.
	 */
	protected void doPayloadStatistics(InputStreamContext inputStreamContext) throws XMLStreamException {

		// If payload has been interrupted, then handle as an error
		if (!isResumeMode) { // Normal running mode
			if (this.payloadStatisticsEnabled) {
				inputStreamContext.setInputStream(createPayloadStatistics());
			}
		} else { // Resume mode
			// If error notifications are disabled, this notification is null and the context
			// receives a null stream.
			Message message = MessageRepository.processingWasInterrupted();
			inputStreamContext.setInputStream(createPayloadErrorNotification(message));
		}
	}

	/**
	 * Fills the summary counters from the parser and the callback counters, then puts the summary,
	 * or null when disabled, into the context. stopTime must already be set, as stopProcessing
	 * does before calling this.
	 */
	protected void doPayloadSummary(InputStreamContext inputStreamContext) throws XMLStreamException {

		// preparing summary statistics
		if (this.parser instanceof FileParser2) {
			this.creationDateTime = ((FileParser2) this.parser).getCreationDateTime();
		}
		this.totalTransactions = this.parser.getTotalExpected(); // Determined from file payload
		this.processTime = this.stopTime.difference(this.startTime.getDateTime()).getAsSeconds();
		// Processed count is this chunk's EVENT and USAGE transactions less those failed in
		// message flow. Example: skipped 0, EVENT 40, USAGE 60, message-flow errors 3, counted
		// before the chunk 20 gives 77; with 5 parse errors the error total is 8 and the payload
		// total 85.
		this.totalPayloadTransactionsProcessed = this.skippedPayloadTransactions
				+ this.parser.getTransactionCount(FileProcessor.TransactionType.EVENT)
				+ this.parser.getTransactionCount(FileProcessor.TransactionType.USAGE)
				- totalPayloadTransactionsinErrorMsgFlow - totalPayloadTransactionsProcessedBeforeStart; // Determined
																										 // from file payload
		this.totalPayloadTransactionsinError = totalPayloadTransactionsinErrorParse
				+ totalPayloadTransactionsinErrorMsgFlow;
		this.totalPayloadTransactions = totalPayloadTransactionsProcessed + totalPayloadTransactionsinError;

		// Sum of the six counters fed by the message-flow hooks and the error callbacks.
		this.totalOUAFTransactions = this.totalIMDTransactionsProcessed + this.totalIMDTransactionsinError
				+ this.totalIMDTransactionsFiltered + this.totalEventTransactionsProcessed
				+ this.totalEventTransactionsinError + this.totalEventTransactionsFiltered;

		inputStreamContext.setInputStream(createPayloadSummary());

	}

	/**
	 * Performs the next processing step.
	 *
	 * @param inputStreamContext
	 *            context of the incoming payload; receives the next portion
	 * @return the context holding the next portion, or null when processing
	 *         finished and no summary is sent
	 * @throws ProcessingException
	 */
	public InputStreamContext execute(InputStreamContext inputStreamContext) throws ProcessingException {
		// The same context object is returned with its stream replaced, except when processing
		// ends with no summary to send.
		InputStreamContext retVal = inputStreamContext;
		try {
			// identify source and metadata
			if (startTime == null) {
				// Must run before the switch, because it sets the statistics flag from the origin
				// name that the STARTING case checks.
				initFromContext(inputStreamContext);
			}

			switch (curStage) {
				case STARTING:
					// Stage advances before the statistics are built, so the next call goes
					// straight to parsing even if building them throws.
					curStage = ProcessingStages.PROCESSING;

					if (this.payloadStatisticsEnabled) {
						doPayloadStatistics(inputStreamContext);
						// the statistics are returned alone in this cycle
						this.nextPortion = null;
						return retVal;
					}
				// With statistics disabled, STARTING falls through to here and the first call
				// already returns parser output.
				case PROCESSING:
					break;
				// Reached once DONE; the exception is caught below and becomes a processor error
				// notification.
				default:
					throw new InvalidParameterException();
			}

			// Repeats while a rejected row was consumed without a notification, so each call
			// returns real output or finishes.
			do {
				doStateProcessing(retVal);
			} while (rejectedRowSkipped);

			// nothing is left to return when the summary is disabled
			if (curStage == ProcessingStages.DONE && !this.payloadSummaryEnabled) {
				retVal = null;
			}
		} catch (XMLStreamException ex) {
			throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
		} catch (ProcessingException ex) {
			// Rethrown unchanged so the generic handler below does not turn it into a
			// notification.
			throw ex;
		} catch (Exception ex) {
			// If the parser has not moved since the step began, a retry would hit the same data,
			// so the failure is rethrown; otherwise a processor error notification is returned in
			// place of the portion.
			logger.error("Exception caught while processing input payload", ex);
			if (curStage == ProcessingStages.PROCESSING && this.parser.getPosition() == this.lastParserPosition) {
				throw new ProcessingException(ERR_EXCEPTIO_PROCESSOR, ex);
			}
			prepareProcessorError(ex.toString());
			// With error notifications disabled, nextPortion is null and the caller receives a
			// context with a null stream.
			retVal.setInputStream(this.nextPortion);
			isNotificationSent = true;
		}

		// Cleared after every call, so whatever doStateProcessing later finds pending was queued
		// by a callback after this call returned.
		this.nextPortion = null;

		return retVal;
	}

	/**
	 * Returns the next portion from the parser, skipping portions before the
	 * current chunk, and stops processing when the parser is exhausted or the
	 * chunk boundary is passed.
	 */
	private void doStateProcessing(InputStreamContext inputStreamContext)
			throws ProcessingException, IOException, XMLStreamException, Exception {
		// Cleared at each step so execute() loops only when this step sets it.
		rejectedRowSkipped = false;
		// rethrow an error stored while preparing a notification
		if (lastException != null) {
			ProcessingException lEx = lastException;
			// Cleared before throwing so the stored error is thrown exactly once.
			lastException = null;
			throw lEx;
		}

		// return a pending portion first
		if (nextPortion != null) {
			// A notification queued by a handler callback between calls is returned without
			// touching the parser.
			inputStreamContext.setInputStream(nextPortion);
			isNotificationSent = true;
		} else {
			// Recorded before any read so that failures and rejected portions refer to where this
			// step started.
			this.lastParserPosition = this.parser.getPosition();
			boolean wasProcessing = isProcessing;
			isProcessing = checkIfProcessing(this.parser.getPosition());
			// Enters when inside the chunk or still before it; leaving the chunk after being
			// inside it ends processing. Example: chunk 1000 to 1999, position moving from 1990 to
			// 2010 gives wasProcessing true and isProcessing false, so processing stops.
			if (!wasProcessing || isProcessing) {
				// skip portions that lie before the current chunk
				InputStream lNextPortion = null;
				while (!isProcessing) {
					// Local start position used to detect progress; it hides the field of the same
					// name.
					long startPosition = parser.getPosition();
					try {
						lNextPortion = parser.getNextStream();
					} catch (Exception e) {
						// A parse failure that moved the parser is skipped; one that did not move
						// would repeat on every pass and is rethrown.
						if (startPosition == parser.getPosition()) {
							throw e;
						}
						isProcessing = checkIfProcessing(this.parser.getPosition());
						continue;
					}
					// Input ended before the chunk was reached; the read below then gets null and
					// processing stops.
					if (lNextPortion == null) {
						break;
					}
					// Remembers how many transactions were consumed while skipping, so the totals
					// count only those inside this chunk.
					this.totalPayloadTransactionsProcessedBeforeStart = this.parser
							.getTransactionCount(FileProcessor.TransactionType.EVENT)
							+ this.parser.getTransactionCount(FileProcessor.TransactionType.USAGE);
					isProcessing = checkIfProcessing(this.parser.getPosition());
				}

				// Invalid-row callbacks made during getNextStream() raise this counter and may set
				// nextPortion through prepareParsingError.
				int parseErrorsBefore = this.totalPayloadTransactionsinErrorParse;
				lNextPortion = this.parser.getNextStream();

				boolean isParseError = false;
				// A nextPortion set at this point means the parser reported an invalid row during
				// this call.
				if (nextPortion != null) {
					if (lNextPortion != null) {
						throw new ProcessingException(ERROR_SIMUL_RESULT_AND_FAULT);
					}

					isParseError = true;
				} else {
					nextPortion = lNextPortion;
				}

				if (nextPortion != null) {
					inputStreamContext.setInputStream(nextPortion);
					// Only an error notification marks the returned output as a notification.
					isNotificationSent = isParseError;
				} else if (this.totalPayloadTransactionsinErrorParse != parseErrorsBefore) {
					// Rejected row without a notification: continue with the next portion
					rejectedRowSkipped = true;
				} else {
					// input stream has been processed, so release resources
					if (lNextPortion != null) {
						lNextPortion.close();
					}

					// The parser returned nothing and no row was rejected, so the input is
					// exhausted.
					stopProcessing(inputStreamContext);
				}
			} else {
				// The position is past the chunk end after having been inside it.
				stopProcessing(inputStreamContext);
			}
		}
	}

	/**
	 * Records stopTime, notifies the watcher, returns the summary when enabled and moves to DONE,
	 * so hasNext() turns false. The watcher runs before the summary is built.
	 */
	private void stopProcessing(InputStreamContext inputStreamContext) throws XMLStreamException {
		this.stopTime = DateTime.getSystemDateTime();
		debug("Stopped processing payload at position:" + this.parser.getPosition());
		if (this.watcher != null) {
			this.watcher.onProcessingStop();
		}
		if (this.payloadSummaryEnabled) {
			doPayloadSummary(inputStreamContext);
		}

		curStage = ProcessingStages.DONE;
	}

	/**
	 * Chunk test with inclusive bounds; outside chunked mode every position counts.
	 */
	private boolean checkIfProcessing(long position) {
		return !chunkedMode || position >= chunkStart && position <= chunkEnd;
	}

	@Override
	public long getCurrentInputPosition() {
		return this.input.getPosition();
	}

	/**
	 * Index of the current record: parsed USAGE and EVENT transactions plus the rows the parser
	 * rejected.
	 */
	protected long getCurrentMessageIndex() {
		return this.parser.getTransactionCount(FileProcessor.TransactionType.USAGE) + this.parser
				.getTransactionCount(FileProcessor.TransactionType.EVENT) + this.totalPayloadTransactionsinErrorParse;
	}

	/**
	 * Formats with FORMAT_DT_OUAF in the JVM's default time zone and locale, using a new formatter
	 * on each call.
	 */
	protected String getDateTimeOUAF(Date value) {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DT_OUAF);
		return sdf.format(value);
	}

	/**
	 * Always the unique origin, generated on first use if the context did not supply one.
	 */
	@Override
	public String getOrigin() {
		return this.getUniqueOrigin();
	}

	@Override
	public String getServiceProviderExternalReferenceId() {
		return this.serviceProviderExternalReferenceId;
	}

	/**
	 * Runs on the first execute(); without a pattern or a match the flags stay as configured.
	 * Example: group 1 equal to "101" turns statistics on, error notifications off and summary on.
	 * Group 1 must have at least three characters.
	 */
	private void setSendPayloadAndExternalId(String fileName) {

		if (this.sggExtIdPattern == null) {
			return;
		}

		// Determine the file prefix
		String sggSendRecords = null;

		// Create a Pattern object
		Pattern p = Pattern.compile(this.sggExtIdPattern);
		// Now create matcher object.
		Matcher m = p.matcher(fileName);

		// the first group holds the three send flags, the second the external sender id
		if (m.find()) {
			sggSendRecords = m.group(1);
			// get external Id
			this.serviceProviderExternalReferenceId = m.group(2);
		}

		if (sggSendRecords == null) {
			return;
		}

		if (sggSendRecords.charAt(0) == '0') {
			payloadStatisticsEnabled = false;
		} else {
			payloadStatisticsEnabled = true;
		}
		if (sggSendRecords.charAt(1) == '0') {
			payloadErrorEnabled = false;
		} else {
			payloadErrorEnabled = true;
		}
		if (sggSendRecords.charAt(2) == '0') {
			payloadSummaryEnabled = false;
		} else {
			payloadSummaryEnabled = true;
		}
	}

	/**
	 * True until stopProcessing sets DONE; it logs the finish message when it returns false.
	 */
	public boolean hasNext() {
		if (curStage == ProcessingStages.DONE) {
			debug(String.format(DBG_FINISH_PROCESSING, this.originReference));
		}
		return curStage != ProcessingStages.DONE;
	}

	/**
	 * Starts the clock, reads the origin, applies the flags from the name, links the parser to
	 * this processor and the byte-counting wrapper, then sets the chunk boundaries. A processing
	 * info provider then overrides startTime and the counters, and a positive startPosition is
	 * passed to the parser last.
	 */
	private void initFromContext(InputStreamContext inputStreamContext) throws ProcessingException {

		startTime = DateTimeDetailed.getNow();

		originReference = inputStreamContext.getOriginReference();
		uniqueOriginReference = inputStreamContext.getOriginReferenceUnique();

		debug(String.format(DBG_START_PROCESSING, StringUtilities.notEmptyOrBlank(uniqueOriginReference) ? uniqueOriginReference : originReference));
		// determine external ID and notification flags from the origin reference
		setSendPayloadAndExternalId(inputStreamContext.getOriginReference());
		// Registers this object to receive the parser's invalid-row callbacks.
		this.parser.setProcessor(this);
		// keep track of current position
		this.input = new PositionedInputStream(inputStreamContext.getInputStream());
		this.parser.setInputStream(this.input);
		calculateChunkBoundaries(inputStreamContext);
		if (this.processingInfoProvider != null) {
			initByProcessingInfo(this.processingInfoProvider);
		}
		// if current data part is not the first in sequence
		if (this.startPosition > 0) {
			this.parser.setStartPosition(this.startPosition);
		}
	}

	/**
	 * Example: chunk index 2 with size 1000 gives positions 2000 to 2999 inclusive. Outside
	 * chunked mode the bounds keep their old values and are never consulted.
	 */
	private void calculateChunkBoundaries(InputStreamContext inputStreamContext) {
		chunkedMode = inputStreamContext.isChunked();
		if (!chunkedMode) {
			return;
		}
		chunkStart = inputStreamContext.getChunkIndex() * inputStreamContext.getChunkSize();
		chunkEnd = chunkStart + inputStreamContext.getChunkSize() - 1;
	}

	@Override
	@Deprecated
	public void messageFlowErrorOccured(String errorCode, String reason, String errorDetails, String location) {
	}

	/**
	 * Builds a payload error notification with the exception as error detail.
	 */
	public InputStream createPayloadErrorNotification(Message error, Exception exception) throws XMLStreamException {
		// The error detail is the exception's toString(), which is its class name and message.
		return createPayloadErrorNotification(error, exception.toString());
	}

	/**
	 * Prepares the error notification for a payload handler failure.
	 */
	private void prepareMessageFlowError(Exception exception) {
		// Queues a handler-error notification for the next step. When the failing output was
		// already a notification, it queues a ProcessingException instead, so one notification
		// does not answer another. XML failures are also stored and thrown by the next step.
		if (!isNotificationSent) {
			try {
				Message error = MessageRepository.errorInPayloadHandler(exception.getMessage());
				this.nextPortion = createPayloadErrorNotification(error, exception.toString());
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
	 * Saves the parser's current input portion at lastParserPosition through the RejectHandler,
	 * falling back to the log when saving fails, then queues the notification. Every exception is
	 * logged, not thrown, so the caller reporting the failure is not interrupted.
	 */
	public void processPayloadHandlerError(Exception exception) {
		Properties details = new Properties();

		// Store Defected Portion so it can be retrieved after processing
		try {
			details.setProperty("error", exception.toString());
			rejectHandler.saveRejectedPortion(this.parser.getCurrentInputPortion(), originReference, lastParserPosition,
					details);
		} catch (Exception e) {
			// In case we cannot write to the store ...
			logger.error(String.format(ERROR_WHILE_SAVE_DEFECT, ProcessingUtilities.getStackTrace(e)));

			// Log Defected Payload so it doesn't completely lost
			saveRejectedPortionToLog(this.parser.getCurrentInputPortion(), originReference, lastParserPosition, details);
		}

		// Send notification regarding rejected payload
		try {
			prepareMessageFlowError(exception);
		} catch (Exception e) {
			logger.error("Exception caught while preparing message flow error:" + ProcessingUtilities.getStackTrace(e));
		}
	}

	/**
	 * Same save with log fallback as processPayloadHandlerError, for a portion the caller
	 * supplies, and without any notification.
	 */
	void saveRejectedPortion(String error, byte[] currentInputPortion, String originReference,
							 long lastParserPosition) {
		Properties details = new Properties();
		details.setProperty("error", error);
		try {
			rejectHandler.saveRejectedPortion(currentInputPortion, originReference, lastParserPosition, details);
		} catch (Exception e) {
			// In case we cannot write to the store ...
			logger.error(String.format(ERROR_WHILE_SAVE_DEFECT, ProcessingUtilities.getStackTrace(e)));

			// Log Defected Payload so it doesn't completely lost
			saveRejectedPortionToLog(currentInputPortion, originReference, lastParserPosition, details);
		}
	}

	/**
	 * Writes the rejection details and the raw bytes, decoded with the platform charset, to the
	 * error log; failures here are logged rather than thrown.
	 */
	public void saveRejectedPortionToLog(byte[] defectedPortion, String origin, long position,
			Properties rejectionDetails) {
		try {
			String reason;
			StringWriter writer = new StringWriter();
			try {
				rejectionDetails.store(writer, "Rejection Details content:\n");
				writer.flush();
				writer.close();
				reason = writer.toString();
				// dump defected payload for future analisys
				logger.error("Defected Payload (length=" + (defectedPortion == null ? "null" : defectedPortion.length)
						+ ", origin='" + origin + "', position=" + position + ", reason=\n" + reason + "\n data=\n"
						+ (defectedPortion == null ? "null" : new String(defectedPortion)));
			} catch (IOException e) {
				logger.error("Error when logging properties:", e);
			}
		} catch (Exception ex) {
			logger.fatal("Exception caught while logging rejected portion:" + ProcessingUtilities.getStackTrace(ex));
		}
	}

	/**
	 * Counts an event error without saving or notifying; payloadHandlerErrorOccurredEvent does all
	 * three.
	 */
	public void incErrorOccurredEvent() {
		this.totalEventTransactionsinError++;
	}

	public void payloadHandlerErrorOccurredEvent(Exception exception) {
		debug("Error occurred while processing Device Event:" + exception.toString());
		incErrorOccurredEvent();
		processPayloadHandlerError(exception);
	}

	public void incErrorOccurredIMD() {
		this.totalIMDTransactionsinError++;
	}

	public void payloadHandlerErrorOccurredIMD(Exception exception) {
		debug("Error occurred while processing IMD:" + exception.toString());
		incErrorOccurredIMD();
		processPayloadHandlerError(exception);
	}

	public void payloadHandlerErrorOccurredPlain(Exception exception) {
		debug("Error occurred while processing Plain XML:" + exception.toString());
		// Plain XML errors go to the message-flow error count, which is subtracted from the
		// processed total and added to the error total.
		totalPayloadTransactionsinErrorMsgFlow++;
		processPayloadHandlerError(exception);
	}

	/**
	 * Counters of processed and filtered transactions reported by the message flow.
	 */
	@Override
	public void messageFlowIncResultEvent(int count) {
		this.totalEventTransactionsProcessed += count;
	}

	@Override
	public void messageFlowIncFilterEvent(int count) {
		this.totalEventTransactionsFiltered += count;
	}

	@Override
	public void messageFlowIncResultIMD(int count) {
		this.totalIMDTransactionsProcessed += count;
	}

	@Override
	public void messageFlowIncFilterIMD(int count) {
		this.totalIMDTransactionsFiltered += count;
	}

	/**
	 * Prepares the error notification for a parser failure.
	 */
	private void prepareParsingError(String error) {
		// XML build failures are stored and thrown on the next step, not inside the parser's
		// callback.
		debug("Error occurred in parser:" + error);
		try {
			Message message = MessageRepository.errorInFileParser(this.parser.getClass().getName(), error);
			nextPortion = createPayloadErrorNotification(message);
		} catch (XMLStreamException ex) {
			String msg = String.format(ERROR_WHILE_NOTIF_PREPARE, ex.toString());
			lastException = new ProcessingException(msg);
		}
	}

	/**
	 * Used by execute() after an unexpected exception; the same store-on-failure rule applies.
	 */
	private void prepareProcessorError(String error) {
		debug("Error occurred in processor:" + error);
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
		// Ignored outside the current chunk, so rows skipped before the chunk are neither counted
		// nor saved.
		if (!isProcessing) {
			return;
		}
		// Only non-empty rows count as parse errors; a null or empty row is still saved and
		// notified.
		if (row != null && row.length > 0) {
			this.totalPayloadTransactionsinErrorParse++;
		}
		Properties details = new Properties();
		if (failCause == null) {
			details.setProperty("error", "Invalid Row, null data found");
		} else {
			details.setProperty("error", failCause.toString());
		}
		try {
			// A failed save is logged, and processing goes on to the notification.
			rejectHandler.saveRejectedPortion(row, originReference, position, details);
		} catch (ProcessingException e) {
			logger.fatal(ERROR_WHILE_SAVE_DEFECT, e);
		}
		// Sets nextPortion for doStateProcessing to return in place of a parser portion.
		prepareParsingError(failCause);
	}

	@Override
	public void saveInvalidRow(long position, byte[] row, Message error) {
		if (!isProcessing) {
			return;
		}
		if (row != null && row.length > 0) {
			this.totalPayloadTransactionsinErrorParse++;
		}
		Properties details = new Properties();
		if (error == null) {
			details.setProperty("error", "Invalid Row, null data found");
		} else {
			details.setProperty("error", error.toString());
		}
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
		return this.createPayloadErrorNotification(message, (String) null);
	}

	/**
	 * Builds the error XML and a plain-text copy together. When error notifications are disabled,
	 * the text is logged and null is returned, so the callers' nextPortion stays null.
	 */
	private InputStream createPayloadErrorNotification(Message message, String errDetail) throws XMLStreamException {

		String ErrorStr = "Payload Error Occured ";    // Collect values to log if not sending the notification
		// Build XML payload error notification
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(os);
		xsw.writeStartDocument(); // <?xml version="1.0" encoding="UTF-8"?>
		xsw.writeStartElement(OUTPUT_ELM_PAYLOAD_ERROR);
		addSimpleElem(xsw, OUTPUT_ELM_EXT_SENDER, this.serviceProviderExternalReferenceId);
		addSimpleElem(xsw, OUTPUT_ELM_FILENAME, this.getOrigin());
		ErrorStr = ErrorStr + String.format("File Name: %1$s \n", this.getOrigin());
		xsw.writeStartElement(OUTPUT_ELM_ERRORS);
		xsw.writeStartElement(OUTPUT_ELM_ERROR);
		// message must be non-null and have a category; errorDateTime is the time the notification
		// is built.
		addSimpleElem(xsw, OUTPUT_ELM_ERROR_CATEGORY, message.getCategory().toString());
		addSimpleElem(xsw, OUTPUT_ELM_ERROR_CODE, Integer.toString(message.getNumber()));

		addSimpleElem(xsw, OUTPUT_ELM_ERROR_DT, DateTime.getSystemDateTime().toString());
		ErrorStr = ErrorStr + String.format("Error Message Category: %1$s Number: %2$s \n", message.getCategory().toString(), Integer.toString(message.getNumber()));

		// The detail element is left out for a null or empty detail.
		if (errDetail != null && !errDetail.isEmpty()) {
			xsw.writeStartElement(OUTPUT_ELM_ERROR_DET);
			xsw.writeCharacters(errDetail);
			xsw.writeEndElement();
			ErrorStr = ErrorStr + String.format("Error Detail: %1$s \n", errDetail);
		}

		MessageParameter[] params = message.getParameters();

		if (params != null) {
			// Each parameter gets its own messageParametersList element with a zero-based
			// sequence; two parameters give sequences 0 and 1.
			for (int i = 0; i < params.length; i++) {

				xsw.writeStartElement(OUTPUT_ELM_MSG_PARMS);
				addSimpleElem(xsw, OUTPUT_ELM_PARM_SEQ, Integer.toString(i));
				addSimpleElem(xsw, OUTPUT_ELM_PARM_TYPE, params[i].getType());
				addSimpleElem(xsw, OUTPUT_ELM_PARM_VALUE, params[i].getValue());
				xsw.writeEndElement();
				ErrorStr = ErrorStr + String.format(" Parameter Sequence: %1$s Type: %2$s Value: %3$s \n", Integer.toString(i), params[i].getType(), params[i].getValue());
			}
		}
		xsw.writeEndElement(); /* error */
		xsw.writeEndElement(); /* errors */
		xsw.writeEndElement(); /* D1-PayloadErrorNotif */
		xsw.flush();
		xsw.close();

		if (this.payloadErrorEnabled != true) {
			logger.error(ErrorStr);    // If notification disabled for this file, log the error message / details;
			return null;
		}

		if (isDebugEnabled()) {
			debug("New PayloadErrorNotification:" + new String(os.toByteArray()));
		}
		return new ByteArrayInputStream(os.toByteArray());
	}

	/**
	 * Input stream that keeps track of the number of bytes read.
	 */
	public static final class PositionedInputStream extends FilterInputStream {
		/**
		 * Bytes consumed so far: it counts reads and skips and is restored by reset().
		 */
		private long pos;
		/**
		 * Position saved by mark() for reset() to restore.
		 */
		private long mark;

		public PositionedInputStream(InputStream in) {
			super(in);
		}

		/**
		 * Returns the current reading position.
		 */
		public synchronized long getPosition() {
			return this.pos;
		}

		/**
		 * @see java.io.FilterInputStream#mark(int)
		 */
		@Override
		public synchronized void mark(int readlimit) {
			super.mark(readlimit);
			this.mark = this.pos;
		}

		/**
		 * @see java.io.FilterInputStream#read()
		 */
		@Override
		public synchronized int read() throws IOException {
			int next = super.read();
			// The -1 returned at end of stream is not counted.
			if (next >= 0) {
				this.pos++;
			}
			return next;
		}

		/**
		 * @see java.io.FilterInputStream#read(byte[], int, int)
		 */
		@Override
		public synchronized int read(byte[] buf, int off, int len) throws IOException {
			int next = super.read(buf, off, len);
			// Zero or -1 leaves the position unchanged; a 512-byte read at position 1000 moves it
			// to 1512.
			if (next > 0) {
				this.pos += next;
			}
			return next;
		}

		/**
		 * @see java.io.FilterInputStream#reset()
		 */
		@Override
		public synchronized void reset() throws IOException {
			// Fails before delegating when the wrapped stream lacks mark support, so pos is never
			// set back to a stale mark.
			if (!markSupported()) {
				throw new IOException(ERR_MARK_NOTSUPPORTED);
			}
			super.reset();
			this.pos = this.mark;
		}

		/**
		 * @see java.io.FilterInputStream#skip(long)
		 */
		@Override
		public synchronized long skip(long skip) throws IOException {
			long skipped = super.skip(skip);
			if (skipped > 0) {
				this.pos += skipped;
			}
			return skipped;
		}
	}

	/**
	 * Mandatory: parser implementation to use when processing defined input data
	 *
	 * @param parser
	 *            to be used
	 */
	public void setParser(FileParser parser) {
		this.parser = parser;
		debug("Parser set to '" + this.parser + "'.");
	}

	/**
	 * Optional: determines whether notification should be sent after starting
	 * processing input file. Enabled by default.
	 *
	 * @param payloadStatisticsEnabled
	 *            to be set
	 */
	public void setPayloadStatisticsEnabled(boolean payloadStatisticsEnabled) {
		this.payloadStatisticsEnabled = payloadStatisticsEnabled;
		debug("PayloadStatisticsEnabled set to '" + this.payloadStatisticsEnabled + "'.");
	}

	/**
	 * Optional: determines whether notification should be sent about each
	 * reject. Enabled by default.
	 *
	 * @param payloadErrorEnabled
	 *            to be set
	 */
	public void setPayloadErrorEnabled(boolean payloadErrorEnabled) {
		this.payloadErrorEnabled = payloadErrorEnabled;
		debug("PayloadErrorEnabled set to '" + this.payloadErrorEnabled + "'.");
	}

	/**
	 * Optional: determines whether notification should be sent after finishing
	 * stream processing. Enabled by default.
	 *
	 * @param payloadSummaryEnabled
	 *            to be set
	 */
	public void setPayloadSummaryEnabled(boolean payloadSummaryEnabled) {
		this.payloadSummaryEnabled = payloadSummaryEnabled;
		debug("PayloadSummaryEnabled set to '" + this.payloadSummaryEnabled + "'.");
	}

	/**
	 * Mandatory: reject handler implementation to use if it faces bad portion
	 * of input data
	 *
	 * @param rejectHandler
	 *            to be used
	 */
	public void setRejectHandler(RejectHandler rejectHandler) {
		this.rejectHandler = rejectHandler;
		debug("RejectHandler set to '" + this.rejectHandler + "'.");
	}

	/**
	 * Setter for externalReferenceId field
	 *
	 * @param serviceProviderExternalReferenceId
	 *            to be set.
	 */
	public void setServiceProviderExternalReferenceId(String serviceProviderExternalReferenceId) {
		this.serviceProviderExternalReferenceId = serviceProviderExternalReferenceId;
		debug("ServiceProviderExternalReferenceId set to '" + this.serviceProviderExternalReferenceId + "'.");
	}

	/**
	 * Computed once from startTime and originReference, then kept in the field.
	 */
	private String getUniqueOrigin() {
		if (uniqueOriginReference == null) {
			uniqueOriginReference = ProcessingUtilities.getUniqueOrigin(this.startTime, this.originReference);
		}
		return uniqueOriginReference;
	}

	public void setSGGExternalIdPattern(String sggExtIdPattern) {
		this.sggExtIdPattern = sggExtIdPattern;
	}

	public void setWatcher(ProcessingWatcher watcher) {
		this.watcher = watcher;

	}

	/**
	 * Called from stopProcessing, before the summary is built.
	 */
	public interface ProcessingWatcher {
		void onProcessingStop();
	}

	/**
	 * Replaces startTime and the counters with the provider's values. The payload totals set here
	 * are recomputed by the summary and the getters, while the IMD and event counters keep growing
	 * from these starting values.
	 */
	private void initByProcessingInfo(ProcessingInfoProvider provider) {
		this.startTime = DateTimeDetailed.fromDateTime(provider.getReceivedDateTime());
		this.totalPayloadTransactions = provider.getTotalPayloadTransactions();
		this.totalPayloadTransactionsProcessed = provider.getTotalPayloadTransactionsProcessed();
		this.totalPayloadTransactionsinError = provider.getTotalPayloadTransactionsinError();
		this.totalTransactions = provider.getTotalTransactions();

		this.totalIMDTransactionsProcessed = provider.getTotalIMDTransactionsProcessed();
		this.totalIMDTransactionsinError = provider.getTotalIMDTransactionsinError();
		this.totalIMDTransactionsFiltered = provider.getTotalIMDTransactionsFiltered();

		this.totalEventTransactionsProcessed = provider.getTotalEventTransactionsProcessed();
		this.totalEventTransactionsinError = provider.getTotalEventTransactionsinError();
		this.totalEventTransactionsFiltered = provider.getTotalEventTransactionsFiltered();
	}

	@Override
	public DateTime getReceivedDateTime() {
		return startTime.getDateTime();
	}

	@Override
	public DateTime getProcessedDateTime() {
		return stopTime;
	}

	@Override
	public long getProcessTime() {
		// Measured up to now rather than stopTime, so it can be read while processing runs; it
		// also overwrites processTime.
		this.processTime = DateTime.getSystemDateTime().difference(startTime.getDateTime()).getAsSeconds();
		return processTime;
	}

	@Override
	public int getTotalPayloadTransactions() {
		// Each total getter recomputes its value the way doPayloadSummary does and keeps it in the
		// field.
		this.totalPayloadTransactions = getTotalPayloadTransactionsProcessed() + getTotalPayloadTransactionsinError();
		return totalPayloadTransactions;
	}

	@Override
	public int getTotalPayloadTransactionsProcessed() {
		this.totalPayloadTransactionsProcessed =
				this.skippedPayloadTransactions + this.parser.getTransactionCount(FileProcessor.TransactionType.EVENT) + this.parser.getTransactionCount(FileProcessor.TransactionType.USAGE) - totalPayloadTransactionsinErrorMsgFlow - totalPayloadTransactionsProcessedBeforeStart;
		return totalPayloadTransactionsProcessed;
	}

	@Override
	public int getTotalPayloadTransactionsinError() {
		this.totalPayloadTransactionsinError = totalPayloadTransactionsinErrorParse + totalPayloadTransactionsinErrorMsgFlow;
		return totalPayloadTransactionsinError;
	}

	@Override
	public int getTotalTransactions() {
		// Sum of the six IMD and event counters, the same value the summary writes in its second
		// totalTransactions tag.
		this.totalOUAFTransactions = this.totalIMDTransactionsProcessed + this.totalIMDTransactionsinError + this.totalIMDTransactionsFiltered + this.totalEventTransactionsProcessed + this.totalEventTransactionsinError + this.totalEventTransactionsFiltered;
		return totalOUAFTransactions;
	}

	@Override
	public int getTotalIMDTransactionsProcessed() {
		return totalIMDTransactionsProcessed;
	}

	@Override
	public int getTotalIMDTransactionsinError() {
		return totalIMDTransactionsinError;
	}

	@Override
	public int getTotalIMDTransactionsFiltered() {
		return totalIMDTransactionsFiltered;
	}

	@Override
	public int getTotalEventTransactionsProcessed() {
		return totalEventTransactionsProcessed;
	}

	@Override
	public int getTotalEventTransactionsinError() {
		return totalEventTransactionsinError;
	}

	@Override
	public int getTotalEventTransactionsFiltered() {
		return totalEventTransactionsFiltered;
	}

	public void setProcessingInfoProvider(ProcessingInfoProvider newProcessingInfoProvider) {
		this.processingInfoProvider = newProcessingInfoProvider;
	}

	public String getOriginReference() {
		return originReference;
	}

	public void setOriginReference(String originReference) {
		this.originReference = originReference;
	}

	public long getLastParserPosition() {
		return lastParserPosition;
	}

	public void setLastParserPosition(long lastParserPosition) {
		this.lastParserPosition = lastParserPosition;
	}

	public byte[] getCurrentInputPortion() {
		return this.parser.getCurrentInputPortion();
	}

	/**
	 * Logs at info level so messages appear whenever isDebugEnabled() is true, including the
	 * session trace case.
	 */
	private static void debug(String msg) {
		if (isDebugEnabled()) {
			logger.info(msg);
		}
	}

	private static boolean isDebugEnabled() {
		boolean retVal = logger.isDebugEnabled();
		if (!retVal) {
			// When the logger's debug level is off, the current session's request context can
			// still turn tracing on; this needs an active session.
			retVal = SessionHolder.getSession().getRequestContext().traceStandardOut();
		}
		return retVal;
	}
}
