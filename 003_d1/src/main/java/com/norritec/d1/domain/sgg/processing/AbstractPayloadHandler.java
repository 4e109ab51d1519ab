/*
 * Turns incoming payloads into stored business objects: a GenericPayloadProcessor produces
 * plain-XML documents one at a time, and execute handles each in turn. Statistics, error and
 * summary documents are stored as they are. Every other document goes to a subclass, which fills
 * an in-memory ResultList; an optional user exit may then replace that list, and each child of the
 * list becomes one business object. Errors go to the processor's plain, IMD or event error
 * handler, chosen by the stage held in processingStage. In chunked mode, each chunk's summary is
 * merged into a statistics record made earlier by createPayloadStatistics, with that record's
 * activity row locked for the update.
 */
package com.norritec.d1.domain.sgg.processing;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.io.SAXReader;

/**
 * An instance can run execute more than once. Each run replaces processingConfig, chunkedMode, the
 * SAX reader and the processor, but keeps userExitContext, the cached head-end sets and the
 * ResultList document.
 */
public abstract class AbstractPayloadHandler {
    /**
     * DONE_LAST_CHUNK is returned only in chunked mode, when a summary turns out to belong to the
     * final outstanding chunk; every other run returns DONE.
     */
    public static enum ProcessingResult {
        DONE,
        DONE_LAST_CHUNK;
    }


    /**
     * Records which step is running, so that a ProcessingException caught in execute is reported
     * to the matching processor handler and filtered elements are counted as events or IMDs.
     */
    private static enum ProcessingStage {
        ON_PlAIN_XML,
        ON_IMD,
        ON_DEVICE_EVENT;
    }


    public static enum UserExitContextVariables {
        UNKNOWN("-1"),
        BATCH_EXTRA_PARAMETERS("batchExtraParameters");

        private String value;


        UserExitContextVariables(String text) {
            this.value = text;
        }


        /**
         * Compares text with each constant's value, ignoring case, and returns the first match.
         * Null or unmatched text gives UNKNOWN; because UNKNOWN's own value is "-1", the text "-1"
         * also returns UNKNOWN.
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
    public static final String PAYLOAD_STATISTICS_BO = "D1-PayloadStatistics";
    public static final String PAYLOAD_ERRORINFO_BO = "D1-PayloadErrorNotif";
    public static final String PAYLOAD_SUMMARY_BO = "D1-PayloadSummary";
    /**
     * Used as a regular expression with String.matches, so a root name must equal one of the three
     * codes exactly; for example "D1-PayloadSummary" matches, but "D1-PayloadSummaryX" does not.
     */
    public static final String PAYLOAD_STATS_NODE_NAMES = "D1-PayloadStatistics|D1-PayloadErrorNotif|D1-PayloadSummary";
    public static final String ELEMENT_RESULT_LIST = "ResultList";
    public static final String SERV_SCRIPT_GET_HEADEND_UOMS = "D1-GETHEUOM";
    public static final String SERV_SCRIPT_GET_HEADEND_EVENTS = "D1-GETHEEVT";
    public static final String ELEMENT_UOMS = "uoms";
    public static final String ELEMENT_UOM = "uom";
    public static final String ATTRIBUTE_FILTERED = "filtered";
    private PayloadProcessingConfiguration processingConfig;
    private RejectHandler rejectHandler;
    private SAXReader saxReader;
    /**
     * Root element of the ResultList being filled for the current plain XML; resetResultList
     * replaces it each time, and the user exit may swap in the root of a different document.
     */
    private Element resultListElement;
    private GenericPayloadProcessor processor;
    /**
     * Null until the first execute sets it to ON_PlAIN_XML; processPlainXML then updates it for
     * each result element it handles.
     */
    private ProcessingStage processingStage;
    /**
     * Taken from the input stream context in initExecute; it switches off per-run statistics and
     * routes summary documents into the chunk merge.
     */
    private boolean chunkedMode;
    /**
     * Lazily filled caches; initExecute does not clear them, so a later execute on the same
     * instance reuses the earlier sets.
     */
    private Set<String> headEndUOMs;
    private Set<String> headEndEvents;
    /**
     * Passed unchanged to every call of the ON_RESULT_LIST user exit, so entries that the exit
     * stores persist across documents and across runs on this instance.
     */
    private Map<String, Object> userExitContext;
    /**
     * Namespace for the filtered marker attribute, so that the marker cannot clash with the seeder
     * BO's own attributes.
     */
    public static final Namespace context = new Namespace("context", "http://xmlns.oracle.com/sgg/context");


