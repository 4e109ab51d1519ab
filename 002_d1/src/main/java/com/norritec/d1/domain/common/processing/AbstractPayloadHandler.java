package com.norritec.d1.domain.common.processing;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.io.SAXReader;

/**
 * 
 * Base class for payload handlers.<br>
 * Note: markElementAsFiltered marks a node with the context attribute
 * "filtered", so handlers can share the filtered status of a node through
 * isFiltered. <br>
 * 
 * 
 */
public abstract class AbstractPayloadHandler {
    public enum UserExitContextVariables {
        /**
         * Because UNKNOWN also has a value, the text "-1" itself resolves to UNKNOWN.
         */
        UNKNOWN("-1"), BATCH_EXTRA_PARAMETERS("batchExtraParameters");

        private String value;

        UserExitContextVariables(String text) {
            value = text;
        }

        /**
         * Given a String find the corresponding enum (ignoring case), if none
         * are found matched value returns UNKNOWN.
         */
        public static UserExitContextVariables fromString(String text) {
            // Never returns null: null or unmatched text yields UNKNOWN. Matching is
            // case-insensitive against each value, not the constant name. For example,
            // "BATCHEXTRAPARAMETERS" matches BATCH_EXTRA_PARAMETERS, but "BATCH_EXTRA_PARAMETERS"
            // does not.
            if (text != null) {
                for (UserExitContextVariables constant : UserExitContextVariables
                        .values()) {
                    if (text.equalsIgnoreCase(constant.value)) {
                        return constant;
                    }
                }
            }
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The enum indentify at what processing stage a given user
     * handler is invoked.
     */
    public enum ProcessingStage {
        ON_PlAIN_XML, ON_SNAPHOT
    }

    protected final static Logger logger = LoggerFactory
            .getLogger(AbstractPayloadHandler.class);

    public static enum ProcessingResult {
        /** The chunk was processed, next */
        DONE,
        /** The last chunk was processed */
        DONE_LAST_CHUNK
    };

    public static final String ELEMENT_BO = "bo";

    public static final String ELEMENT_DYNAMICPARAMETERS = "dynamicParameters";
    public static final String ELEMENT_PARAMETER = "parameter";
    public static final String ELEMENT_NAME = "name";
    public static final String ELEMENT_VALUE = "value";

    public static final String ELEMENT_PROCESSING_DETAILS = "processingDetails";
    public static final String ELEMENT_SERVICE_PROVIDER = "serviceProvider";

    public static final String ELEMENT_CHUNK_INFO = "chunkingInfo";
    public static final String ELEMENT_CHUNK_CTX_INFO = "chunkingContextInformation";

    public static final String ELEMENT_CHUNK_TOTAL = "totalChunks";
    public static final String ELEMENT_CHUNK_PROC = "processedChunks";

    public static final String ELEMENT_RESULT_LIST = "ResultList";

    public static final String ELEMENT_UOMS = "uoms";
    public static final String ELEMENT_UOM = "uom";
    public static final String ATTRIBUTE_FILTERED = "filtered";

    /** Reject handler implementation */
    protected RejectHandler rejectHandler;
    /** Current result list. */
    protected Element resultListElement;

    /**
     * The input payload element of this handler.
     */
    protected Element inputPayloadElement;
    /** Current stage the handler is processing in */
    protected ProcessingStage processingStage;
    /**
     * <code>userExitContext</code> context variables passed to user exits.
     */
    protected Map<String, Object> userExitContext;
    /**
     * The namespace Qualify the context information of a given integration. Use
     * getContextQName method;
     */
    public final static Namespace context = new Namespace("context",
            "http://xmlns.oracle.com/d1/context");
    protected SAXReader saxReader;
    protected boolean chunkedMode;

    /**
     * give handler a chance to initialize its user exit context
     */
    protected abstract void initUserExitContext();

    /**
     * Check if the user handler had processed (filtered) an element.
     * 
     * @param element
     */
    protected abstract boolean isFiltered(Element element);

    /**
     * Processes the plain XML.
     * 
     * @param plainXML
     */
    protected abstract void processPlainXML(Document plainXML)
            throws ProcessingException;

    /**
     * Return true if the handler processes the chunk information
     */
    public boolean isChunkedSupported() {
        return false;
    }

    /**
     * Processes the summary of a chunked payload part.
     * 
     * @param plainXML
     * @param chunkId
     */
    protected abstract boolean processChunkedPayloadSummary(Document plainXML,
            String chunkId);

    /**
     * 
     * @param userExitContext
     *            the userExitContext to set
     */
    public void setUserExitContext(Map<String, Object> userExitContext) {
        this.userExitContext = userExitContext;
    }

    /**
     * 
     * @param rejectHandler
     *            the rejectHandler to set
     */
    public void setRejectHandler(RejectHandler rejectHandler) {
        this.rejectHandler = rejectHandler;
    }

    /**
     * Define what to use for the input payload for process.
     * 
     */
    protected void setInputPayload(Element inputPayload) {
        this.inputPayloadElement = inputPayload;
    }

    /**
     * Replaces the current result list with an empty one, in the same
     * document if there is one.
     */
    protected void resetResultList() {
        // A dom4j document holds one root element, so the old result list is removed before the
        // new root is added. Callers holding the old element keep a detached node.
        if (resultListElement != null) {
            // we need to reset the document as well
            Document resultListDocument = resultListElement.getDocument();
            resultListDocument.remove(resultListElement);
            resultListElement = resultListDocument
                    .addElement(ELEMENT_RESULT_LIST);
        } else {
            // create a dummy document with initial result list
            resultListElement = Dom4JHelper.createDocument().addElement(
                    ELEMENT_RESULT_LIST);
        }
    }

    /**
     * Invokes the given user exit method on the result list and replaces the
     * result list with the one it returns.
     */
    protected void invokeUserExitOnResultList(Method userExitMethod,
            Document plainXML) {
        // The user exit takes and returns W3C DOM documents, so both documents are converted
        // before the call and the result is converted back.
        org.w3c.dom.Document resultListW3C = XMLUtils
                .convertToDom(this.resultListElement.getDocument());

        org.w3c.dom.Document plainXMLW3C = XMLUtils.convertToDom(plainXML);
        org.w3c.dom.Document newResultListW3C = null;

        try {
            // A fresh instance of the declaring class is created on every call, so it needs an
            // accessible no-argument constructor. Any failure, including instantiation or an
            // exception thrown inside the exit, becomes an ApplicationError tagged ON_RESULT_LIST.
            newResultListW3C = (org.w3c.dom.Document) userExitMethod.invoke(
                    userExitMethod.getDeclaringClass().newInstance(),
                    resultListW3C, plainXMLW3C,
                    this.userExitContext);
        } catch (Exception e) {
            throw new ApplicationError(
                    MessageRepository.userExitCallError(
                            D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST
                                    .toLocalizedString(), e.toString()));

        }

        Document newResultList = Dom4JHelper.w3cToDom4J(newResultListW3C);
        // The returned document's root replaces the result list. Its element name is not checked
        // here.
        this.resultListElement = newResultList.getRootElement();

        if (logger.isDebugEnabled()) {
            logger.debug("Populated Result List after UX:"
                    + Dom4JHelper.prettyPrint(this.resultListElement));
        }
    }

    /**
     * call back during producing
     * 
     * @param element
     */
    public void markElementAsFiltered(Element element) {
        // The marker lives in the context namespace with the value "true", so it cannot clash with
        // a plain "filtered" attribute from the payload.
        element.addAttribute(
                AbstractPayloadHandler.getContextQName(ATTRIBUTE_FILTERED),
                Boolean.TRUE.toString());
    }

    /**
     * Formats the date in the pattern yyyy-MM-dd-HH.mm.ss
     * 
     * @param value
     */
    public static String getDateTimeOUAF(Date value) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. It
        // formats in the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
        return sdf.format(value);
    }

