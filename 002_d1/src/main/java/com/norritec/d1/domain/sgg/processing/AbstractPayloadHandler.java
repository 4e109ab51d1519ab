/*
 * Turns a payload into business objects. A processor hands over one plain XML document at a time,
 * and execute either stores it as a payload statistics, error notification or summary BO in its
 * own session, or passes it to the subclass, which fills a result list of seeder elements that an
 * optional user exit may rewrite. Seeders are created in one savepoint per plain XML, or, when a
 * commit size is set, queued and flushed in new sessions by size. A DebatchTracker saves the
 * parser position and committed seeder count on the statistics BO so that a rerun of the same
 * origin can resume. Chunk summaries are merged into a locked statistics BO until the last chunk
 * arrives. initExecute must run before the instance getters, because it sets the configuration and
 * the processor.
 */
package com.norritec.d1.domain.sgg.processing;

import com.ibm.icu.math.BigDecimal;
import com.oracle.ouaf.formatconversions.ElementChangingVisitor;
import com.oracle.ouaf.formatconversions.ExternalToInternalVisitor;
import com.norritec.base.api.SavepointExecutable;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.context.SessionExecutable;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParserByChunks;
import com.norritec.d1.domain.sgg.d1.osb.common.messages.Message;
import com.norritec.d1.domain.sgg.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.Visitor;
import org.dom4j.io.SAXReader;

/**
 * Payload processing handler. Plain XML produced by the payload processor is either a D1-PayloadStatistics,
 * D1-PayloadSummary or D1-PayloadErrorNotif document, or a collection of seeder business objects.
 * 
 * <ul>
 * <li>D1-PayloadStatistics, D1-PayloadSummary and D1-PayloadErrorNotif documents are created as BOs in a new
 * session.</li>
 * <li>Seeder business objects are created either in savepoints or, when a commit size is configured, queued and
 * created in new sessions.</li>
 * </ul>
 */
public abstract class AbstractPayloadHandler {
    /**
     * Result of execute. DONE_LAST_CHUNK is returned only when a chunked payload summary was for
     * the last outstanding chunk; otherwise the result is DONE.
     */
    public enum ProcessingResult {
        DONE, DONE_LAST_CHUNK
    }

    /**
     * A stage of processing used to detect where the processing stopped.
     * 
     */
    private enum ProcessingStage {
        /**
         * In processing the plain XML.
         */
        ON_PlAIN_XML,
        /**
         * In processing IMD seeders.
         */
        ON_IMD,
        /**
         * In processing Device Event data set.
         */
        ON_DEVICE_EVENT;
    }

    /**
     * Keys for the user exit context map. Each constant carries its string key, and UNKNOWN is the
     * fallback for a failed lookup.
     */
    public enum UserExitContextVariables {
        UNKNOWN("-1"),
        BATCH_EXTRA_PARAMETERS("batchExtraParameters");

        private String value;

        UserExitContextVariables(String text) {
            this.value = text;
        }

        /**
         * Compares the text with each constant's value while ignoring case, so
         * "BATCHEXTRAPARAMETERS" maps to BATCH_EXTRA_PARAMETERS. Null or unmatched text yields
         * UNKNOWN rather than an exception.
         */
        public static UserExitContextVariables fromString(String text) {

            if (text != null) {
                for (UserExitContextVariables xm : UserExitContextVariables.values()) {
                    if (text.equalsIgnoreCase(xm.value)) {
                        return xm;
                    }
                }
            }
            return UNKNOWN;
        }

        public String getValue() {
            return this.value;
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(AbstractPayloadHandler.class);
    /**
     * Element names shared with subclasses and with the BO schemas read and written below;
     * changing any of them changes the XML paths this code reads and writes.
     */
    public static final String ELEMENT_DYNAMICPARAMETERS = "dynamicParameters";
    public static final String ELEMENT_BO = "bo";
    public static final String ELEMENT_CHUNK_INFO = "chunkingInfo";
    public static final String ELEMENT_CHUNK_CTX_INFO = "chunkingContextInformation";
    public static final String ELEMENT_CHUNK_TOTAL = "totalChunks";
    public static final String ELEMENT_CHUNK_PROC = "processedChunks";
    public static final String ELEMENT_EVENTS = "events";
    public static final String ELEMENT_EVENT = "event";
    public static final String ELEMENT_NAME = "name";
    public static final String ELEMENT_VALUE = "value";
    public static final String ELEMENT_PARAMETER = "parameter";
    public static final String ELEMENT_PROCESSING_DETAILS = "processingDetails";
    public static final String ELEMENT_SERVICE_PROVIDER = "serviceProvider";

    /**
     * BO codes that are also the root element names execute tests to tell statistics, error
     * notification and summary documents apart from seeder collections.
     */
    public static final String PAYLOAD_STATISTICS_BO = "D1-PayloadStatistics";
    public static final String PAYLOAD_ERRORINFO_BO = "D1-PayloadErrorNotif";
    public static final String PAYLOAD_SUMMARY_BO = "D1-PayloadSummary";
    /**
     * Regex alternation of the three BO names, used with String.matches in execute, so a root name
     * must equal one of them in full; the hyphens are literal outside a character class.
     */
    public static final String PAYLOAD_STATS_NODE_NAMES =
            PAYLOAD_STATISTICS_BO + "|" + PAYLOAD_ERRORINFO_BO + "|" + PAYLOAD_SUMMARY_BO;

    public static final String ELEMENT_RESULT_LIST = "ResultList";

    /**
     * Service scripts that list the service provider's head-end units of measure and events for
     * the lazy getters below.
     */
    public static final String SERV_SCRIPT_GET_HEADEND_UOMS = "D1-GETHEUOM";
    public static final String SERV_SCRIPT_GET_HEADEND_EVENTS = "D1-GETHEEVT";
    public static final String ELEMENT_UOMS = "uoms";
    public static final String ELEMENT_UOM = "uom";

    /**
     * Attribute names placed in the context namespace on seeder elements by markElementAsFiltered
     * and read by isFiltered.
     */
    public static final String ATTRIBUTE_FILTERED = "filtered";
    public static final String ATTRIBUTE_FILTERED_VALUE = "filteredValue";

    public static final String ATTRIBUTE_DATE_TIME = "dateTimeTagFormat";
    public static final String ATTRIBUTE_DATE_TIME_VALUE = "xsd";
    public static final String ELEMENT_RECEIVEDDATETIME = "receivedDateTime";
    public static final String ELEMENT_PROCESSEDDATETIME = "processedDateTime";
    public static final String ELEMENT_PROCESSTIME = "processTime";
    public static final String ELEMENT_TOTALPAYLOADTRANSACTIONS = "totalPayloadTransactions";
    public static final String ELEMENT_TOTALPAYLOADTRANSACTIONSPROCESSED = "totalPayloadTransactionsProcessed";
    public static final String ELEMENT_TOTALPAYLOADTRANSACTIONSERROR = "totalPayloadTransactionsError";
    public static final String ELEMENT_TOTALTRANSACTIONS = "totalTransactions";
    public static final String ELEMENT_TOTALIMDTRANSACTIONSPROCESSED = "totalIMDTransactionsProcessed";
    public static final String ELEMENT_TOTALIMDTRANSACTIONSINERROR = "totalIMDTransactionsinError";
    public static final String ELEMENT_TOTALIMDTRANSACTIONSFILTERED = "totalIMDTransactionsFiltered";
    public static final String ELEMENT_TOTALEVENTTRANSACTIONSPROCESSED = "totalEventTransactionsProcessed";
    public static final String ELEMENT_TOTALEVENTTRANSACTIONSINERROR = "totalEventTransactionsinError";
    public static final String ELEMENT_TOTALEVENTTRANSACTIONSFILTERED = "totalEventTransactionsFiltered";

    /**
     * Set by initExecute at the start of every execute. The public getters read through it, so
     * calling them before the first execute meets a null configuration.
     */
    private PayloadProcessingConfiguration processingConfig;
    private RejectHandler rejectHandler;
    private SAXReader saxReader;
    private Element resultListElement;
    /**
     * A new processor is built in each initExecute, so its counters and parser do not carry over
     * between execute calls on the same handler.
     */
    private GenericPayloadProcessor processor;
    /**
     * The current piece of work. execute's catch block uses it to choose which error counter the
     * processor raises, and isFiltered uses it to choose the filter counter.
     */
    private ProcessingStage processingStage;
    private boolean chunkedMode;
    /**
     * Filled lazily by the getters and kept for the handler's lifetime, including across execute
     * calls, because initExecute does not reset them.
     */
    private Set<String> headEndUOMs;
    private Set<String> headEndEvents;
    /**
     * Either supplied by the caller or created empty by initUserExitContext when an ON_RESULT_LIST
     * user exit is configured.
     */
    private Map<String, Object> userExitContext;

    /**
     * Seeders waiting to be created on the commit-size path. CreateSeedersExecutable drains the
     * queue, and xmlSizeOfSeedersInQueue tracks its serialized size.
     */
    private LinkedList<SeederContext> seeders = new LinkedList<SeederContext>();

    /**
     * Max size of the seeder queue.
     */
    public static final int MAX_SEEDER_QUEUE_SIZE = 100000;

    /**
     * Total size (in bytes) of XML of seeders in the queue.
     */
    private int xmlSizeOfSeedersInQueue = 0;

    /**
     * Set to true by the DebatchTracker constructor when an unfinished earlier run is found, and
     * cleared once the tracker saves a new position. initExecute reads it right after building the
     * tracker.
     */
    public boolean isResumeMode = false;
    /**
     * Created only when a commit size is set and debatch tracking is enabled. The code that uses
     * it checks tracking first and runs only on the commit-size path.
     */
    private DebatchTracker debatchTracker;
    private FileParser parser;
    /**
     * Parser position taken just before each processor call after the first. It is saved together
     * with createdSeeders as the resume point when queued seeders are committed.
     */
    private long prevPosition = 0;
    /**
     * Seeders queued since the latest processor call. It is reset before each call, so the count
     * saved at a commit refers to the plain XML that starts at prevPosition.
     */
    private int createdSeeders = 0;

    /**
     * Hook for subclasses to report chunk support; the base class answers false.
     */
    protected boolean isChunkedSupported() {
        return false;
    }

    public void setUserExitContext(Map<String, Object> userExitContext) {
        this.userExitContext = userExitContext;
    }

    /**
     * Set this before execute, because initExecute passes it to each newly built processor.
     */
    public void setRejectHandler(RejectHandler rejectHandler) {
        this.rejectHandler = rejectHandler;
    }

    /**
     * Prepares per-run state in a fixed order. The processor gets its parser before its flags, the
     * tracker is built before isResumeMode is read because its constructor sets that flag, and
     * privateInitExecute runs last so that subclasses see a fully configured processor.
     */
    private void initExecute(InputStreamContext inputStreamContext, PayloadProcessingConfiguration processingConfig) {
        this.processingConfig = processingConfig;
        chunkedMode = inputStreamContext.isChunked();

        saxReader = XMLParserHelper.getSAXReader();
        this.processor = new GenericPayloadProcessor();
        processor.setWatcher(new ProcessingWatcher());
        this.parser = getParser();
        // In chunked mode a chunk-aware parser reads only its own range. For example, chunk index
        // 2 with chunk size 1000 gives positions 2000 through 2999. Other parser types ignore the
        // chunk settings.
        if (chunkedMode && (parser instanceof FileParserByChunks)) {
            long startPosition = inputStreamContext.getChunkIndex() * inputStreamContext.getChunkSize();
            long endPosition = startPosition + inputStreamContext.getChunkSize() - 1;
            ((FileParserByChunks) parser).setChunkBoundaries(startPosition, endPosition);

            inputStreamContext.setChunkSize(0);
        }
        getProcessor().setParser(this.parser);
        getProcessor().setRejectHandler(rejectHandler);
        getProcessor().setServiceProviderExternalReferenceId(processingConfig.getServiceProvider().getSprExtRefId());
        // Statistics are not requested from the processor in chunked mode. Chunk results arrive as
        // payload summaries, which execute merges through
        // processChunkedPayloadSummaryInNewSession.
        getProcessor().setPayloadStatisticsEnabled(!chunkedMode && processingConfig.isPayloadStatisticsEnabled());
        getProcessor().setPayloadErrorEnabled(processingConfig.isPayloadErrorEnabled());
        getProcessor().setPayloadSummaryEnabled(processingConfig.isPayloadSummaryEnabled());
        getProcessor().setSGGExternalIdPattern(processingConfig.getSggExtIdPattern());
        // Debatch tracking applies only to the commit-size path, because the resume point is saved
        // at each queued commit.
        if (isNewCommitWay()) {
            if (processingConfig.isDebatchTrackingEnabled()) {
                logger.info("Commit size is set to " + processingConfig.getCommitSizeInKB() + "KB");
                debatchTracker = new DebatchTracker(inputStreamContext.getOriginReference());
                // When resuming, the run reuses the stored unique origin and suppresses a second
                // statistics document. It also gives the processor the stored counters, the saved
                // parser position and the number of payload transactions it may skip.
                if (isResumeMode) {
                    inputStreamContext.setOriginReferenceUnique(debatchTracker.getOriginReferenceUnique());
                    getProcessor().setPayloadStatisticsEnabled(false);
                    getProcessor().setProcessingInfoProvider(debatchTracker.getProcessingInfoProvider());
                    getProcessor().setStartPosition(debatchTracker.payloadPosition);
                    getProcessor().setSkippedPayloadTransactions(debatchTracker.getToSkipPayloadTransactions());
                }
            }
        }
        // Must follow the assignment of processingConfig, since it looks up the configured user
        // exit.
        initUserExitContext();
        privateInitExecute(inputStreamContext, processingConfig.getBOInstance());
    }

    /**
     * Creates an empty context map only when an ON_RESULT_LIST user exit is configured and the
     * caller supplied none; a map from the caller is kept as it is.
     */
    private void initUserExitContext() {
        if (NullHelper.isNull(userExitContext)
                && NullHelper.notNull(processingConfig
                        .getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST))) {
            userExitContext = new HashMap<String, Object>();
        }
    }