    /**
     * Defaults to false. execute does not read it; chunked mode comes from
     * InputStreamContext.isChunked instead.
     */
    protected boolean isChunkedSupported() {
        return false;
    }


    public void setUserExitContext(Map<String, Object> userExitContext) {
        this.userExitContext = userExitContext;
    }


    public void setRejectHandler(RejectHandler rejectHandler) {
        this.rejectHandler = rejectHandler;
    }


    /**
     * Must run before any processing, because it supplies the processor, configuration and reader
     * that every later step uses. The subclass hook privateInitExecute is called last, so it can
     * rely on the processor, reject handler and user exit context already being set.
     */
    private void initExecute(InputStreamContext inputStreamContext, PayloadProcessingConfiguration processingConfig) {
        this.processingConfig = processingConfig;
        this.chunkedMode = inputStreamContext.isChunked();

        this.saxReader = XMLParserHelper.getSAXReader();
        this.processor = new GenericPayloadProcessor();
        getProcessor().setParser(getParser());
        getProcessor().setRejectHandler(this.rejectHandler);
        getProcessor().setServiceProviderExternalReferenceId(processingConfig.getServiceProvider().getSprExtRefId());
        // Per-run statistics are forced off in chunked mode. A single statistics record, created
        // by createPayloadStatistics, is updated chunk by chunk in processChunkedPayloadSummary
        // instead.
        getProcessor().setPayloadStatisticsEnabled(
                (!this.chunkedMode) && (processingConfig.isPayloadStatisticsEnabled()));
        getProcessor().setPayloadErrorEnabled(processingConfig.isPayloadErrorEnabled());
        getProcessor().setPayloadSummaryEnabled(processingConfig.isPayloadSummaryEnabled());
        getProcessor().setSGGExternalIdPattern(processingConfig.getSggExtIdPattern());

        initUserExitContext();

        privateInitExecute(inputStreamContext, processingConfig.getBOInstance());
    }


    /**
     * A context map set through setUserExitContext is kept. A fresh map is created only when none
     * exists and an ON_RESULT_LIST exit is configured; otherwise the field can stay null.
     */
    private void initUserExitContext() {
        // If the context is not set/initialised and the user exit is about to be invoked
        if (NullHelper.isNull(this.userExitContext)
                && NullHelper.notNull(this.processingConfig
                        .getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST))) {
            this.userExitContext = new HashMap<String, Object>();
        }
    }


    /**
     * @deprecated
     */
    @Deprecated
    public ProcessingResult execute(InputStreamContext inputStreamContext, String extendableLookupValue) {
        // Looks up the configuration from the extendable lookup value and passes it to the
        // configuration-based execute.
        return execute(inputStreamContext, PayloadProcessingConfiguration.getConfiguration(extendableLookupValue));
    }