    /**
     * retrieve value node and add to value to existing message
     */
    protected void addToExistingBigDecimal(COTSInstanceNode existingParentNode,
            Element newParentNode, String name) {
        // The text must be a plain int. It is not trimmed, and a missing element, whitespace,
        // decimals or values beyond int range raise NumberFormatException. Sums use ICU
        // BigDecimal: an existing 10 plus "5" stores 15, while a null existing value stores 5.
        BigDecimal newValue = BigDecimal.valueOf(Integer.valueOf(
                newParentNode.elementText(name)).intValue());

        COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        BigDecimal existingValue = existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else {
            existingNode.setValue(existingValue.add(newValue));
        }
    }

    /**
     * This is the reverse direction: the sum is written into the new element. For example, an
     * existing 10 and new text "5" give "15". A null existing value leaves the new element
     * untouched.
     */
    protected void addToNewBigDecimal(
            Element newParentNode, COTSInstanceNode existingParentNode,
            String name) {

        COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        BigDecimal existingValue = existingNode.getValue();

        if (existingValue == null) {
            return;
        }

        Element newNode = newParentNode.element(name);
        BigDecimal newValue = BigDecimal.valueOf(Integer.valueOf(
                newNode.getTextTrim()).intValue());

        newNode.setText(existingValue.add(newValue).toString());
    }

    /**
     * retrieve dateTime and set earlier to existing
     */
    protected void updateExistingWithEarlier(
            COTSInstanceNode existingParentNode, Element newParentNode,
            String name) {

        DateTime newValue = DateTime.fromIso(newParentNode
                .elementText(name));
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        DateTime existingValue = existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else {
            // When the values are equal, the existing one is kept.
            if (newValue.isBefore(existingValue)) {
                existingNode.setValue(newValue);
            }
        }
    }

    protected void updateExistingWithLater(
            COTSInstanceNode existingParentNode, Element newParentNode,
            String name) {

        DateTime newValue = DateTime.fromIso(newParentNode
                .elementText(name));
        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        DateTime existingValue = existingNode.getValue();

        if (existingValue == null) {
            existingNode.setValue(newValue);
        } else {
            if (newValue.isAfter(existingValue)) {
                existingNode.setValue(newValue);
            }
        }
    }

