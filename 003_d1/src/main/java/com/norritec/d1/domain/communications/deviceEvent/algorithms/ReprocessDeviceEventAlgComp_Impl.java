/*
 * Reprocesses a device event when its business object enters a status. It reads the current
 * instance, adds a new instance of the same business object built from its data, and, when the new
 * instance's bo code differs, records the new event's id in the original's newDeviceEvent field.
 * The work runs under a session savepoint. On an ApplicationError the savepoint is rolled back,
 * newDeviceEvent is restored, the next status condition becomes EXCEPTION, and a single exception
 * log entry is written into the original's process data before the original is replaced.
 * setBusinessObject and setBusinessObjectKey must be called before invoke, and the
 * processDataGroup captured during the read is shared by the logging helpers.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @AlgorithmComponent (softParameters={})
 */
public class ReprocessDeviceEventAlgComp_Impl extends
    ReprocessDeviceEventAlgComp_Gen implements
    BusinessObjectEnterStatusAlgorithmSpot {

  private final static Logger logger = LoggerFactory
      .getLogger(ReprocessDeviceEventAlgComp_Impl.class);
  private static final String BO_CODE = "bo";
  private static final String NEW_DVC_EVT = "newDeviceEvent";
  /**
   * DVC_EVT_ID and DVC_EVT_ID_NODE name the same field. One reads the new instance's id and the
   * other clears it in the copy.
   */
  private static final String DVC_EVT_ID = "deviceEventId";
  private static final String PROCESS_DATA_GROUP = "processData";
  private static final String LOGS_GROUP = "logs";
  private static final String LOGS_LIST = "logsList";
  private static final String LOG_ENTRY_GROUP = "logsEntry";
  private static final String LOG_ENTRY_TYPE = "logEntryType";
  private static final String DVC_EVT_ID_NODE = "deviceEventId";
  
  private static final String BO_STATUS_NODE = "boStatus";
  private static final String CRE_DTTM_NODE = "creationDateTime";
  private static final String STATUS_UPD_DTTM_NODE = "statusUpdateDateTime";
  private static final String VERSION_NODE = "version";

  private static final String MESSAGE_CATEGORY = "messageCategory";
  private static final String MESSAGE_NUMBER = "messageNumber";
  /**
   * The upper bound for the numbered messageParm fields read from a log entry, messageParm1 to
   * messageParm9.
   */
  private static final int NO_OF_MESSAGE_PARMS = 9;
  private static final String MESSAGE_PARM = "messageParm";
  private static final String DVC_EVT_SAVEPOINT = "deviceEventSavePoint";
  private static final String USER_NODE = "user";
  private static final String LOG_DATE_TIME = "logDateTime";
  private static final String MO_NODE = "mo";
  private static final String SEQUENCE_NODE = "sequence";
  private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";

  private BusinessObjectInstance boInstance;
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstanceKey inputBusinessObjectKey;
  

  /**
   * The maintenance object code written into each exception log entry.
   */
  private static final String DVC_EVT_MO = "D1-DVCEVENT";

  /**
   * Stays null on success and is set to EXCEPTION only when the reprocess raises an
   * ApplicationError.
   */
  private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
  
  /**
   * The processData group of boInstance, captured on read and used by setErrorEncounteredFlag and
   * setErrorAndCreateLogWithParams.
   */
  private COTSInstanceNode processDataGroup = null;
  
  @Override
  public BusinessObjectStatusCode getNextStatus() {
    // No explicit next status is returned, and getUseDefaultNextStatus returns false, so
    // getNextStatusCondition is the only outcome that varies between runs.
    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return nextStatusCondition;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
    return false;
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {
    inputBusinessObject = businessObject;
  }

  @Override
  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectInstanceKey) {
    inputBusinessObjectKey = businessObjectInstanceKey;
  }

  @Override
  /**
   * method to invoke the algorithm
   */
  public void invoke() {
    populateInputBusinessObjectInstance();
    if(isNull(boInstance))
      return;
    // The original bo code is kept so it can be compared with the new instance's bo code after the
    // add.
    String boCode = boInstance.getFieldAndMDForPath(BO_CODE).getValue()
        .toString();
    // Saved as XML so it can be written back if the add fails.
    String originalNewDvcEvt = boInstance.getFieldAndMDForPath(NEW_DVC_EVT).getXMLValue();
    // creating savepoint

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    // A unique savepoint name keeps this savepoint distinct from any other in the same session.
    String savepointId = session.getUniqueSavePointName(DVC_EVT_SAVEPOINT);
    session.setSavepoint(savepointId);
    try {
      createNewDeviceEvent(boCode);
      // If everything works fine then remove savepoint.
      session.removeSavepoint(savepointId);
    }
    catch (ApplicationError exception) {

      // rollback to savepoint
      session.rollbackToSavepoint(savepointId);
      // Rolling back to the savepoint does not reset the in-memory instance, so the field that
      // createNewDeviceEvent may have set is restored here by hand.
      boInstance.getFieldAndMDForPath(NEW_DVC_EVT).setXMLValue(originalNewDvcEvt);

      nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

      // The failing message's category and number are wrapped as BigDecimal values for the log
      // entry fields.
      BigDecimal msgCatagory = new BigDecimal(exception.getServerMessage()
          .getCategory());
      BigDecimal msgNumber = new BigDecimal(exception.getServerMessage()
          .getNumber());
      setErrorAndCreateLogWithParams(boInstance, msgCatagory, msgNumber,
          getErrorMessageParameters(exception));
      // Stores the original instance with the restored newDeviceEvent, the error flag and the
      // exception log entry.
      BusinessObjectDispatcher.replace(boInstance.getDocument());
    }

  }

  /**
   * method to create new device event
   * @param boCode
   */
  private void createNewDeviceEvent(String boCode) {
    // The new instance is created for the same business object as the original.
    BusinessObjectInstance newBoInstance = BusinessObjectInstance
        .create(boInstance.getBusinessObject().getId().getIdValue());
    newBoInstance = setRequiredFields(newBoInstance);
    
    long startTime = System.currentTimeMillis();
	// The instance returned by the add is used afterwards, so its bo code and deviceEventId come
	// from the stored result rather than the request.
	newBoInstance=BusinessObjectDispatcher.add(newBoInstance);
	long endTime = System.currentTimeMillis();
	logger.debug("Adding BO:"+newBoInstance.getSchemaName()+",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), Reason: to instantiate new Device Event  BO instance after Reprocess. Time taken:"+(endTime-startTime)+" ms");
    
    logger.debug("New BO Instance successfully Created ");
    
    
    String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue()
        .toString();
    
    // Equal codes are treated as a failed reprocess. The error is rebuilt from the new instance's
    // first system or exception log entry, or a generic message is used when there is none.
    if (boCode.equals(newBoCode)) {
      COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);

      if (notNull(listEntry)) {

        // Rebuilds the server message from the logged category, number and non-blank message
        // parameters.
        MessageCategory_Id meassageCategoryId = new MessageCategory_Id(
            listEntry.getNumber(MESSAGE_CATEGORY).toBigInteger());

        int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();

        MessageParameters messageParameters = setMessageParameters(listEntry);

        ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
            .newInstance();
        ServerMessage serverMessage = serverMessageFactory.createMessage(
            meassageCategoryId, messageNumber, messageParameters);

        addError(serverMessage);
      }
      else addError(MessageRepository.unableToDetermineDeviceEvent());
    }
    else{
    // The original is linked to the new event only when the bo codes differ.
    boInstance.set(NEW_DVC_EVT,
        newBoInstance.getFieldAndMDForPath(DVC_EVT_ID).getXMLValue());
    
    startTime = System.currentTimeMillis();
    // Saves the link to the new event on the original instance.
    BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
    endTime = System.currentTimeMillis();
    
    logger.debug("Updating BO:"+boInstance.getSchemaName()+",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), Reason: for updating new device event Id. Time taken:"+(endTime-startTime)+" ms");
    
   }
  }

  /**
   * method to read error message parameters from exception
   * @param ae
   * @return List<String> error message parameter list
   */
  private List<String> getErrorMessageParameters(ApplicationError ae) {
    // Returns an empty list when the message has no parameters. Otherwise each parameter is kept
    // as its toString text, in order.
    List<String> stringErrorMessageParameters = new ArrayList<String>();
    MessageParameters errorMessageParameters = ae.getServerMessage()
        .getMessageParameters();
    if (notNull(errorMessageParameters)) {
      Iterator iter = errorMessageParameters.iterator();
      while (iter.hasNext()) {
        Object msgParm = iter.next();
        stringErrorMessageParameters.add(msgParm.toString());
      }
    }
    return stringErrorMessageParameters;
  }

  /**
   * for setting error message parameters
   * @param transBO
   * @param msgCat
   * @param msgNbr
   * @param msgParms
   */
  private void setErrorAndCreateLogWithParams(BusinessObjectInstance transBO,
      BigDecimal msgCat, BigDecimal msgNbr, List<String> msgParms) {
    setErrorEncounteredFlag(
        transBO, true);
    // Clearing the logs group first means the entry written here is the only one, so its sequence
    // is always 1.
    COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_GROUP);
    logsGroup.getElement().clearContent();
    COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);
    COTSInstanceListNode logsListChildNode = logsListNode.newChild();
    COTSInstanceNode logEntryGroup = logsListChildNode
        .getGroup(LOG_ENTRY_GROUP);
    logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(1));
    logEntryGroup.set(MO_NODE, DVC_EVT_MO);
    logEntryGroup.set(LOG_ENTRY_TYPE,
        LogEntryTypeLookup.constants.EXCEPTION);
    logEntryGroup.set(LOG_DATE_TIME, DateTime.getSystemDateTime());
    // The logged status is the one on the original instance at the time of failure.
    logEntryGroup.set(BO_STATUS_NODE,
        transBO.getString(BO_STATUS_NODE));
    String strUserId = SessionHolder.getSession().getRequestContext()
        .getUserId();
    logEntryGroup.set(USER_NODE, strUserId);
    logEntryGroup.set(MESSAGE_CATEGORY, msgCat);
    logEntryGroup.set(MESSAGE_NUMBER, msgNbr);
    // Parameters map to numbered fields in order. For example, ["A", "B"] sets messageParm1 to A
    // and messageParm2 to B.
    if (notNull(msgParms))
      for (int i = 0; i < msgParms.size(); i++) {
        logEntryGroup.set(MESSAGE_PARM + (i + 1), msgParms.get(i));
      }

  }

  /**
   * for setting error encountered flag
   * @param transBO
   * @param isError
   */
  private void setErrorEncounteredFlag(BusinessObjectInstance transBO, boolean isError) {
    if (isError) {
      	processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
        }
    else {
    	processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
        }

   }

  /**
   * Method to populate boInstance
   *
   */
  private void populateInputBusinessObjectInstance() {
    // The non-short-circuit | evaluates both checks. If either value is null, boInstance stays
    // null and invoke returns without doing any work.
    if (inputBusinessObject == null | inputBusinessObjectKey == null)
      return;
    else {
	      long startTime = System.currentTimeMillis();
	      boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,false);
	      long endTime = System.currentTimeMillis();
	      logger.debug("Reading BO:"+boInstance.getSchemaName()+",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), Reason: To get Service provider. Time taken:"+(endTime-startTime)+" ms");
	      // Caches the process data group for the logging helpers, which can only be used after
	      // this read has happened.
	      processDataGroup = boInstance.getGroup(PROCESS_DATA_GROUP);
    }
  }

  /**
   * method to set info in the new BO instance
   * @param busObjInstance
   * @return BusinessObjectInstance
   */
  private BusinessObjectInstance setRequiredFields(
      BusinessObjectInstance busObjInstance) {
    // The new instance takes the original's top-level elements. Its status, id, timestamps and
    // version are then cleared and its logs group emptied, so none of these carry over from the
    // original.
    busObjInstance.getElement().setContent(
        boInstance.getElement().elements());
    busObjInstance.getFieldAndMDForPath(BO_STATUS_NODE).setXMLValue(null);
    busObjInstance.getFieldAndMDForPath(DVC_EVT_ID_NODE).setXMLValue(null);
    busObjInstance.getFieldAndMDForPath(CRE_DTTM_NODE).setXMLValue(null);
    busObjInstance.getFieldAndMDForPath(STATUS_UPD_DTTM_NODE).setXMLValue(
        null);
    busObjInstance.getFieldAndMDForPath(VERSION_NODE).setXMLValue(null);
    busObjInstance.getGroup(PROCESS_DATA_GROUP)
        .getGroup(LOGS_GROUP).getElement().clearContent();
    return busObjInstance;
  }

  /**
   * method to get log entry details
   * @param newBoInstance
   * @return COTSInstanceNode
   */
  private COTSInstanceNode retrieveLogEntry(
      BusinessObjectInstance newBoInstance) {
    // Returns the first log entry whose type is set, not blank, and either system or exception.
    // Returns null when the list is empty or no entry matches.
    COTSInstanceNode listEntry = null;
    COTSInstanceNode processDataGroupNode = newBoInstance
        .getGroup(PROCESS_DATA_GROUP);
    COTSInstanceNode logsGroupNode = processDataGroupNode
        .getGroup(LOGS_GROUP);
    COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);
    Iterator<COTSInstanceListNode> iter = logsListNode.iterator();

    while (iter.hasNext()) {
      COTSInstanceListNode logList = iter.next();
      COTSInstanceNode listEntryGroupNode = logList
          .getGroup(LOG_ENTRY_GROUP);
      LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) listEntryGroupNode
          .getLookup(LOG_ENTRY_TYPE);
      if (notNull(logEntryType)
          && !(logEntryType.isBlankLookupValue())
          && (logEntryType.isSystem() || logEntryType
              .isException())) {
        listEntry = listEntryGroupNode;
        break;
      }
    }
    return listEntry;
  }

  /**
   * method to set message parameters
   * @param logsEntryGroupNode
   * @return MessageParameters
   */
  private MessageParameters setMessageParameters(
      COTSInstanceNode logsEntryGroupNode) {
    MessageParameters messageParameters = new MessageParameters();

    // Checks messageParm1 through messageParm9 and skips fields that are absent or blank, so later
    // values shift down. For example, messageParm1 X, a blank messageParm2 and messageParm3 Y give
    // the parameters X then Y.
    for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
      String messageParmIndexStr = MESSAGE_PARM + (i);
      COTSFieldDataAndMD msgParmField = logsEntryGroupNode
          .getFieldAndMD(messageParmIndexStr);
      if (!isNull(msgParmField)) {
        String strMsgParm = logsEntryGroupNode
            .getString(messageParmIndexStr);
        if (!isBlankOrNull(strMsgParm)) {
          messageParameters.addObject(strMsgParm);
        }
      }
    }

    return messageParameters;
  }

}