    /**
     * Loops for as long as the processor reports more documents. The loop ends early if
     * processor.execute returns null. A ProcessingException inside the loop is reported, and
     * processing moves on to the next document.
     */
    public ProcessingResult execute(InputStreamContext inputStreamContext,
            PayloadProcessingConfiguration processingConfig) {
        ProcessingResult retVal = ProcessingResult.DONE;

        long startTime = logger.debugStart("Payload processing started.");
        initExecute(inputStreamContext, processingConfig);

        try {
            do {
                // Wrap the processing
                try {
                    // The processor supplies the next plain-XML stream; a null result means
                    // nothing remains, so the loop exits without checking hasNext.
                    InputStreamContext resultStreamContext = getProcessor().execute(inputStreamContext);
                    if (NullHelper.isNull(resultStreamContext)) {
                        break;
                    }

                    // Set before parsing, so a failure that occurs before any result element is
                    // handled gets reported as a plain-XML error.
                    this.processingStage = ProcessingStage.ON_PlAIN_XML;
                    final Document plainXML;
                    try {
                        plainXML = this.saxReader.read(resultStreamContext.getInputStream());
                    } catch (DocumentException e) {
                        logger.error("Unable to load next Plain XML:" + e);
                        getProcessor().payloadHandlerErrorOccurredPlain(e);
                        // In a do-while loop, continue jumps to the hasNext check, so one
                        // unparseable document skips only itself.
                        continue;
                    }

                    if (logger.isDebugEnabled()) {
                        logger.debug("New Plain XML:" + Dom4JHelper.prettyPrint(plainXML));
                    }

                    // Payload statistics, error and summary documents are stored directly
                    String rootName = plainXML.getRootElement().getName();
                    if (rootName.matches(PAYLOAD_STATS_NODE_NAMES)) {
                        // In chunked mode, only the summary is merged. Statistics and error
                        // documents, like every document outside chunked mode, are added directly
                        // below. fastAdd is used unless debug logging is on; in that case the full
                        // add returns the stored document so it can be logged.
                        if (this.chunkedMode && rootName.equalsIgnoreCase(PAYLOAD_SUMMARY_BO)) {
                            if (processChunkedPayloadSummary(plainXML)) {
                                retVal = ProcessingResult.DONE_LAST_CHUNK;
                            }
                        } else if (!logger.isDebugEnabled()) {
                            BusinessObjectDispatcher.fastAdd(plainXML);
                        } else {
                            Document newBO = BusinessObjectDispatcher.add(plainXML);
                            logger.debug("New Payload Stats BO created:" + Dom4JHelper.prettyPrint(newBO));
                        }
                    } else {
                        // processPlainXML runs inside a SavepointExecutable. Its
                        // ProcessingException is turned into an error on the executable. A result
                        // that reports an error is then rethrown as a ProcessingException, so the
                        // outer catch handles it.
                        SavepointExecutable<Void> executable = new SavepointExecutable<Void>() {
                            protected void execute() {
                                try {
                                    processPlainXML(plainXML);
                                } catch (ProcessingException e) {
                                    addError(MessageRepository.processingPlainXMLError(e.getMessage()));
                                }
                            }
                        };
                        SavepointExecutable.SavepointResult<Void> result = executable.doIt(getProcessor().getOrigin(),
                                false);
                        if (result.hasError()) {
                            ServerMessage serverMessage = result.getMessage();
                            logger.debug("Processing of Plain XML failed:" + serverMessage);
                            throw new ProcessingException(serverMessage.toString());
                        }
                    }
                } catch (ProcessingException e) {
                    // Report the error according to the stage in which it occurred
                    switch (this.processingStage) {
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
            logger.debugTime("Payload processing completed.", startTime);
        }

        return retVal;
    }


    /**
     * Removes the previous root and adds an empty ResultList to the same document. If the user
     * exit replaced resultListElement, this reuses the exit's document instead.
     */
    private void resetResultList() {
        // Let's reuse the same Result List element!!!
        if (null != this.resultListElement) {
            Document resultListDocument = this.resultListElement.getDocument();
            resultListDocument.remove(this.resultListElement);
            this.resultListElement = resultListDocument.addElement(ELEMENT_RESULT_LIST);
        } else {
            this.resultListElement = Dom4JHelper.createDocument().addElement(ELEMENT_RESULT_LIST);
        }
    }


    /**
     * An element is filtered only when it carries context:filtered equal to "true", ignoring case,
     * as set by markElementAsFiltered. Each filtered element adds one to the event or IMD filter
     * counter, depending on the current stage.
     */
    private boolean isFiltered(Element seederElement) {
        Attribute filtered = seederElement.attribute(getContextQName(ATTRIBUTE_FILTERED));
        boolean retVal = NullHelper.notNull(filtered) && filtered.getValue().equalsIgnoreCase("true");

        if (retVal) {
            if (this.processingStage == ProcessingStage.ON_DEVICE_EVENT) {
                getProcessor().messageFlowIncFilterEvent(1);
            } else {
                getProcessor().messageFlowIncFilterIMD(1);
            }
        }

        return retVal;
    }


    /**
     * Converts the ResultList and the plain XML to W3C DOM documents. It then creates an instance
     * of the exit's declaring class through its no-argument constructor and calls the method with
     * the list, the plain XML and userExitContext. The returned document's root becomes the new
     * resultListElement.
     */
    private void invokeUserExitOnResultList(Method userExitMethod, Document plainXML) {
        org.w3c.dom.Document resultListW3C = XMLUtils.convertToDom(resultListElement.getDocument());
        org.w3c.dom.Document plainXMLW3C = XMLUtils.convertToDom(plainXML);
        org.w3c.dom.Document newResultListW3C = null;

        try {
            newResultListW3C = (org.w3c.dom.Document) userExitMethod.invoke(userExitMethod
                    .getDeclaringClass().newInstance(), new Object[] { resultListW3C, plainXMLW3C, this.userExitContext });
        } catch (Exception e) {
            // Any reflection failure, or any exception thrown inside the exit, is wrapped in an
            // ApplicationError rather than a ProcessingException, so the ProcessingException
            // handler in execute does not receive it.
            throw new ApplicationError(MessageRepository.userExitCallError(
                    D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST.toLocalizedString(), e.toString()));
        }

        Document newResultList = Dom4JHelper.w3cToDom4J(newResultListW3C);
        resultListElement = newResultList.getRootElement();
        if (logger.isDebugEnabled()) {
            logger.debug("Populated Result List after UX:" + Dom4JHelper.prettyPrint(resultListElement));
        }
    }


    /**
     * Order matters here. The list is reset, then filled by the subclass, then optionally
     * rewritten by the user exit, and only after that is each child turned into a business object,
     * so objects are created from the list as the exit leaves it.
     */
    private void processPlainXML(Document plainXML) throws ProcessingException {
        // Populate in memory Result List XML
        this.resetResultList();

        populateResultListFromPlainXML(resultListElement, plainXML.getRootElement());

        if (logger.isDebugEnabled()) {
            logger.debug("Populated Result List:" + Dom4JHelper.prettyPrint(resultListElement));
        }

        // Invoke the user exit, if configured
        UserExitInfo userExitOnResultList = processingConfig
                .getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST);
        if (NullHelper.notNull(userExitOnResultList)) {
            invokeUserExitOnResultList(userExitOnResultList.getGroovyMethod(), plainXML);
        }

        // Create BO Instances
        List<? extends Element> elms = Dom4JHelper.getElements(resultListElement);
        // Elements named after the configured device event seeder BO count as device events; all
        // other children count as IMDs, both for filter counting and for result counting.
        for (Element elm : elms) {
            // Check whether it is a device event;
            if (processingConfig.getDeviceEventSeederBO().equals(elm.getName())) {
                this.processingStage = ProcessingStage.ON_DEVICE_EVENT;
            } else {
                this.processingStage = ProcessingStage.ON_IMD;
            }

            // dom4j will not add an element that still has a parent to another document, so the
            // element is detached before createDocument. Filtered elements are detached too, and
            // so they drop out of the list.
            elm.detach(); // Has to be before creating new document
            if (isFiltered(elm)) {
                continue;
            }

            Document newBO = Dom4JHelper.createDocument(elm);
            if (!logger.isDebugEnabled()) {
                BusinessObjectDispatcher.fastAdd(newBO);
            } else {
                Document createdBO = BusinessObjectDispatcher.add(newBO);
                logger.debug("Created BO instance:" + Dom4JHelper.prettyPrint(createdBO));
            }

            if (this.processingStage == ProcessingStage.ON_DEVICE_EVENT) {
                getProcessor().messageFlowIncResultEvent(1);
            } else {
                getProcessor().messageFlowIncResultIMD(1);
            }

        }
    }


    /**
     * Subclass hook that receives the configuration's BO instance and returns a boolean.
     */
    protected abstract boolean privateValidateConfiguration(BusinessObjectInstance boInstance);


    /**
     * Called at the end of initExecute with the configuration's BO instance, once the processor
     * and user exit context are ready.
     */
    protected abstract void privateInitExecute(InputStreamContext context, BusinessObjectInstance boInstance);


    /**
     * The parser returned here is handed to the GenericPayloadProcessor in initExecute, before the
     * reject handler and other settings.
     */
    protected abstract FileParser getParser();


    /**
     * Receives an empty ResultList element and the plain XML root, and should append one child per
     * business object to create. Children to skip can be marked with markElementAsFiltered. A
     * ProcessingException thrown here is reported as a plain-XML error, because the stage is still
     * ON_PlAIN_XML.
     */
    protected abstract void
            populateResultListFromPlainXML(Element resultListElement, Element plainXmlRootElement)
                    throws ProcessingException;


    /**
     * This accessor and those after it read processingConfig, which only initExecute sets, so they
     * need execute to have started.
     */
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
        return this.processor;
    }


    public boolean isFilterIMD() {
        return processingConfig.isFilterIMD();
    }


    public boolean isFilterDeviceEvents() {
        return processingConfig.isFilterDeviceEvents();
    }


    /**
     * Adds context:filtered="true"; isFiltered later skips the element and counts it as filtered.
     */
    public void markElementAsFiltered(Element element) {
        element.addAttribute(getContextQName(ATTRIBUTE_FILTERED), Boolean.TRUE.toString());
    }


    /**
     * Creates and stores the D1-PayloadStatistics record that chunked runs later update. The
     * record holds the service provider reference, a unique origin built from the current time and
     * fileName, the received time, and totalChunks. The returned origin is also stored as the
     * record's fileName, the value that getLockedPayloadStatistics searches by.
     */
    public static String createPayloadStatistics(String extendableLookupValue,
            String fileName,
            int totalChunks) {

        PayloadProcessingConfiguration payloadProcessingConfiguration =
                PayloadProcessingConfiguration.getConfiguration(extendableLookupValue);

        BusinessObjectInstance payloadStatisticsBOInstance =
                BusinessObjectInstance.create(PAYLOAD_STATISTICS_BO);
        payloadStatisticsBOInstance.getFieldAndMDForPath("externalSenderId").setValue(
                payloadProcessingConfiguration.getServiceProvider().getSprExtRefId());

        DateTimeDetailed startDateTime = DateTimeDetailed.getNow();
        String uniqueOrigin = ProcessingUtilities.getUniqueOrigin(startDateTime, fileName);
        payloadStatisticsBOInstance.getFieldAndMDForPath("fileName").setValue(uniqueOrigin);

        COTSInstanceNode middlewareStatisticsGroupNode = payloadStatisticsBOInstance
                .getGroup("middlewareStatistics");
        COTSInstanceNode processingInformationGroupNode = middlewareStatisticsGroupNode
                .getGroup("processingInformation");
        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<DateTime> receivedDateTimeField =
                (COTSFieldDataAndMD<DateTime>) processingInformationGroupNode.getFieldAndMDForPath("receivedDateTime");
        // The received time goes under middlewareStatistics, whereas chunk merging reads and
        // writes the processingInformation group under chunkingInfo.
        receivedDateTimeField.setXMLValue(startDateTime.getDateTime().toString());

        COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance
                .getGroup(ELEMENT_CHUNK_INFO);
        COTSInstanceNode chunkingContextInformationGroupNode = chunkingInfoGroupNode
                .getGroup(ELEMENT_CHUNK_CTX_INFO);
        chunkingContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_CHUNK_TOTAL).setValue(
                BigDecimal.valueOf(totalChunks));

        payloadStatisticsBOInstance.getFieldAndMDForPath(ELEMENT_BO).setValue(PAYLOAD_STATISTICS_BO);

        // fastAdd is used unless debug logging is on; with debug on, the full add's returned
        // document is logged.
        if (!logger.isDebugEnabled()) {
            BusinessObjectDispatcher.fastAdd(payloadStatisticsBOInstance.getDocument());
        } else {
            Document createdBO = BusinessObjectDispatcher.add(payloadStatisticsBOInstance).getDocument();
            logger.debug("Created BO instance:" + Dom4JHelper.prettyPrint(createdBO));
        }

        return uniqueOrigin;
    }