    protected void updateNewWithEarlier(Element newParentNode,
            COTSInstanceNode existingParentNode, String name) {

        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        DateTime existingValue = existingNode.getValue();

        if (existingValue == null) {
            return;
        }

        Element newNode = newParentNode.element(name);
        DateTime newValue = DateTime.fromIso(newNode.getTextTrim());

        // The new element takes the existing XML text only when the existing value is strictly
        // earlier. A null existing value returns above without a change.
        if (existingValue.isBefore(newValue)) {
            newNode.setText(existingNode.getXMLValue());
        }
    }

    protected void updateNewWithLater(Element newParentNode,
            COTSInstanceNode existingParentNode, String name) {

        COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
                .getFieldAndMDForPath(name);
        DateTime existingValue = existingNode.getValue();

        if (existingValue == null) {
            return;
        }

        Element newNode = newParentNode.element(name);
        DateTime newValue = DateTime.fromIso(newNode.getTextTrim());

        if (existingValue.isAfter(newValue)) {
            newNode.setText(existingNode.getXMLValue());
        }
    }

    protected void setNewProcessTime(Element newParentNode) {
        // Both elements must hold ISO date-times. The result is processed minus received, written
        // as seconds.
        DateTime receivedDateTime = DateTime.fromIso(newParentNode
                .elementText("receivedDateTime"));
        DateTime processedDateTime = DateTime.fromIso(newParentNode
                .elementText("processedDateTime"));

        Element processTimeNode = newParentNode.element("processTime");
        processTimeNode.setText(processedDateTime.difference(receivedDateTime)
                .toSecondsString());
    }

    /*
     * lock a payload statistics activity by db locking
     */
    private void lockPayloadStatisticsActivity(Activity_Id activityId) {
        // This update leaves VERSION unchanged and only takes a row lock on the activity, which is
        // held until the transaction ends.
        String updateQuery = "UPDATE D1_ACTIVITY A "
                + "SET A.VERSION = A.VERSION "
                + "WHERE A.D1_ACTIVITY_ID = :D1_ACTIVITY_ID";

        PreparedStatement updateStatement = SessionHolder.getSession()
                .createPreparedStatement(updateQuery, "Locking Activity");
        updateStatement.bindId("D1_ACTIVITY_ID", activityId);
        updateStatement.executeUpdate();
        updateStatement.close();
    }

    /*
     * Retrieve and lock the payload statistics activity identified with the
     * fileName given.
     */
    protected BusinessObjectInstance getLockedPayloadStatistics(String fileName,
            String payloadStatisticsBo) {
        // The file name is matched with LIKE, so wildcard characters in fileName widen the match.
        // Only identifiers of type D1FN on activities of the given business object qualify.
        final String query = "SELECT AI.D1_ACTIVITY_ID AS D1_ACTIVITY_ID FROM D1_ACTIVITY_IDENTIFIER AI, D1_ACTIVITY A "
                +
                "   WHERE AI.ACTIVITY_ID_TYPE_FLG = 'D1FN' AND AI.ID_VALUE LIKE :FILE_NAME "
                +
                "       AND A.D1_ACTIVITY_ID = AI.D1_ACTIVITY_ID AND A.BUS_OBJ_CD = :BUS_OBJ_CD";

        PreparedStatement statement = SessionHolder.getSession()
                .createPreparedStatement(query, "get PayloadStatistics");
        statement.bindLikableString("FILE_NAME", fileName, "ID_VALUE");
        statement.bindString("BUS_OBJ_CD", payloadStatisticsBo, "BUS_OBJ_CD");

        List<SQLResultRow> result = statement.list();
        statement.close();

        // no payload statistics for this file name: stop with an error
        if (result.isEmpty()) {
            throw new ApplicationError(
                    MessageRepository.payloadStatisticsNotFound(fileName));
        }

        // Only the first row is used if several match, and the query sets no order.
        Activity_Id activityId = (Activity_Id) result.get(0).getId("D1_ACTIVITY_ID",
                Activity.class);
        // lock this payload statistics object for the current tx
        lockPayloadStatisticsActivity(activityId);
        // The lock is taken before this read, so the instance is read while the row is held by the
        // current transaction.
        BusinessObjectInstance boInstance = BusinessObjectInstance
                .create(activityId.getEntity().getBusinessObject());
        boInstance.set(ELEMENT_BO,
                activityId.getEntity().getBusinessObject().getId()
                        .getIdValue());
        boInstance.set("activityId", activityId.getIdValue());

        return BusinessObjectDispatcher.read(boInstance, true);
    }

    /*-----------------------------------------
     *  Documents factory
     *----------------------------------------*/

    /**
     * Returns the document factory used to create documents and QNames.
     */
    protected static DocumentFactory getDocumentFactory() {
        return FastDocumentFactory.getInstance();
    }

    protected static QName getContextQName(String localName) {
        return getDocumentFactory().createQName(localName, context);
    }

}
