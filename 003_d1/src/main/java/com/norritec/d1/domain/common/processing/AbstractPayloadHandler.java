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
 * This class represents the basis for any payload handler. It contains all
 * common methods and members. Not all concrete handler may need to make use of
 * all provided implementations.
 * 
 */
public abstract class AbstractPayloadHandler{

  /**
   * Processing Stages
   */
  public enum ProcessingStage {
    ON_PlAIN_XML, ON_SNAPHOT
  }
  public enum ProcessingResult {
    DONE, DONE_LAST_CHUNK
  }
  public enum UserExitContextVariables {
    UNKNOWN("-1"),
    BATCH_EXTRA_PARAMETERS("batchExtraParameters");

    private String value;

    private UserExitContextVariables(String text) {
      value = text;
    }

    /**
     * The match against each constant's value ignores case. Null or unmatched text yields UNKNOWN,
     * never null; the text "-1" also maps to UNKNOWN.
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
      return value;
    }
  }
  protected final static Logger logger = LoggerFactory.getLogger(AbstractPayloadHandler.class);

  // Element name constants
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

  // Attributes constants
  public static final String ATTRIBUTE_FILTERED = "filtered";
  // protected attributes
  protected RejectHandler rejectHandler;
  protected Element resultListElement;
protected ProcessingStage processingStage;
  protected SAXReader saxReader;
protected boolean chunkedMode;
  protected Map<String, Object> userExitContext;
  /**
   * Defaults to false. A handler that supports chunked payloads must override this.
   */
  public boolean isChunkedSupported() {
    return false;
  }
  /**
   * Initialize the context variables to be used in user exit execution for the
   * current handler.
   */
  protected abstract void initUserExitContext();
  /**
   * Determine if the current XML element from the input plain XML document
   * falls into the current payload filter(s).
   * 
   * @param element
   *          current XML input payload element
   * @return true to filter (skip) false otherwise
   */
  protected abstract boolean isFiltered(Element element);

  /**
   * Process the current XML payload.
   * 
   * @param plainXML
   *          The non-chunked plain XML document.
   * @throws ProcessingException
   */
  protected abstract void processPlainXML(Document plainXML)
      throws ProcessingException;

  /**
   * Additional parsing of the chunked summary payload.
	 * @param plainXML
	 *          The chunked plain XML document.
	 * @return true if processing this chunk will require a forced completion of
	 *         the payload (force merge all chunks).
   */
  protected abstract boolean processChunkedPayloadSummary(Document plainXML,
      String xPathToChunksArray);

  public void setUserExitContext(Map<String, Object> userExitContext) {
    this.userExitContext = userExitContext;
  }

  public void setRejectHandler(RejectHandler rejectHandler) {
    this.rejectHandler = rejectHandler;
  }

  /**
   * Reset the result list in between payload merging
   */
  protected void resetResultList() {
    // Only the root element is swapped, so the document object survives across merges. The new
    // root is empty and reuses the same element name.
    if (resultListElement != null) {
      Document resultListDocument = resultListElement.getDocument();
      resultListDocument.remove(resultListElement);
      resultListElement = resultListDocument.addElement(ELEMENT_RESULT_LIST);
    } else {
      resultListElement = Dom4JHelper.createDocument()
          .addElement(ELEMENT_RESULT_LIST);
    }
  }

  /**
   * Execute the user exit method ON_RESULT_LIST.
   * 
   * @param userExitMethod
   *          Reference to the user exit method
   * @param plainXML
   *          Input Document for the user exit method
   */
  protected void invokeUserExitOnResultList(Method userExitMethod,
      Document plainXML) {
    // The user exit takes and returns W3C DOM documents, so both inputs are converted and the
    // result is converted back to dom4j.
    org.w3c.dom.Document resultListW3C = XMLUtils
        .convertToDom(resultListElement.getDocument());
    org.w3c.dom.Document plainXMLW3C = XMLUtils.convertToDom(plainXML);
    org.w3c.dom.Document newResultListW3C = null;
    try {
      // A new instance of the declaring class is created through its no-argument constructor on
      // every call, so the exit keeps no state between calls. Any failure, including a failed
      // construction, is wrapped in an ApplicationError tagged ON_RESULT_LIST.
      newResultListW3C = (org.w3c.dom.Document) userExitMethod.invoke(
          userExitMethod.getDeclaringClass().newInstance(), resultListW3C,
          plainXMLW3C, userExitContext);
    } catch (Exception e) {
      throw new ApplicationError(
          MessageRepository.userExitCallError(
              D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST
                  .toLocalizedString(), e.toString()));
    }
    Document newResultList = Dom4JHelper.w3cToDom4J(newResultListW3C);
    // The exit's returned root replaces the current result list. Later calls and resetResultList
    // act on this new document.
    resultListElement = newResultList.getRootElement();
    if (logger.isDebugEnabled()) {
      logger.debug("Populated Result List after UX:"
          + Dom4JHelper.prettyPrint(resultListElement));
    }
  }