    /**
     * A new SimpleDateFormat is created on each call because SimpleDateFormat is not thread-safe.
     * For example, a time of 14:05:09 appears after the date as "-14.05.09".
     */
    public static String getDateTimeOUAF(Date value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
        return sdf.format(value);
    }


    /**
     * Adds the incoming summary's integer count to the stored field, or stores it as-is when the
     * field is still empty. For example, a stored 40 plus a chunk's 25 leaves 65. Text that is
     * missing or not an integer makes Integer.valueOf throw NumberFormatException.
     */
    private void addToExistingBigDecimal(COTSInstanceNode existingParentNode, Element newParentNode, String name) {

        BigDecimal newValue =
                BigDecimal.valueOf(Integer.valueOf(newParentNode.elementText(name)).intValue());

        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<BigDecimal> existingNode =
                (COTSFieldDataAndMD<BigDecimal>) existingParentNode.getFieldAndMDForPath(name);
        BigDecimal existingValue = (BigDecimal) existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else {
            existingNode.setValue(existingValue.add(newValue));
        }
    }


    /**
     * Works the other way round from addToExistingBigDecimal: the stored running total is added
     * into the incoming summary element. For example, a stored 65 and an element holding 10 turn
     * the element into "75". When nothing is stored, the element is left as the chunk reported it.
     */
    private void addToNewBigDecimal(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<BigDecimal> existingNode =
                (COTSFieldDataAndMD<BigDecimal>) existingParentNode.getFieldAndMDForPath(name);
        BigDecimal existingValue = (BigDecimal) existingNode.getValue();

        if (existingValue == null) {
            return;
        }

        Element newNode = newParentNode.element(name);
        BigDecimal newValue =
                BigDecimal.valueOf(Integer.valueOf(newNode.getTextTrim()).intValue());

        newNode.setText(existingValue.add(newValue).toString());
    }