    /**
     * Processes the payload.
     * 
     * @deprecated use
     *             {@link #execute(InputStreamContext, PayloadProcessingConfiguration)} instead
     */
    @Deprecated
    public ProcessingResult execute(InputStreamContext inputStreamContext, String extendableLookupValue) {
        // Resolves the configuration from the extendable lookup value and delegates to the other
        // execute.
        return execute(inputStreamContext, PayloadProcessingConfiguration.getConfiguration(extendableLookupValue));
    }

    /**
     * Processes the payload.
     */
    public ProcessingResult execute(InputStreamContext inputStreamContext,
            PayloadProcessingConfiguration processingConfig) {
        // Init return code
        ProcessingResult retVal = ProcessingResult.DONE;

        // Start mark for the elapsed-time log written in the finally block.
        long startTime = debugStart("Payload processing started.");

        initExecute(inputStreamContext, processingConfig);

        // False on the first pass, so prevPosition keeps its value for the first plain XML. From
        // the second pass on, the parser position is captured before each processor call.
        boolean afterFirstExecute = false;
        try {
            // Each pass asks the processor for the next plain XML. A continue jumps to the hasNext
            // test, so a document that fails to parse is reported and skipped rather than ending
            // the run.
            do { // Handle next Plain XML
                try {
                    if (afterFirstExecute) {
                        if (processingConfig.isDebatchTrackingEnabled()) {
                            prevPosition = parser.getPosition();
                        }
                    }

                    // Reset for each plain XML so that the tracker's committed-seeder count refers
                    // to the current document.
                    createdSeeders = 0;
                    InputStreamContext resultStreamContext = getProcessor().execute(inputStreamContext);
                    afterFirstExecute = true;
                    // A null result means the processor has nothing more to hand over. Returning
                    // here still runs the finally block's timing log.
                    if (NullHelper.isNull(resultStreamContext)) {
                        return retVal;
                    }
                    // Set before parsing, so a failure in this pass counts as a plain XML error
                    // unless processPlainXML has moved the stage on to IMD or event.
                    processingStage = ProcessingStage.ON_PlAIN_XML;

                    Document plainXML;
                    try {
                        // A document that cannot be parsed is reported to the processor as a plain
                        // XML error, and the loop moves on.
                        plainXML = saxReader.read(resultStreamContext.getInputStream());
                    } catch (org.dom4j.DocumentException e) {
                        logger.error("Unable to load next Plain XML:" + e);
                        getProcessor().payloadHandlerErrorOccurredPlain(e);
                        continue;
                    }
                    if (isDebugEnabled()) {
                        debug("New Plain XML:" + Dom4JHelper.prettyPrint(plainXML));
                    }

                    // The root element name decides the branch: statistics, error notification and
                    // summary documents are stored as BOs, and any other root is treated as a
                    // seeder collection.
                    String rootName = plainXML.getRootElement().getName();
                    if (rootName.matches(PAYLOAD_STATS_NODE_NAMES)) {
                        // In chunked mode a summary covers a single chunk, so it is merged into
                        // the shared statistics BO. The last chunk changes the return value to
                        // DONE_LAST_CHUNK.
                        if (chunkedMode && rootName.equalsIgnoreCase(PAYLOAD_SUMMARY_BO)) {
                            // Process partially processed chunk summary
                            if (processChunkedPayloadSummaryInNewSession(plainXML)) {
                                retVal = ProcessingResult.DONE_LAST_CHUNK;
                            }
                        } else {
                            // Debatching : process Payload Statistics, Payload Summary and Payload Error BOs
                            createPayloadStatsInNewSession(plainXML);
                        }
                    } else {
                        // Debatching : process seeders
                        if (isNewCommitWay()) {
                            // On the commit-size path no savepoint wraps the plain XML, because
                            // seeders are queued and each one is created in its own savepoint
                            // inside CreateSeedersExecutable.
                            processPlainXML(plainXML);
                        } else {
                            // Without a commit size, the whole plain XML is processed inside one
                            // savepoint. An exception inside is logged and recorded with addError,
                            // and the savepoint result then reports it below.
                            SavepointExecutable<Void> executable = new SavepointExecutable<Void>() {
                                @Override
                                protected void execute() {
                                    try {
                                        processPlainXML(plainXML);
                                    } catch (Exception e) {
                                        logger.error("Exception caught while processing Plain XML:"
                                                + ProcessingUtilities.getStackTrace(e));
                                        addError(MessageRepository.processingPlainXMLError(e.getMessage()));
                                    }
                                }
                            };
                            com.norritec.base.api.SavepointExecutable.SavepointResult<Void> result = executable.doIt(getProcessor()
                                    .getOrigin(), false);
                            // A savepoint error is rethrown as a ProcessingException so that the
                            // outer catch reports it through the processor like any other failure.
                            if (result.hasError()) {
                                ServerMessage serverMessage = result.getMessage();
                                debug("Processing of Plain XML failed:" + serverMessage);
                                throw new ProcessingException(serverMessage.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure in this pass is routed to the processor according to the stage,
                    // so the IMD, event or plain XML error counter is raised. The loop then
                    // continues with the next plain XML.
                    logger.error("Exception caught while processing payload:" + ProcessingUtilities.getStackTrace(e));
                    // Occurs unexpected error (system error, etc.)
                    switch (processingStage) {
                    case ON_DEVICE_EVENT:
                        getProcessor().payloadHandlerErrorOccurredEvent(e);
                        break;
                    case ON_IMD:
                        getProcessor().payloadHandlerErrorOccurredIMD(e);
                        break;
                    default:
                        getProcessor().payloadHandlerErrorOccurredPlain(e);
                        break;
                    }
                }
            } while (getProcessor().hasNext());
        } finally {
            debugTime("Payload processing completed.", startTime);
        }
        return retVal;
    }

    /**
     * Replaces the root of the existing result list document with an empty ResultList element and
     * reuses the document; the first call creates the document. After a user exit has run, the
     * document reused is the one the exit returned.
     */
    private void resetResultList() {
        if (resultListElement != null) {
            Document resultListDocument = resultListElement.getDocument();
            resultListDocument.remove(resultListElement);
            resultListElement = resultListDocument.addElement(ELEMENT_RESULT_LIST);
        } else {
            // Initialize Result List
            resultListElement = Dom4JHelper.createDocument().addElement(ELEMENT_RESULT_LIST);
        }
    }

    /**
     * A seeder counts as filtered when it carries the context-namespace filtered attribute with
     * the value "true" in any letter case, as markElementAsFiltered sets it. Each filtered seeder
     * raises the event or IMD filter counter for the current stage.
     */
    private boolean isFiltered(Element seederElement) {
        Attribute filtered = seederElement.attribute(getContextQName(ATTRIBUTE_FILTERED));
        boolean retVal = NullHelper.notNull(filtered) && filtered.getValue().equalsIgnoreCase("true");
        if (retVal) {
            if (processingStage == ProcessingStage.ON_DEVICE_EVENT) {
                getProcessor().messageFlowIncFilterEvent(1);
            } else {
                getProcessor().messageFlowIncFilterIMD(1);
            }
        }
        return retVal;
    }

    /**
     * Converts the result list and the plain XML to W3C DOM for the user exit. The Groovy method
     * is invoked reflectively on a new instance of its declaring class and must return a
     * PayloadProcessingCMHandler, whose onList result becomes the new result list root. A failure
     * to instantiate, invoke or cast is wrapped in an ApplicationError that names the exit type.
     */
    private Element invokeUserExitOnResultList(Method userExitMethod, Document plainXML) {
        org.w3c.dom.Document resultListW3C = XMLUtils.convertToDom(resultListElement.getDocument());
        org.w3c.dom.Document plainXMLW3C = XMLUtils.convertToDom(plainXML);
        org.w3c.dom.Document newResultListW3C = null;
        try {
            PayloadProcessingCMHandler handler = (PayloadProcessingCMHandler) userExitMethod.invoke(userExitMethod
                    .getDeclaringClass().newInstance());
            newResultListW3C = handler.onList(resultListW3C, plainXMLW3C);
        } catch (Exception e) {
            throw new ApplicationError(MessageRepository.userExitCallError(
                    D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST.toLocalizedString(), e.toString()));
        }
        Document newResultList = Dom4JHelper.w3cToDom4J(newResultListW3C);
        resultListElement = newResultList.getRootElement();
        if (isDebugEnabled()) {
            debug("Populated Result List after UX:" + Dom4JHelper.prettyPrint(resultListElement));
        }
        return resultListElement;
    }

    /**
     * Builds the result list through the subclass and lets the optional user exit rewrite it. It
     * then walks the child elements: the element name picks the event or IMD stage, filtered
     * seeders are counted and skipped, and the others are queued or created at once depending on
     * the commit size.
     */
    private void processPlainXML(Document plainXML) throws ProcessingException {
        resetResultList();
        populateResultListFromPlainXML(resultListElement, plainXML.getRootElement());
        if (isDebugEnabled()) {
            debug("Populated Result List:" + Dom4JHelper.prettyPrint(resultListElement));
        }

        UserExitInfo userExitOnResultList =
                processingConfig.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST);
        if (NullHelper.notNull(userExitOnResultList)) {
            resultListElement = invokeUserExitOnResultList(userExitOnResultList.getGroovyMethod(), plainXML);
        }
        for (Element elm : Dom4JHelper.getElements(resultListElement)) {
            if (processingConfig.getDeviceEventSeederBO().equals(elm.getName())) {
                processingStage = ProcessingStage.ON_DEVICE_EVENT;
            } else {
                processingStage = ProcessingStage.ON_IMD;
            }
            // A dom4j element that still has a parent cannot be added to another document, so it
            // is detached before it becomes the root of its own seeder document or enters the
            // queue.
            elm.detach();
            if (isFiltered(elm)) {
                continue;
            }
            if (isNewCommitWay()) {
                addSeederToQueue(elm, processingStage);
            } else {
                createOneSeeder(elm, processingStage);
            }
        }
        if (isNewCommitWay()) {
            debug("Seeder queue contains " + seeders.size() + " elements.");
        }
    }

    protected abstract boolean privateValidateConfiguration(BusinessObjectInstance boInstance);

    /**
     * Called last in initExecute, after the processor, the parser and any tracker are set up.
     */
    protected abstract void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance boInstance);

    /**
     * Called once per execute from initExecute. In chunked mode only a FileParserByChunks gets
     * chunk boundaries; any other parser is used without them.
     */
    protected abstract FileParser getParser();

    /**
     * Populates Result List from plain XML document.
     */
    protected abstract void populateResultListFromPlainXML(Element resultList, Element plainXMLRoot)
            throws ProcessingException;

    public String getImdSeederIntBO() {
        return processingConfig.getImdSeederIntBO();
    }

    public String getImdSeederScalarBO() {
        return processingConfig.getImdSeederScalarBO();
    }

    public String getDeviceEventSeederBO() {
        return processingConfig.getDeviceEventSeederBO();
    }

    public boolean isPopulateRAW() {
        return processingConfig.isPopulateRAW();
    }

    public GenericPayloadProcessor getProcessor() {
        return processor;
    }

    public boolean isFilterIMD() {
        return processingConfig.isFilterIMD();
    }

    public boolean isFilterDeviceEvents() {
        return processingConfig.isFilterDeviceEvents();
    }

    /**
     * The attribute is placed in the context namespace and makes isFiltered skip the element and
     * count it as filtered.
     */
    public void markElementAsFiltered(Element element) {
        element.addAttribute(getContextQName(ATTRIBUTE_FILTERED), Boolean.TRUE.toString());
    }

    /**
     * Also records the value that caused the filtering; String.valueOf turns a null value into the
     * text "null".
     */
    public void markElementAsFiltered(Element element, String filteredValue) {
        markElementAsFiltered(element);
        element.addAttribute(getContextQName(ATTRIBUTE_FILTERED_VALUE), String.valueOf(filteredValue));
    }

    /**
     * Builds and stores a statistics BO that carries the total chunk count. It records the sender,
     * a unique file name derived from the current time and the given name, the received time and
     * the BO code. The unique name is returned to the caller.
     */
    public static String createPayloadStatistics(String extendableLookupValue, String fileName, int totalChunks) {
        PayloadProcessingConfiguration payloadProcessingConfiguration =
                PayloadProcessingConfiguration.getConfiguration(extendableLookupValue);

        BusinessObjectInstance payloadStatisticsBOInstance =
                BusinessObjectInstance.create(AbstractPayloadHandler.PAYLOAD_STATISTICS_BO);

        COTSFieldDataAndMD<String> externalSenderId =
                payloadStatisticsBOInstance.getFieldAndMDForPath("externalSenderId");
        externalSenderId.setValue(payloadProcessingConfiguration.getServiceProvider().getSprExtRefId());

        DateTimeDetailed startDateTime = DateTimeDetailed.getNow();
        String uniqueOrigin = ProcessingUtilities.getUniqueOrigin(startDateTime, fileName);
        COTSFieldDataAndMD<String> fileNameField =
                payloadStatisticsBOInstance.getFieldAndMDForPath("fileName");
        fileNameField.setValue(uniqueOrigin);

        COTSInstanceNode masGroupNode =
                payloadStatisticsBOInstance
                        .getGroup("middlewareStatistics");
        COTSInstanceNode pingGroupNode =
                masGroupNode
                        .getGroup("processingInformation");

        COTSFieldDataAndMD<DateTime> receivedDateTime =
                pingGroupNode
                        .getFieldAndMDForPath(ELEMENT_RECEIVEDDATETIME);
        receivedDateTime.setXMLValue(startDateTime.getDateTime().toString());

        COTSInstanceNode chunkingGroupNode =
                payloadStatisticsBOInstance
                        .getGroup(ELEMENT_CHUNK_INFO);
        COTSInstanceNode chunkingContextInformationGroupNode =
                chunkingGroupNode
                        .getGroup(ELEMENT_CHUNK_CTX_INFO);
        COTSFieldDataAndMD<BigDecimal> totalChunksField =
                chunkingContextInformationGroupNode
                        .getFieldAndMDForPath(ELEMENT_CHUNK_TOTAL);
        totalChunksField.setValue(BigDecimal.valueOf(totalChunks));

        COTSFieldDataAndMD<String> boField =
                payloadStatisticsBOInstance.getFieldAndMDForPath(ELEMENT_BO);
        boField.setValue(AbstractPayloadHandler.PAYLOAD_STATISTICS_BO);

        // With debugging off, fastAdd is used. The plain add returns the stored document, which is
        // then pretty-printed to the log.
        if (!isDebugEnabled()) {
            BusinessObjectDispatcher.fastAdd(payloadStatisticsBOInstance.getDocument());
        } else {
            Document createdBO = BusinessObjectDispatcher.add(payloadStatisticsBOInstance).getDocument();
            debug("Created BO instance:" + Dom4JHelper.prettyPrint(createdBO));
        }
        return uniqueOrigin;
    }

    /**
     * Formats the date as year-month-day-hour.minute.second. A new SimpleDateFormat is created for
     * each call, so no formatter instance is shared between threads.
     */
    public static String getDateTimeOUAF(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
        return sdf.format(value);
    }

    /**
     * Adds the integer text of the named element in the incoming summary to the stored field; an
     * empty stored field takes the new value. For example, stored 5 and incoming "3" give 8. Text
     * that is not an integer raises NumberFormatException.
     */
    private void addToExistingBigDecimal(COTSInstanceNode existingParentNode, Element newParentNode, String name) {
        BigDecimal newValue = BigDecimal.valueOf(Integer.valueOf(newParentNode.elementText(name)));
        COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode.getFieldAndMDForPath(name);
        BigDecimal existingValue = existingNode.getValue();
        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else {
            existingNode.setValue(existingValue.add(newValue));
        }
    }

    /**
     * Works in the reverse direction for the last chunk: it writes stored plus incoming into the
     * incoming XML, and leaves the XML unchanged when nothing is stored. For example, stored 8 and
     * incoming "2" make the text "10".
     */
    private void addToNewBigDecimal(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode.getFieldAndMDForPath(name);
        BigDecimal existingValue = existingNode.getValue();
        if (existingValue == null) {
            return;
        }
        Element newNode = newParentNode.element(name);
        BigDecimal newValue = BigDecimal.valueOf(Integer.valueOf(newNode.getTextTrim()));
        newNode.setText(existingValue.add(newValue).toString());
    }

    /**
     * Keeps the earlier of the stored and incoming times in the stored field; an empty stored
     * field takes the incoming time.
     */
    private void updateExistingWithEarlier(COTSInstanceNode existingParentNode, Element newParentNode, String name) {
        DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();
        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else if (newValue.isBefore(existingValue)) {
            existingNode.setValue(newValue);
        }
    }

    /**
     * Keeps the later of the stored and incoming times in the stored field; an empty stored field
     * takes the incoming time.
     */
    private void updateExistingWithLater(COTSInstanceNode existingParentNode, Element newParentNode, String name) {
        DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();
        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else if (newValue.isAfter(existingValue)) {
            existingNode.setValue(newValue);
        }
    }

    /**
     * Copies the stored time into the incoming XML when the stored time is earlier, so that the
     * final summary shows the first received time across chunks. The XML is unchanged when nothing
     * is stored.
     */
    private void updateNewWithEarlier(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();
        if (existingValue == null) {
            return;
        }
        Element newNode = newParentNode.element(name);
        DateTime newValue = DateTime.fromIso(newNode.getTextTrim());
        if (existingValue.isBefore(newValue)) {
            newNode.setText(existingNode.getXMLValue());
        }
    }

    /**
     * Copies the stored time into the incoming XML when the stored time is later, so that the
     * final summary shows the last processed time across chunks.
     */
    private void updateNewWithLater(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();
        if (existingValue == null) {
            return;
        }
        Element newNode = newParentNode.element(name);
        DateTime newValue = DateTime.fromIso(newNode.getTextTrim());
        if (existingValue.isAfter(newValue)) {
            newNode.setText(existingNode.getXMLValue());
        }
    }

    /**
     * Recomputes processTime as processedDateTime minus receivedDateTime, in seconds, using the
     * times already widened to cover every chunk.
     */
    private void setNewProcessTime(Element newParentNode) {
        DateTime receivedDateTime = DateTime.fromIso(newParentNode.elementText(ELEMENT_RECEIVEDDATETIME));
        DateTime processedDateTime = DateTime.fromIso(newParentNode.elementText(ELEMENT_PROCESSEDDATETIME));
        Element processTimeNode = newParentNode.element(ELEMENT_PROCESSTIME);
        processTimeNode.setText(processedDateTime.difference(receivedDateTime).toSecondsString());
    }

    /**
     * Merges one chunk's summary into the statistics BO found by its fileName; the BO is locked
     * first so that concurrent chunks update it one at a time. While more than one chunk is
     * outstanding, the counters are summed into the stored chunking group and processedChunks
     * rises by one. For the last chunk, the stored totals are folded into the incoming summary,
     * which is then stored. With totalChunks 3, the first two calls see 3-0 and 3-1 and
     * accumulate; the third sees 3-2=1, creates the summary and returns true.
     */
    private boolean processChunkedPayloadSummary(Document payloadSummary) {
        boolean lastChunkProcessed = false;
        Element payloadSummaryNode = payloadSummary.getRootElement();
        String fileName = payloadSummaryNode.elementText("fileName");
        BusinessObjectInstance payloadStatisticsBOInstance = getLockedPayloadStatistics(fileName);
        COTSInstanceNode chunkingInfoGroupNode =
                payloadStatisticsBOInstance.getGroup(ELEMENT_CHUNK_INFO);
        COTSInstanceNode chunkingContextInformationGroupNode =
                chunkingInfoGroupNode
                        .getGroup(ELEMENT_CHUNK_CTX_INFO);
        COTSFieldDataAndMD<BigDecimal> totalChunksNode =
                chunkingContextInformationGroupNode
                        .getFieldAndMDForPath(ELEMENT_CHUNK_TOTAL);
        COTSFieldDataAndMD<BigDecimal> doneChunksNode =
                chunkingContextInformationGroupNode
                        .getFieldAndMDForPath(ELEMENT_CHUNK_PROC);
        // totalChunks must be set on the statistics BO (createPayloadStatistics sets it); an empty
        // processedChunks counts as zero.
        int totalChunks = totalChunksNode.getValue().intValue();
        int processedChunks = doneChunksNode.getValue() == null ? 0 : doneChunksNode.getValue().intValue();

        // New Processing Information group
        Element processingInformationNode =
                payloadSummaryNode.element("middlewareStatistics")
                        .element("processingInformation");
        // Existing Processing Information group
        COTSInstanceNode processingInformationGroupNode =
                chunkingInfoGroupNode
                        .getGroup("processingInformation");
        Document newPayloadSummary = null;
        // Exactly one chunk left means this summary is for the last chunk; processedChunks is not
        // raised for it.
        if (totalChunks - processedChunks == 1) {
            debug("Processing final chunk.");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONS);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSPROCESSED);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSERROR);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALTRANSACTIONS);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSPROCESSED);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSINERROR);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSFILTERED);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSPROCESSED);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSINERROR);
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSFILTERED);
            updateNewWithEarlier(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_RECEIVEDDATETIME);
            updateNewWithLater(processingInformationNode, processingInformationGroupNode,
                    ELEMENT_PROCESSEDDATETIME);
            // Runs after both times have been widened, so processTime spans the whole file rather
            // than this chunk.
            setNewProcessTime(processingInformationNode);
            newPayloadSummary = payloadSummary;
            lastChunkProcessed = true;
        } else {
            debug("Processing next chunk.");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONS);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSPROCESSED);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSERROR);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALTRANSACTIONS);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALIMDTRANSACTIONSPROCESSED);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALIMDTRANSACTIONSINERROR);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALIMDTRANSACTIONSFILTERED);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSPROCESSED);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSINERROR);
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSFILTERED);
            updateExistingWithEarlier(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_RECEIVEDDATETIME);
            updateExistingWithLater(processingInformationGroupNode, processingInformationNode,
                    ELEMENT_PROCESSEDDATETIME);
            processedChunks++;
            doneChunksNode.setValue(BigDecimal.valueOf(processedChunks));
        }
        // The statistics BO is written in both branches. On the last chunk its counters are
        // unchanged, and the new summary carries the merged totals.
        payloadStatisticsBOInstance = BusinessObjectDispatcher.update(payloadStatisticsBOInstance);
        logger.info("Payload Statistics BO is updated:"
                + Dom4JHelper.prettyPrint(payloadStatisticsBOInstance.getDocument()));
        if (NullHelper.notNull(newPayloadSummary)) {
            Document createdPayloadSummary = BusinessObjectDispatcher.add(newPayloadSummary);
            logger.info("Payload Summary BO is created:" + Dom4JHelper.prettyPrint(createdPayloadSummary));
        }
        return lastChunkProcessed;
    }

    /**
     * A no-op UPDATE of VERSION takes a row lock on the activity that lasts until the session
     * commits. Another chunk that reads the same statistics BO therefore waits instead of working
     * from the same counts.
     */
    private void lockPayloadStatisticsActivity(Activity_Id activityId) {
        String updateQuery =
                "UPDATE D1_ACTIVITY A SET A.VERSION = A.VERSION " + "WHERE A.D1_ACTIVITY_ID = :"
                        + "D1_ACTIVITY_ID";
        PreparedStatement updateStatement =
                SessionHolder.getSession().createPreparedStatement(updateQuery, "Locking Activity");
        updateStatement.bindId("D1_ACTIVITY_ID", activityId);
        updateStatement.executeUpdate();
        updateStatement.close();
    }

    /**
     * Finds the statistics activity whose D1FN identifier matches the file name with LIKE. It
     * locks the activity before reading the BO, so the read sees what an earlier lock holder
     * committed. With several matches the first row is used; with none an ApplicationError is
     * raised.
     */
    protected BusinessObjectInstance getLockedPayloadStatistics(String fileName) {
        String query =
                "SELECT AI.D1_ACTIVITY_ID AS D1_ACTIVITY_ID FROM D1_ACTIVITY_IDENTIFIER AI, D1_ACTIVITY A"
                        + "    WHERE AI.ACTIVITY_ID_TYPE_FLG = 'D1FN' AND AI.ID_VALUE LIKE :"
                        + "FILE_NAME"
                        + "    AND A.D1_ACTIVITY_ID = AI.D1_ACTIVITY_ID AND A.BUS_OBJ_CD = :"
                        + "BUS_OBJ_CD";

        PreparedStatement statement =
                SessionHolder.getSession().createPreparedStatement(query, "get PayloadStatistics");
        statement.bindLikableString("FILE_NAME", fileName,
                "ID_VALUE");
        statement.bindString("BUS_OBJ_CD", PAYLOAD_STATISTICS_BO,
                "BUS_OBJ_CD");
        List<SQLResultRow> result = statement.list();
        if (result.isEmpty()) {
            throw new ApplicationError(MessageRepository.payloadStatisticsNotFound(fileName));
        }

        Activity_Id activityId = (Activity_Id) result.get(0).getId("D1_ACTIVITY_ID", Activity.class);
        lockPayloadStatisticsActivity(activityId);
        BusinessObjectInstance boInstance = BusinessObjectInstance.create(((Activity) activityId.getEntity())
                .getBusinessObject());
        boInstance.set(ELEMENT_BO, ((Activity) activityId.getEntity()).getBusinessObject().getId().getIdValue());
        boInstance.set("activityId", activityId.getIdValue());
        boInstance = BusinessObjectDispatcher.read(boInstance, true);
        return boInstance;
    }

    /**
     * Fetched once per handler and then reused. An empty result is stored as an empty set rather
     * than null, so the script is not called again.
     */
    public Set<String> getHeadEndUOMs() {
        if (NullHelper.isNull(headEndUOMs)) {
            headEndUOMs = retriveHeadEndUOMs();
        }
        return headEndUOMs;
    }

    /**
     * Asks the service script for the service provider's head-end units of measure and collects
     * each entry's value. A missing or empty list gives an empty set.
     */
    private Set<String> retriveHeadEndUOMs() {

        ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(SERV_SCRIPT_GET_HEADEND_UOMS);
        scriptInstance.set(ELEMENT_SERVICE_PROVIDER, processingConfig.getServiceProvider().getId().getIdValue());

        ServiceScriptDispatcher.invoke(scriptInstance);
        Set<String> retVal = new HashSet<String>();

        COTSInstanceNode uomsGroup = scriptInstance.getGroup(ELEMENT_UOMS);

        COTSInstanceList uomList = uomsGroup.getList(ELEMENT_UOM);

        if (NullHelper.notNull(uomList) && uomList.getSize() > 0) {
            for (COTSInstanceListNode uom : uomList) {
                String uomValue = uom.getString(ELEMENT_VALUE);
                retVal.add(uomValue);
            }
        }

        return retVal;
    }

    /**
     * Fetched once per handler and then reused, just like the units of measure.
     */
    public Set<String> getHeadEndEvents() {
        if (NullHelper.isNull(headEndEvents)) {
            headEndEvents = retriveHeadEndEvents();
        }
        return headEndEvents;
    }

    /**
     * Asks the service script for the service provider's head-end events and collects each entry's
     * value. A missing or empty list gives an empty set.
     */
    private Set<String> retriveHeadEndEvents() {

        ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(SERV_SCRIPT_GET_HEADEND_EVENTS);
        scriptInstance.set(ELEMENT_SERVICE_PROVIDER, processingConfig.getServiceProvider().getId().getIdValue());

        ServiceScriptDispatcher.invoke(scriptInstance);
        Set<String> retVal = new HashSet<String>();

        COTSInstanceNode eventsGroup = scriptInstance.getGroup(ELEMENT_EVENTS);

        COTSInstanceList eventList = eventsGroup.getList(ELEMENT_EVENT);

        if (NullHelper.notNull(eventList) && eventList.getSize() > 0) {
            for (COTSInstanceListNode event : eventList) {
                String uomValue = event.getString(ELEMENT_VALUE);
                retVal.add(uomValue);
            }
        }

        return retVal;
    }

    /**
     * Namespace of the context attributes added to seeder elements.
     */
    public static final Namespace context = new Namespace("context", "http://xmlns.oracle.com/sgg/context");

    protected static DocumentFactory getDocumentFactory() {
        return FastDocumentFactory.getInstance();
    }

    /**
     * Builds a name in the context namespace; for example, "filtered" becomes the context:filtered
     * attribute that marks seeders.
     */
    protected static QName getContextQName(String s) {
        return getDocumentFactory().createQName(s, context);
    }

    public PayloadProcessingConfiguration getProcessingConfig() {
        return processingConfig;
    }

    /**
     * Runs in a new session and drains the whole queue. Each seeder is created in its own
     * savepoint, so one failure does not stop the others, and the session commits once at the end
     * after the debatch position is saved. For a failed seeder it raises an error counter,
     * optionally stores a payload error notification and saves the seeder's input portion as
     * rejected.
     */
    private class CreateSeedersExecutable extends SessionExecutable<String> {
        @Override
        public String execute() throws Exception {
            logger.info("Create seeders in a new session. Total size:" + xmlSizeOfSeedersInQueue
                    + " bytes. Number of seeders:" + seeders.size() + ".");
            while (!seeders.isEmpty()) {
                final SeederContext seeder = seeders.poll();
                final ProcessingStage stage;
                // The stage is worked out again from the element name, because one batch can hold
                // seeders from several plain XML documents.
                if (processingConfig.getDeviceEventSeederBO().equals(seeder.getElm().getName())) {
                    stage = ProcessingStage.ON_DEVICE_EVENT;
                } else {
                    stage = ProcessingStage.ON_IMD;
                }

                // Every seeder is created in its own savepoint; its context is kept for reject handling.
                SavepointExecutable<Exception> executable = new SavepointExecutable<Exception>() {
                    protected void execute(SavepointResult<Exception> result) {
                        try {
                            createOneSeeder(seeder.getElm(), stage);
                        } catch (Exception e) {
                            logger.error("Exception caught when creating seeder from xml:"
                                    + Dom4JHelper.prettyPrint(seeder.getElm()), e);
                            // The exception is kept on the savepoint result so that the handling
                            // below can build the error notification and rejection text from it.
                            result.setResult(e);

                            // Increase the IMD or event error counter
                            if (stage == ProcessingStage.ON_IMD) {
                                getProcessor().incErrorOccurredIMD();
                            } else {
                                getProcessor().incErrorOccurredEvent();
                            }
                            addError(StandardMessages.systemError(e));
                        }
                    }
                };
                com.norritec.base.api.SavepointExecutable.SavepointResult<Exception> result =
                        executable.doIt(getProcessor().getOrigin(), false);
                // A rejection uses the portion, origin and parser position captured when the
                // seeder was queued, because by now the processor may have moved further into the
                // payload.
                if (result.hasError()) {
                    Exception exc = (Exception) result.getResult();
                    Message error =
                            com.norritec.d1.domain.sgg.d1.osb.common.messages.MessageRepository.errorInPayloadHandler(exc
                                    .getMessage());
                    // The error notification is stored in a separate session through
                    // createPayloadStatsInNewSession. Failures to build or parse it are only
                    // logged.
                    if (processingConfig.isPayloadErrorEnabled()) {
                        try {
                            InputStream payloadErrorNotification =
                                    getProcessor().createPayloadErrorNotification(error, exc);
                            Document payloadErrorNotificationXML;
                            try {
                                payloadErrorNotificationXML = saxReader.read(payloadErrorNotification);
                                createPayloadStatsInNewSession(payloadErrorNotificationXML);
                            } catch (DocumentException e1) {
                                logger.error("Unable to create payload error notification:" + e1);
                            }
                        } catch (XMLStreamException e2) {
                            logger.error("Unable to create payload error notification:" + e2);
                        }
                    }

                    // Rejected seeder will be saved
                    getProcessor().saveRejectedPortion(exc.toString(), seeder.getCurrentInputPortion(),
                            seeder.getOriginReference(), seeder.getLastParserPosition());
                }
            }
            // Records the resume point before the commit, so the new position and the created
            // seeders are stored in the same commit.
            if (processingConfig.isDebatchTrackingEnabled()) {
                debatchTracker.setLocation(prevPosition, createdSeeders);
            }

            SessionHolder.getSession().commit();
            return null;
        }
    }

    /**
     * Stores one statistics, summary or error notification document in a new session and commits
     * it at once, apart from the caller's seeder processing.
     */
    private final class CreatePayloadStatsExecutable extends SessionExecutable<Void> {

        final Document plainXML;

        public CreatePayloadStatsExecutable(Document plainXML) {
            this.plainXML = plainXML;
        }

        @Override
        public Void execute() throws Exception {
            logger.info("Create Payload Stats BO in a new session.");
            createOnePayloadStats(plainXML);

            SessionHolder.getSession().commit();
            return null;
        }
    }

    /**
     * Merges a chunk summary in its own session. The commit also ends the row lock taken by
     * getLockedPayloadStatistics.
     */
    private final class ProcessChunkedPayloadSummaryExecutable extends SessionExecutable<Boolean> {

        final Document payloadSummary;

        public ProcessChunkedPayloadSummaryExecutable(Document payloadSummary) {
            this.payloadSummary = payloadSummary;
        }

        @Override
        public Boolean execute() throws Exception {
            boolean lastChunkProcessed = processChunkedPayloadSummary(payloadSummary);
            SessionHolder.getSession().commit();
            return lastChunkProcessed;
        }
    }

    private boolean processChunkedPayloadSummaryInNewSession(final Document payloadSummary) {
        ProcessChunkedPayloadSummaryExecutable executable = new ProcessChunkedPayloadSummaryExecutable(payloadSummary);
        return executable.doInNewSession(getProcessor().getOrigin(), SessionHolder.getSession().getRequestContext());
    }

    /**
     * Uses the plain add, so the stored document, including its generated activityId, can be
     * logged and read by createOnePayloadStats.
     */
    protected Document createPayloadStatsBO(final Document payloadStatsXML) {
        Document newBO = BusinessObjectDispatcher.add(payloadStatsXML);
        logger.info("New Payload Stats BO created:" + Dom4JHelper.prettyPrint(newBO));
        return newBO;
    }

    /**
     * For a summary, sets processedDateTime to the current system time and recomputes processTime
     * from the received time before the document is stored.
     */
    private void createOnePayloadStats(final Document payloadStatsXML) {
        if (payloadStatsXML.getRootElement().getName().equals(AbstractPayloadHandler.PAYLOAD_SUMMARY_BO)) {
            Element processingInformationNode =
                    payloadStatsXML.getRootElement().element("middlewareStatistics")
                            .element("processingInformation");
            DateTime newProcessedDateTime = DateTime.getSystemDateTime();
            processingInformationNode.element(ELEMENT_PROCESSEDDATETIME).setText(newProcessedDateTime.toString());
            // Update process time
            String receivedDateTimeString = processingInformationNode.element(ELEMENT_RECEIVEDDATETIME).getStringValue();
            DateTime receivedDateTime = DateTime.fromIso(receivedDateTimeString);
            String newProcessTime = newProcessedDateTime.difference(receivedDateTime).toSecondsString();
            processingInformationNode.element(ELEMENT_PROCESSTIME).setText(newProcessTime);
        }
        Document newBO = createPayloadStatsBO(payloadStatsXML);
        // While tracking on the commit-size path, the statistics BO of a fresh run becomes the
        // tracker's activity, which saveState updates later. On resume, the tracker keeps the
        // activity that findActivity found.
        if (processingConfig.isDebatchTrackingEnabled()) {
            if (isNewCommitWay()) {
                if (!isResumeMode && payloadStatsXML.getRootElement().getName()
                        .compareTo(PAYLOAD_STATISTICS_BO) == 0) {
                    Activity_Id newId =
                            new Activity_Id(newBO.getRootElement().elementTextTrim("activityId"));
                    debatchTracker.setActivityId(newId);
                }
            }
        }
    }

    protected void createPayloadStatsInNewSession(final Document payloadStatsXML) {
        CreatePayloadStatsExecutable executable = new CreatePayloadStatsExecutable(payloadStatsXML);
        executable.doInNewSession(getProcessor().getOrigin(), SessionHolder.getSession().getRequestContext());
    }

    /**
     * fastAdd is used when debugging is off. The plain add returns the stored document so that it
     * can be logged.
     */
    protected void createSeederBO(final Document seederBoDoc) {
        if (!isDebugEnabled()) {
            // Fast add when debugging is off
            BusinessObjectDispatcher.fastAdd(seederBoDoc);
        } else {
            Document createdBO = BusinessObjectDispatcher.add(seederBoDoc);
            debug("Created Seeder instance:" + Dom4JHelper.prettyPrint(createdBO));
        }
    }

    /**
     * Wraps the seeder element in a new document, stores it, and then counts one result for its
     * stage. The counter rises only after the store has succeeded.
     */
    private void createOneSeeder(Element seeder, ProcessingStage stage) {
        Document newBO = Dom4JHelper.createDocument(seeder);
        createSeederBO(newBO);
        if (stage == ProcessingStage.ON_DEVICE_EVENT) {
            getProcessor().messageFlowIncResultEvent(1);
        } else {
            getProcessor().messageFlowIncResultIMD(1);
        }
    }

    /**
     * Captures the processor's current input portion, origin reference and parser position
     * together with the element, because creation happens later, when these may have changed.
     */
    private void putSeederToQueue(Element elm, int size) {
        seeders.add(new SeederContext(elm, getProcessor().getCurrentInputPortion(), getProcessor()
                .getOriginReference(), getProcessor().getLastParserPosition()));
        createdSeeders++;
        xmlSizeOfSeedersInQueue += size;
        debug("Added into queue a seeder with size " + size + ". Queue total size is " + xmlSizeOfSeedersInQueue);
    }

    /**
     * Adds a seeder to the size-bounded queue and flushes the queue in a new session when the next
     * seeder would push it past the commit size.
     */
    private void addSeederToQueue(Element elm, ProcessingStage processingStage) {
        // On resume, seeders that an earlier run already committed are dropped, one per call,
        // until toSkipSeeders reaches zero.
        if (processingConfig.isDebatchTrackingEnabled() && debatchTracker.toSkipSeeders > 0) {
            debatchTracker.decToSkipSeeders();
        } else {
            String asXML = elm.asXML();
            // The size is the character length of the serialized XML, which is compared with the
            // commit size.
            int size = asXML.length();
            if (isDebugEnabled()) {
                debug("Adding into queue a seeder with size " + size + " and content:" + asXML);
            }
            int newXMLSize = xmlSizeOfSeedersInQueue + size;

            // For example, with commit size 1000 and 700 already queued, a 200-sized seeder fits
            // (900). A 400-sized seeder would make 1100, so the queue is flushed first and the
            // seeder starts a new batch of 400.
            if (newXMLSize <= processingConfig.getCommitSize()) {
                putSeederToQueue(elm, size);
            } else {
                if (xmlSizeOfSeedersInQueue > 0) {
                    createSeedersInNewSession();
                    putSeederToQueue(elm, size);
                } else {
                    // A single seeder larger than the commit size, arriving at an empty queue, is
                    // queued and flushed on its own, so it is still created.
                    logger.warn("Curent seeder size (" + size + ") is larger than the commit size ("
                            + processingConfig.getCommitSize() + "). Consider increasing the commit size.");
                    putSeederToQueue(elm, size);
                    createSeedersInNewSession();
                }
            }
        }
    }

    /**
     * Flushes the queue in a new session. The size total is zeroed afterwards because the
     * executable empties the queue.
     */
    private void createSeedersInNewSession() {
        CreateSeedersExecutable executable = new CreateSeedersExecutable();
        executable.doInNewSession(getProcessor().getOrigin(), SessionHolder.getSession().getRequestContext());
        xmlSizeOfSeedersInQueue = 0;
    }

    /**
     * Registered on each new processor in initExecute. On processing stop it creates whatever is
     * still queued below the commit size.
     */
    private class ProcessingWatcher implements GenericPayloadProcessor.ProcessingWatcher {
        @Override
        public void onProcessingStop() {
            // Create the rest of seeders from queue
            if (!seeders.isEmpty()) {
                logger.info("Create the rest of seeders from queue");
                createSeedersInNewSession();
            }
        }
    }

    /**
     * A positive commit size selects the queued path with one session per batch; zero or less
     * selects the path with one savepoint per plain XML.
     */
    private boolean isNewCommitWay() {
        return processingConfig.getCommitSize() > 0;
    }

    /**
     * Keeps restart state for one origin in the statistics BO's debatchInfo group. It holds the
     * parser position of the plain XML in progress, how many of its seeders were committed, and
     * the running counters. A rerun finds the unfinished BO, restores this state and skips the
     * work already done.
     */
    public final class DebatchTracker {
        private static final String ELEMENT_DBTCH_INFO = "debatchInfo";
        private static final String ELEMENT_DBTCH_CTX_INFO = "debatchContextInformation";
        private static final String ELEMENT_DBTCH_CTX_POS = "payloadPosition";
        private static final String ELEMENT_DBTCH_CTX_CS = "committedSeeders";
        private static final String ELEMENT_PROC_INFO = "processingInformation";

        /**
         * Set by findActivity on resume, or by createOnePayloadStats for a fresh run. Every BO
         * read and write below goes through it.
         */
        private Activity_Id activityId = null;

        public void setActivityId(Activity_Id activityId) {
            this.activityId = activityId;
        }

        /**
         * Number of payload transactions the resumed processor may skip: the stored total, minus
         * one when seeders are still to be skipped, because the transaction at the saved position
         * was only partly committed and has to be read again. For example, a total of 10 with 3
         * seeders to skip gives 9; with none to skip it gives 10.
         */
        public int getToSkipPayloadTransactions() {
            int retVal = new DebatchInfoProvider(getActivityBOInstance()).getTotalPayloadTransactions();
            if (retVal > 0 && toSkipSeeders > 0) {
                --retVal;
            }
            return retVal;
        }

        /**
         * The last saved state; setLocation compares new values with these and skips the BO write
         * when nothing has changed.
         */
        private long payloadPosition = 0;
        private int committedSeeders = 0;
        /**
         * Seeders still to drop on resume, loaded from the stored committedSeeders and counted
         * down through decToSkipSeeders.
         */
        private int toSkipSeeders;

        /**
         * Looks up an unfinished run for the origin; a match switches the enclosing handler into
         * resume mode.
         */
        private DebatchTracker(String originFileName) {
            if (findActivity(originFileName)) {
                isResumeMode = true;
            }
        }

        /**
         * Refuses to go below zero; addSeederToQueue checks for a positive count before it calls
         * this.
         */
        public void decToSkipSeeders() {
            if (toSkipSeeders == 0)
                throw new RuntimeException("Attempt to decrement 0 seders.");
            --toSkipSeeders;
        }

        /**
         * Returns the unique file name stored on the found statistics BO, so that a resumed run
         * reports under the same origin as the first attempt.
         */
        public String getOriginReferenceUnique() {
            BusinessObjectInstance payloadStatisticsBOInstance = getActivityBOInstance();
            String retVal =
                    (String) payloadStatisticsBOInstance
                            .getFieldAndMDForPath("fileName").getValue();
            return retVal;
        }

        /**
         * Reads the statistics BO for activityId again on every call, so callers get its stored
         * values at the time of the call.
         */
        private BusinessObjectInstance getActivityBOInstance() {
            BusinessObjectInstance boInstance =
                    BusinessObjectInstance.create(((Activity) activityId.getEntity()).getBusinessObject());
            boInstance.set(ELEMENT_BO, ((Activity) activityId.getEntity())
                    .getBusinessObject().getId().getIdValue());
            boInstance.set("activityId", activityId.getIdValue());
            boInstance = BusinessObjectDispatcher.read(boInstance, true);
            return boInstance;
        }

        public ProcessingInfoProvider getProcessingInfoProvider() {
            return new DebatchInfoProvider(getActivityBOInstance());
        }

        /**
         * Looks for statistics activities whose D1FN identifier matches the origin name and whose
         * status is ACTIVE or VALERROR. It keeps only those with no summary activity sharing the
         * same identifier value. The most recently created match wins, and more than one match is
         * logged as a warning.
         */
        private boolean findActivity(String originFileName) {
            String query =
                    "SELECT     AI.D1_ACTIVITY_ID AS D1_ACTIVITY_ID FROM     D1_ACTIVITY AA,     D1_ACTIVITY_IDENTIFIER AI WHERE     AI.ACTIVITY_ID_TYPE_FLG = 'D1FN'     AND   AI.ID_VALUE LIKE :FILE_NAME     AND   AI.D1_ACTIVITY_ID = AA.D1_ACTIVITY_ID     AND   AA.BUS_OBJ_CD = :BUS_OBJ_CD_STAT     AND   AA.BO_STATUS_CD IN ('ACTIVE', 'VALERROR')     AND   NOT EXISTS (         SELECT             1         FROM             D1_ACTIVITY AA2,             D1_ACTIVITY_IDENTIFIER AI2         WHERE             AI.ACTIVITY_ID_TYPE_FLG = 'D1FN'             AND   AI2.ID_VALUE = AI.ID_VALUE             AND   AI2.D1_ACTIVITY_ID = AA2.D1_ACTIVITY_ID             AND   AA2.BUS_OBJ_CD = :BUS_OBJ_CD_SUMM     ) ORDER BY AA.CRE_DTTM DESC";

            PreparedStatement statement =
                    SessionHolder.getSession().createPreparedStatement(query, "get prior PayloadStatistics");
            statement.bindLikableString("FILE_NAME", originFileName,
                    "ID_VALUE");
            statement.bindString("BUS_OBJ_CD_STAT", PAYLOAD_STATISTICS_BO,
                    "BUS_OBJ_CD");
            statement.bindString("BUS_OBJ_CD_SUMM", PAYLOAD_SUMMARY_BO,
                    "BUS_OBJ_CD");
            List<SQLResultRow> result = statement.list();
            if (!result.isEmpty()) {
                if (result.size() > 1) {
                    logger.warn("More than one prior payload statistics are found:" + result.size());
                }
                activityId = (Activity_Id) result.get(0).getId("D1_ACTIVITY_ID", Activity.class);
                // The saved position and seeder count are loaded only when an activity is found;
                // otherwise activityId stays null and the result is false.
                init();
            }
            return activityId != null;
        }

        /**
         * Reads payloadPosition and committedSeeders from debatchContextInformation; an empty
         * field leaves the default of zero. The stored committed count becomes toSkipSeeders for
         * the resumed run.
         */
        public void init() {
            BusinessObjectInstance psBOInstance = getActivityBOInstance();
            COTSInstanceNode debatchInfoGroupNode = psBOInstance.getGroup(ELEMENT_DBTCH_INFO);
            COTSInstanceNode debatchContextInformationGroupNode = debatchInfoGroupNode.getGroup(ELEMENT_DBTCH_CTX_INFO);
            BigDecimal payloadPositionValue =
                    (BigDecimal) debatchContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_DBTCH_CTX_POS)
                            .getValue();
            if (payloadPositionValue != null) {
                payloadPosition = payloadPositionValue.longValue();
            }
            BigDecimal committedSeedersValue =
                    (BigDecimal) debatchContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_DBTCH_CTX_CS)
                            .getValue();
            if (committedSeedersValue != null) {
                toSkipSeeders = committedSeedersValue.intValue();
            }
        }

        /**
         * Called at each queued commit. A changed position or count is saved and resume mode ends,
         * so later commits record this run's own progress. Saving position 5000 with 3 seeders
         * twice in a row writes the BO only once.
         */
        public void setLocation(long newLocation, int newCommittedSeeders) {
            if (payloadPosition == newLocation && committedSeeders == newCommittedSeeders) {
                return;
            }
            payloadPosition = newLocation;
            committedSeeders = newCommittedSeeders;
            isResumeMode = false;
            saveState();
        }

        /**
         * Writes the position, the committed count, the received time and ten running counters
         * from the processor into debatchInfo. It updates the BO in the current session, so the
         * caller's commit stores these values with the seeders.
         */
        private void saveState() {
            BusinessObjectInstance psBOInstance = getActivityBOInstance();
            COTSInstanceNode debatchInfoGroupNode = psBOInstance.getGroup(ELEMENT_DBTCH_INFO);
            COTSInstanceNode debatchContextInformationGroupNode = debatchInfoGroupNode.getGroup(ELEMENT_DBTCH_CTX_INFO);

            debatchContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_DBTCH_CTX_POS).setValue(
                    BigDecimal.valueOf(payloadPosition));
            debatchContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_DBTCH_CTX_CS).setValue(
                    BigDecimal.valueOf(committedSeeders));
            COTSInstanceNode processingInformationGroupNode = debatchInfoGroupNode.getGroup(ELEMENT_PROC_INFO);

            // The processor, as a ProcessingInfoProvider, supplies the live counters being saved.
            ProcessingInfoProvider p = getProcessor();

            COTSFieldDataAndMD<DateTime> existingNode =
                    processingInformationGroupNode
                            .getFieldAndMDForPath(ELEMENT_RECEIVEDDATETIME);
            existingNode.setValue(p.getReceivedDateTime());

            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONS,
                    BigDecimal.valueOf(p.getTotalPayloadTransactions()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSPROCESSED,
                    BigDecimal.valueOf(p.getTotalPayloadTransactionsProcessed()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALPAYLOADTRANSACTIONSERROR,
                    BigDecimal.valueOf(p.getTotalPayloadTransactionsinError()));
            setBigDecimal(processingInformationGroupNode, ELEMENT_TOTALTRANSACTIONS,
                    BigDecimal.valueOf(p.getTotalTransactions()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSPROCESSED,
                    BigDecimal.valueOf(p.getTotalIMDTransactionsProcessed()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSINERROR,
                    BigDecimal.valueOf(p.getTotalIMDTransactionsinError()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALIMDTRANSACTIONSFILTERED,
                    BigDecimal.valueOf(p.getTotalIMDTransactionsFiltered()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSPROCESSED,
                    BigDecimal.valueOf(p.getTotalEventTransactionsProcessed()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSINERROR,
                    BigDecimal.valueOf(p.getTotalEventTransactionsinError()));
            setBigDecimal(processingInformationGroupNode,
                    ELEMENT_TOTALEVENTTRANSACTIONSFILTERED,
                    BigDecimal.valueOf(p.getTotalEventTransactionsFiltered()));
            psBOInstance = BusinessObjectDispatcher.update(psBOInstance);
            logger.info("Debatch context info is saved:" + Dom4JHelper.prettyPrint(psBOInstance.getDocument()));
        }

        private void setBigDecimal(COTSInstanceNode existingParentNode, String name, BigDecimal value) {
            COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode.getFieldAndMDForPath(name);
            existingNode.setValue(value);
        }

        /**
         * Reads the saved debatchInfo counters back for a resumed processor. Empty fields read as
         * zero.
         */
        public final class DebatchInfoProvider implements ProcessingInfoProvider {
            COTSInstanceNode processingInformationGroupNode;
            COTSInstanceNode middlewareProcessingInformationGroupNode;

            public DebatchInfoProvider(BusinessObjectInstance psBOInstance) {
                COTSInstanceNode debatchInfoGroupNode = psBOInstance.getGroup(ELEMENT_DBTCH_INFO);
                processingInformationGroupNode = debatchInfoGroupNode.getGroup(ELEMENT_PROC_INFO);
                COTSInstanceNode middlewareStatisticsGroupNode =
                        psBOInstance.getGroup("middlewareStatistics");
                middlewareProcessingInformationGroupNode =
                        middlewareStatisticsGroupNode
                                .getGroup(ELEMENT_PROC_INFO);
            }

            /**
             * Returns defaultValue for an empty field; otherwise intValue drops any fraction.
             */
            private int getInt(COTSFieldDataAndMD<BigDecimal> field, int defaultValue) {
                BigDecimal retVal = (BigDecimal) field.getValue();
                return retVal != null ? ((BigDecimal) field.getValue()).intValue() : defaultValue;
            }

            private long getLong(COTSFieldDataAndMD<BigDecimal> field, long defaultValue) {
                BigDecimal retVal = (BigDecimal) field.getValue();
                return retVal != null ? ((BigDecimal) field.getValue()).longValue() : defaultValue;
            }

            @Override
            public int getTotalPayloadTransactions() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALPAYLOADTRANSACTIONS);
                return getInt(field, 0);
            }

            /**
             * Prefers the received time in debatchInfo; when that is empty, falls back to the
             * middlewareStatistics group, and may still return null.
             */
            @Override
            public DateTime getReceivedDateTime() {
                COTSFieldDataAndMD<DateTime> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_RECEIVEDDATETIME);
                DateTime retVal = (DateTime) field.getValue();
                if (retVal == null) {
                    field = middlewareProcessingInformationGroupNode
                            .getFieldAndMDForPath(ELEMENT_RECEIVEDDATETIME);
                    retVal = (DateTime) field.getValue();
                }
                return retVal;
            }

            @Override
            public DateTime getProcessedDateTime() {
                COTSFieldDataAndMD<DateTime> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_PROCESSEDDATETIME);
                return (DateTime) field.getValue();
            }

            @Override
            public long getProcessTime() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_PROCESSTIME);
                return getLong(field, 0);
            }

            @Override
            public int getTotalPayloadTransactionsProcessed() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALPAYLOADTRANSACTIONSPROCESSED);
                return getInt(field, 0);
            }

            @Override
            public int getTotalPayloadTransactionsinError() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALPAYLOADTRANSACTIONSERROR);
                return getInt(field, 0);
            }

            @Override
            public int getTotalTransactions() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALTRANSACTIONS);
                return getInt(field, 0);
            }

            @Override
            public int getTotalIMDTransactionsProcessed() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALIMDTRANSACTIONSPROCESSED);
                return getInt(field, 0);
            }

            @Override
            public int getTotalIMDTransactionsinError() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALIMDTRANSACTIONSINERROR);
                return getInt(field, 0);
            }

            @Override
            public int getTotalIMDTransactionsFiltered() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALIMDTRANSACTIONSFILTERED);
                return getInt(field, 0);
            }

            @Override
            public int getTotalEventTransactionsProcessed() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALEVENTTRANSACTIONSPROCESSED);
                return getInt(field, 0);
            }

            @Override
            public int getTotalEventTransactionsinError() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALEVENTTRANSACTIONSINERROR);
                return getInt(field, 0);
            }

            @Override
            public int getTotalEventTransactionsFiltered() {
                COTSFieldDataAndMD<BigDecimal> field =
                        processingInformationGroupNode
                                .getFieldAndMDForPath(ELEMENT_TOTALEVENTTRANSACTIONSFILTERED);
                return getInt(field, 0);
            }
        }

    }

    /**
     * Debug output is written at info level behind isDebugEnabled, so it also appears when only
     * the request's trace flag is on.
     */
    private static void debug(String msg) {
        if (isDebugEnabled()) {
            logger.info(msg);
        }
    }

    /**
     * True when the logger has debug enabled or the current request asks for standard-out tracing;
     * the second check needs an active session.
     */
    private static boolean isDebugEnabled() {
        boolean retVal = logger.isDebugEnabled();
        if (!retVal) {
            retVal = SessionHolder.getSession().getRequestContext().traceStandardOut();
        }
        return retVal;
    }

    private long debugStart(String msg) {
        return logger.infoStart(msg);
    }

    private static double debugTime(String msg, long start) {
        return logger.infoTime(msg, start);
    }

    /**
     * Process-wide cache of expanded schema documents keyed by BO name. Entries are added on first
     * use, and nothing here removes them.
     */
    private static Map<String, Document> schemas = new HashMap<String, Document>();

    /**
     * A cache hit skips the lock. A miss checks again inside the lock, so two threads do not both
     * build the same schema.
     */
    private Document getSchema(String schemaName) {
        Document retVal = schemas.get(schemaName);
        if (retVal == null) {
            synchronized (schemas) {
                retVal = schemas.get(schemaName);
                if (retVal == null) {
                    BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(schemaName);
                    retVal = boInfo.getSchemaMD().toExpandedXMLDocument(false);
                    schemas.put(schemaName, retVal);
                }
            }
        }
        return retVal;
    }

    /**
     * Changes the external format of a BO element to the internal one.
     * 
     * @param element
     *            corresponding to business object.
     */
    protected void convertElementToInternalFormats(Element element) {
        // Schema
        String schemaName = element.getName();
        // The element name is used as the BO name whose schema drives the conversion. A missing
        // schema or schema root leaves the element unchanged.
        Document schema = getSchema(schemaName);

        // Inbound Element
        if (schema != null && schema.getRootElement() != null) {
            // Conversion
            try {
                // The visitor is built around the element and walked over the schema document,
                // which steers the conversion of the element's values from external to internal
                // formats.
                Visitor visitor = new ExternalToInternalVisitor(element, new ElementChangingVisitor.Options());
                schema.accept(visitor);
            } catch (Exception e) {
                // Any conversion failure is logged and rethrown as a wrapped exception that names
                // the schema.
                throw LoggedException.wrap(
                        logger,
                        "Cannot convert input message to internal formats: '" + schemaName + "'"
                                + e.getLocalizedMessage(), e);
            }
        }

    }
}