  /**
   * Add the "filtered" attribute (D1 context namespace) to the passed element
   * to facilitate other parsing.
   * 
   * @param element
   *          Input element to mark as filtered
   */
  public void markElementAsFiltered(Element element) {
    // Sets the attribute to "true" in the context namespace, so it cannot clash with an
    // unqualified "filtered" attribute in the payload.
    element.addAttribute(getContextQName(ATTRIBUTE_FILTERED),
        Boolean.TRUE.toString());
  }

  /**
   * Defines a new instance QName for the D1 context namespace.
   * 
   * @param localName
   *          The new QName local value
   * @return The new QName for the D1 context namespace
   */
  protected static QName getContextQName(String localName) {
    return getDocumentFactory().createQName(localName, context);
  }

  /**
   * Defines the D1 context namespace.
   */
  public static final Namespace context = new Namespace("context",
      "http://xmlns.oracle.com/d1/context");

  /**
   * Gets instance of the document factory.
   */
  protected static DocumentFactory getDocumentFactory() {
    return FastDocumentFactory.getInstance();
  }

  public static String getDateTimeOUAF(Date value) {
    // A new formatter is built on each call, because SimpleDateFormat is not thread-safe. The
    // output uses dots in the time part, with hour in 0-23.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
    return sdf.format(value);
  }

  protected void addToExistingBigDecimal(COTSInstanceNode existingParentNode,
      Element newParentNode, String name) {
    // The element text is parsed as an Integer, so decimal or blank text throws
    // NumberFormatException before anything changes.
    BigDecimal newValue = BigDecimal.valueOf(
        Integer.valueOf(newParentNode.elementText(name)));
    COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode
        .<BigDecimal> getFieldAndMDForPath(name);
    BigDecimal existingValue = (BigDecimal) existingNode.getValue();

    // A missing existing value takes the new one as is. Otherwise the two are summed, e.g.
    // existing 5 and new 3 store 8.
    if (existingValue == null)
      existingNode.setValue(newValue);
    else
      existingNode.setValue(existingValue.add(newValue));
  }

  protected void addToNewBigDecimal(Element newParentNode,
      COTSInstanceNode existingParentNode, String name) {
    COTSFieldDataAndMD<BigDecimal> existingNode = existingParentNode
        .<BigDecimal> getFieldAndMDForPath(name);
    BigDecimal existingValue = (BigDecimal) existingNode.getValue();
    // If the existing node has no value, the new XML is left untouched.
    if (existingValue == null) {
      return;
    }
    Element newNode = newParentNode.element(name);
    BigDecimal newValue = BigDecimal
        .valueOf(Integer.valueOf(newNode.getTextTrim()));

    // The sum is written back into the new XML, e.g. existing 5 and new 3 give text "8".
    newNode.setText(existingValue.add(newValue).toString());
  }

  protected void updateExistingWithEarlier(COTSInstanceNode existingParentNode,
      Element newParentNode, String name) {
    DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));

    COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
        .<DateTime> getFieldAndMDForPath(name);
    DateTime existingValue = (DateTime) existingNode.getValue();
    // Keeps the earliest of the two timestamps. An empty existing field always takes the new one.
    if (existingValue == null)
      existingNode.setValue(newValue);
    else if (newValue.isBefore(existingValue)) {
      existingNode.setValue(newValue);
    }
  }

  protected void updateExistingWithLater(COTSInstanceNode existingParentNode,
      Element newParentNode, String name) {
    DateTime newValue = DateTime.fromIso(newParentNode.elementText(name));

    COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
        .<DateTime> getFieldAndMDForPath(name);
    DateTime existingValue = (DateTime) existingNode.getValue();
    // Keeps the latest of the two timestamps. An empty existing field always takes the new one.
    if (existingValue == null)
      existingNode.setValue(newValue);
    else if (newValue.isAfter(existingValue)) {
      existingNode.setValue(newValue);
    }
  }

  protected void updateNewWithEarlier(Element newParentNode,
      COTSInstanceNode existingParentNode, String name) {
    COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
        .<DateTime> getFieldAndMDForPath(name);
    DateTime existingValue = (DateTime) existingNode.getValue();
    if (existingValue == null)
      return;

    Element newNode = newParentNode.element(name);
    DateTime newValue = DateTime.fromIso(newNode.getTextTrim());
    // Rewrites the new element only when the existing value is earlier, so the new XML ends with
    // the earlier value. Using getXMLValue keeps the text in the XML value format.
    if (existingValue.isBefore(newValue))
      newNode.setText(existingNode.getXMLValue());
  }

  protected void updateNewWithLater(Element newParentNode,
      COTSInstanceNode existingParentNode, String name) {
    COTSFieldDataAndMD<DateTime> existingNode = existingParentNode
        .<DateTime> getFieldAndMDForPath(name);
    DateTime existingValue = (DateTime) existingNode.getValue();
    if (existingValue == null)
      return;

    Element newNode = newParentNode.element(name);
    DateTime newValue = DateTime.fromIso(newNode.getTextTrim());
    // Mirror of updateNewWithEarlier. The later of the two values ends up in the new XML.
    if (existingValue.isAfter(newValue))
      newNode.setText(existingNode.getXMLValue());
  }

  protected void setNewProcessTime(Element newParentNode) {
    DateTime receivedDateTime = DateTime
        .fromIso(newParentNode.elementText("receivedDateTime"));
    DateTime processedDateTime = DateTime
        .fromIso(newParentNode.elementText("processedDateTime"));
    Element processTimeNode = newParentNode.element("processTime");
    // processTime is processed minus received, e.g. received 10:00:00 and processed 10:01:30 give
    // a 90-second difference. Both elements must be present and ISO-formatted.
    processTimeNode
        .setText(processedDateTime.difference(receivedDateTime).toSecondsString());
  }

  /**
   * This locks the Payload Statistics by putting a no-op update on it.
   * 
   * @param activityId
   */
  private void lockPayloadStatisticsActivity(Activity_Id activityId) {
    // Setting VERSION to itself changes no data but takes a row lock for the rest of the
    // transaction. Concurrent handlers updating the same statistics therefore run one after
    // another.
    String updateQuery = "UPDATE D1_ACTIVITY A SET A.VERSION = A.VERSION WHERE A.D1_ACTIVITY_ID = :D1_ACTIVITY_ID";
    PreparedStatement updateStatement = SessionHolder.getSession()
        .createPreparedStatement(updateQuery, "Locking Activity");
    updateStatement.bindId("D1_ACTIVITY_ID", activityId);
    updateStatement.executeUpdate();
    // The statement is closed only after executeUpdate returns. An exception from the update skips
    // the close.
    updateStatement.close();
  }
  /**
   * Gets the Payload statistics BO instance for the payload file, locking its
   * activity first. Will throw exception if the Payload Statistics is not found.
   * 
   * @param fileName
   * @param payloadStatisticsBo
   */
  protected BusinessObjectInstance getLockedPayloadStatistics(String fileName,
      String payloadStatisticsBo) {
    // query to get the payload statistics activity id for the file name
    String query = "SELECT AI.D1_ACTIVITY_ID AS D1_ACTIVITY_ID FROM D1_ACTIVITY_IDENTIFIER AI, D1_ACTIVITY A "
        							+ "   WHERE AI.ACTIVITY_ID_TYPE_FLG = 'D1FN' AND AI.ID_VALUE LIKE :FILE_NAME "
					            + "       AND A.D1_ACTIVITY_ID = AI.D1_ACTIVITY_ID AND A.BUS_OBJ_CD = :BUS_OBJ_CD";

    PreparedStatement statement = SessionHolder.getSession()
        .createPreparedStatement(query, "get PayloadStatistics");
    statement.bindLikableString("FILE_NAME", fileName,
    		"ID_VALUE");
    statement.bindString("BUS_OBJ_CD", payloadStatisticsBo,
        "BUS_OBJ_CD");

    List<SQLResultRow> result = statement.list();
    statement.close();

    // No matching activity is an error rather than a null result.
    if (result.isEmpty()) {
      throw new ApplicationError(
          MessageRepository.payloadStatisticsNotFound(fileName));
    }
    // If several activities match the file name pattern, only the first returned row is used.
    Activity_Id activityId = (Activity_Id) result.get(0).getId("D1_ACTIVITY_ID",
        Activity.class);
    // lock the payload statistics activity
    lockPayloadStatisticsActivity(activityId);
    // get the payload statistics BO instance
    BusinessObjectInstance boInstance = BusinessObjectInstance
        .create(((Activity) activityId.getEntity()).getBusinessObject());
    // Both the BO code and the activity id must be set before read, since they identify the
    // instance to load.
    boInstance.set(ELEMENT_BO, ((Activity) activityId.getEntity())
        .getBusinessObject().getId().getIdValue());
    boInstance.set("activityId", activityId.getIdValue());
    return BusinessObjectDispatcher.read(boInstance, true);
  }

}