    /**
     * Keeps the earliest time seen so far in the stored field, so the received time across all
     * chunks is the first one. An empty stored field simply takes the new value.
     */
    private void updateExistingWithEarlier(COTSInstanceNode existingParentNode, Element newParentNode, String name) {
        DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));

        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<DateTime> existingNode =
                (COTSFieldDataAndMD<DateTime>) existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else if (newValue.isBefore(existingValue)) {
            existingNode.setValue(newValue);
        }
    }


    /**
     * Keeps the latest time in the stored field, so the processed time across chunks ends up as
     * the last one reported.
     */
    private void updateExistingWithLater(COTSInstanceNode existingParentNode, Element newParentNode, String name) {
        DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));

        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<DateTime> existingNode =
                (COTSFieldDataAndMD<DateTime>) existingParentNode.getFieldAndMDForPath(name);
        DateTime existingValue = (DateTime) existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else if (newValue.isAfter(existingValue)) {
            existingNode.setValue(newValue);
        }
    }


    /**
     * Copies the stored time into the summary element when the stored time is earlier. The final
     * summary thus shows the earliest received time of all chunks, written in the stored field's
     * XML form.
     */
    private void updateNewWithEarlier(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<DateTime> existingNode =
                (COTSFieldDataAndMD<DateTime>) existingParentNode.getFieldAndMDForPath(name);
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
     * Copies the stored time into the summary element when the stored time is later, so the final
     * summary shows the latest processed time.
     */
    private void updateNewWithLater(Element newParentNode, COTSInstanceNode existingParentNode, String name) {
        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<DateTime> existingNode =
                (COTSFieldDataAndMD<DateTime>) existingParentNode.getFieldAndMDForPath(name);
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
     * Sets processTime to processedDateTime minus receivedDateTime, in the form given by
     * toSecondsString. This must run after the two date merges, so that it spans from the first
     * chunk received to the last chunk processed.
     */
    private void setNewProcessTime(Element newParentNode) {
        DateTime receivedDateTime = DateTime.fromIso(newParentNode.elementText("receivedDateTime"));
        DateTime processedDateTime = DateTime.fromIso(newParentNode.elementText("processedDateTime"));

        Element processTimeNode = newParentNode.element("processTime");
        processTimeNode.setText(processedDateTime.difference(receivedDateTime).toSecondsString());
    }


    /**
     * Merges one chunk's summary into the locked statistics record and returns true only for the
     * final chunk. The chunk is chosen by count, not by chunk number. For example, with
     * totalChunks 3, the first two summaries find 3-0 and then 3-1 remaining: they add into the
     * record and raise processedChunks to 1 and then 2. The third finds 3-2=1, so it takes the
     * stored totals into its own document and is stored as the payload summary.
     */
    private boolean processChunkedPayloadSummary(Document payloadSummary) {
        boolean lastChunkProcessed = false;
        Element payloadSummaryNode = payloadSummary.getRootElement();

        String fileName = payloadSummaryNode.elementText("fileName");

        // The lock is taken before anything is read, so a concurrent chunk's update to the same
        // record is serialized with this one.
        BusinessObjectInstance payloadStatisticsBOInstance = getLockedPayloadStatistics(fileName);

        COTSInstanceNode chunkingInfoGroupNode = payloadStatisticsBOInstance
                .getGroup(ELEMENT_CHUNK_INFO);
        COTSInstanceNode chunkingContextInformationGroupNode = chunkingInfoGroupNode
                .getGroup(ELEMENT_CHUNK_CTX_INFO);
        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<BigDecimal> totalChunksNode =
                (COTSFieldDataAndMD<BigDecimal>) chunkingContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_CHUNK_TOTAL);

        @SuppressWarnings("unchecked")
        COTSFieldDataAndMD<BigDecimal> doneChunksNode =
                (COTSFieldDataAndMD<BigDecimal>) chunkingContextInformationGroupNode.getFieldAndMDForPath(ELEMENT_CHUNK_PROC);

        int totalChunks = ((BigDecimal) totalChunksNode.getValue()).intValue();
        // An empty processed counter means no chunk has been merged yet, and is treated as 0.
        int processedChunks = doneChunksNode.getValue() == null ? 0 : ((BigDecimal) doneChunksNode.getValue()).intValue();

        // Incoming values come from middlewareStatistics/processingInformation of the summary;
        // stored running totals are in chunkingInfo/processingInformation of the statistics
        // record.
        Element processingInformationNode =
                payloadSummaryNode.element("middlewareStatistics")
                        .element("processingInformation");
        COTSInstanceNode processingInformationGroupNode = chunkingInfoGroupNode
                .getGroup("processingInformation");

        Document newPayloadSummary = null;
        // In the final branch, the stored totals flow into the incoming document and
        // processedChunks is not raised. In the other branch, the chunk's values flow into the
        // record and processedChunks goes up by one.
        if (totalChunks - processedChunks == 1) {
            logger.debug("Processing final chunk.");

            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalPayloadTransactions");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalPayloadTransactionsProcessed");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalPayloadTransactionsError");

            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalTransactions");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalIMDTransactionsProcessed");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalIMDTransactionsinError");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalIMDTransactionsFiltered");

            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalEventTransactionsProcessed");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalEventTransactionsinError");
            addToNewBigDecimal(processingInformationNode, processingInformationGroupNode,
                    "totalEventTransactionsFiltered");

            updateNewWithEarlier(processingInformationNode, processingInformationGroupNode,
                    "receivedDateTime");
            updateNewWithLater(processingInformationNode, processingInformationGroupNode,
                    "processedDateTime");

            setNewProcessTime(processingInformationNode);
            newPayloadSummary = payloadSummary;
            lastChunkProcessed = true;
        } else {
            logger.debug("Processing next chunk.");

            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalPayloadTransactions");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalPayloadTransactionsProcessed");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalPayloadTransactionsError");

            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalTransactions");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalIMDTransactionsProcessed");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalIMDTransactionsinError");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalIMDTransactionsFiltered");

            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalEventTransactionsProcessed");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalEventTransactionsinError");
            addToExistingBigDecimal(processingInformationGroupNode, processingInformationNode,
                    "totalEventTransactionsFiltered");

            updateExistingWithEarlier(processingInformationGroupNode, processingInformationNode,
                    "receivedDateTime");
            updateExistingWithLater(processingInformationGroupNode, processingInformationNode,
                    "processedDateTime");

            processedChunks++;
            doneChunksNode.setValue(BigDecimal.valueOf(processedChunks));
        }

        // The statistics record is written back in both branches; a new payload summary is added
        // only for the final chunk.
        if (!logger.isDebugEnabled()) {
            BusinessObjectDispatcher.fastUpdate(payloadStatisticsBOInstance.getDocument());
        } else {
            payloadStatisticsBOInstance = BusinessObjectDispatcher.update(payloadStatisticsBOInstance);
            logger.debug("Payload Stats BO is updated:"
                    + Dom4JHelper.prettyPrint(payloadStatisticsBOInstance.getDocument()));
        }

        // create summary
        if (NullHelper.notNull(newPayloadSummary)) {
            if (!logger.isDebugEnabled()) {
                BusinessObjectDispatcher.fastAdd(newPayloadSummary);
            } else {
                Document createdPayloadSummary = BusinessObjectDispatcher.add(newPayloadSummary);
                logger.debug("Payload Summary BO is created:" + Dom4JHelper.prettyPrint(createdPayloadSummary));
            }
        }

        return lastChunkProcessed;
    }


    /**
     * The UPDATE leaves VERSION unchanged, but it makes the database hold a row lock on this
     * activity until the transaction ends. Other chunks that call this for the same activity wait
     * until then.
     */
    private void lockPayloadStatisticsActivity(Activity_Id activityId) {
        // Perform dummy update on D1 Activity table to lock the row.
        String updateQuery =
                "UPDATE D1_ACTIVITY A SET A.VERSION = A.VERSION WHERE A.D1_ACTIVITY_ID = :D1_ACTIVITY_ID";
        PreparedStatement updateStatement =
                SessionHolder.getSession().createPreparedStatement(updateQuery, "Locking Activity");
        updateStatement.bindId("D1_ACTIVITY_ID", activityId);

        updateStatement.executeUpdate();
        updateStatement.close();
    }


    /**
     * Finds the statistics activity whose 'D1FN' identifier matches fileName through LIKE and
     * whose BO is D1-PayloadStatistics. No match raises an ApplicationError, and with several
     * matches the first row is used. The record is read only after the row lock is taken, so the
     * counters include any update committed by a chunk that held the lock first.
     */
    private BusinessObjectInstance getLockedPayloadStatistics(String fileName) {
        String query =
                "SELECT AI.D1_ACTIVITY_ID AS D1_ACTIVITY_ID FROM D1_ACTIVITY_IDENTIFIER AI, D1_ACTIVITY A "
                        + "\tWHERE AI.ACTIVITY_ID_TYPE_FLG = 'D1FN' AND AI.ID_VALUE LIKE :FILE_NAME "
                        + "\t\tAND A.D1_ACTIVITY_ID = AI.D1_ACTIVITY_ID AND A.BUS_OBJ_CD = :BUS_OBJ_CD";

        PreparedStatement statement =
                SessionHolder.getSession().createPreparedStatement(query, "get PayloadStatistics");
        statement.bindLikableString("FILE_NAME", fileName, "ID_VALUE");
        statement.bindString("BUS_OBJ_CD", PAYLOAD_STATISTICS_BO, "BUS_OBJ_CD");

        List<SQLResultRow> result = statement.list();

        if (result.isEmpty()) {
            throw new ApplicationError(MessageRepository.payloadStatisticsNotFound(fileName));
        }

        Activity_Id activityId = (Activity_Id) result.get(0).getId("D1_ACTIVITY_ID", Activity.class);

        lockPayloadStatisticsActivity(activityId);

        BusinessObjectInstance boInstance =
                BusinessObjectInstance.create(((Activity) activityId.getEntity())
                        .getBusinessObject());
        // The read needs both the BO code and the activity id set on the instance; the BO code
        // comes from the activity's own business object.
        boInstance.set(ELEMENT_BO, ((Activity) activityId.getEntity()).getBusinessObject().getId().getIdValue());
        boInstance.set("activityId", activityId.getIdValue());

        return BusinessObjectDispatcher.read(boInstance, true);
    }


    /**
     * Calls the service script at most once per instance. An empty result is cached as an empty
     * set, so the script is not called again.
     */
    public Set<String> getHeadEndUOMs() {
        if (NullHelper.isNull(this.headEndUOMs)) {
            this.headEndUOMs = retriveHeadEndUOMs();
        }

        return this.headEndUOMs;
    }


    /**
     * Calls D1-GETHEUOM with the service provider's id and collects each uom entry's value into a
     * set, so duplicate codes appear once. A missing or empty list gives an empty set.
     */
    private Set<String> retriveHeadEndUOMs() {

        // Invoke Service Script
        ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(SERV_SCRIPT_GET_HEADEND_UOMS);
        scriptInstance.set(ELEMENT_SERVICE_PROVIDER, processingConfig.getServiceProvider().getId().getIdValue());
        ServiceScriptDispatcher.invoke(scriptInstance);

        // Extract uom values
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
     * Cached like getHeadEndUOMs; the first call runs the service script, and later calls return
     * the same set.
     */
    public Set<String> getHeadEndEvents() {
        if (NullHelper.isNull(this.headEndEvents)) {
            this.headEndEvents = retriveHeadEndEvents();
        }

        return this.headEndEvents;
    }


    /**
     * Calls D1-GETHEEVT with the service provider's id and gathers each event entry's value into a
     * set. A missing or empty list gives an empty set.
     */
    private Set<String> retriveHeadEndEvents() {

        // Invoke Service Script
        ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(SERV_SCRIPT_GET_HEADEND_EVENTS);
        scriptInstance.set(ELEMENT_SERVICE_PROVIDER, processingConfig.getServiceProvider().getId().getIdValue());
        ServiceScriptDispatcher.invoke(scriptInstance);

        // Extract event values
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
     * Every QName built in this class comes from this shared factory, including the filtered
     * marker's name.
     */
    protected static DocumentFactory getDocumentFactory() {
        return FastDocumentFactory.getInstance();
    }


    /**
     * Builds a name in the context namespace, for example context:filtered for ATTRIBUTE_FILTERED,
     * so that isFiltered and markElementAsFiltered refer to the same attribute.
     */
    protected static QName getContextQName(String localName) {
        return getDocumentFactory().createQName(localName, context);
    }


    /**
     * Null until execute has called initExecute.
     */
    public PayloadProcessingConfiguration getProcessingConfig() {
        return processingConfig;
    }
}
