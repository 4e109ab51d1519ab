/*
 * Reprocesses a Device Event by copying the current instance's data into a fresh instance of the
 * same business object and adding it, all inside a savepoint. invoke reads the current instance
 * into boInstance and caches its processData group, then createNewDeviceEvent builds the copy
 * through setRequiredFields and adds it. If the copy comes back with the same bo code, an error is
 * added using the copy's first System or Exception log entry. Otherwise the linked To Do entries
 * are completed and the new event id is stored on the current instance. Any ApplicationError rolls
 * back to the savepoint, writes one exception log entry on the current instance, replaces it, and
 * makes getNextStatusCondition return EXCEPTION.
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
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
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
 * Reprocess Device Event
 *         Purpose: Create a new Device Event BO instance with the same data as the
 *         current one and report an error if it ends up in the same BO.
 */
public class ReprocessDeviceEventAlgComp_Impl extends ReprocessDeviceEventAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {
    private static final Logger logger = LoggerFactory.getLogger(ReprocessDeviceEventAlgComp_Impl.class);
    private static final String BO_CODE = "bo";
    private static final String NEW_DVC_EVT = "newDeviceEvent";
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
     * Highest suffix read back by setMessageParameters, so only fields messageParm1 through
     * messageParm9 are checked.
     */
    private static final int NO_OF_MESSAGE_PARMS = 9;
    private static final String MESSAGE_PARM = "messageParm";
    /**
     * Base name only; invoke asks the session for a unique savepoint name built from it, so each
     * call sets and releases its own savepoint.
     */
    private static final String DVC_EVT_SAVEPOINT = "deviceEventSavePoint";
    private static final String USER_NODE = "user";
    private static final String LOG_DATE_TIME = "logDateTime";
    private static final String MO_NODE = "mo";
    private static final String SEQUENCE_NODE = "sequence";
    private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
    /**
     * Entity fields on the current instance naming the To Do entries that are completed once the
     * copy lands in a different business object.
     */
    private static final String TODO_CURRENT = "currentToDoId";
    private static final String TODO_PREVIOUS = "previousToDoId";
    private static final String DVC_EVT_MO = "D1-DVCEVENT";

    /**
     * Current Device Event read by populateInputBusinessObjectInstance; it is the source of the
     * copied data and the instance updated or replaced afterwards.
     */
    private BusinessObjectInstance boInstance;
    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    /**
     * Stays null unless invoke catches an ApplicationError, which sets it to EXCEPTION; it is read
     * back through getNextStatusCondition.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    /**
     * processData group of boInstance, cached on each read; the error flag and the exception log
     * are written into it, so both need a successful read first.
     */
    private COTSInstanceNode processDataGroup = null;

    /**
     * This method returns the next status code.
     */
    public BusinessObjectStatusCode getNextStatus() {
        // Always null; together with getUseDefaultNextStatus returning false, only the condition
        // from getNextStatusCondition is supplied.
        return null;
    }

    /**
     * This method returns the next status condition of the business object.
     */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return nextStatusCondition;
    }

    /**
     * This method returns whether to use default next status.
     */
    public boolean getUseDefaultNextStatus() {
        return false;
    }

    /**
     * This method sets the business object.
     */
    public void setBusinessObject(BusinessObject businessObject) {
        this.inputBusinessObject = businessObject;
    }

    /**
     * This method sets the business object key.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    /**
     * This method invokes the algorithm.
     */
    public void invoke() {

        populateInputBusinessObjectInstance();
        // Null when the business object or key was not set, in which case nothing is done and the
        // next status condition stays null.
        if (isNull(this.boInstance)) {
            return;
        }

        // Both values are captured before anything changes: the bo code is compared with the
        // copy's, and the newDeviceEvent value is restored if the work below fails.
        String boCode = this.boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();
        String originalNewDvcEvt = this.boInstance.getFieldAndMDForPath(NEW_DVC_EVT).getXMLValue();
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // The savepoint lets the add, the To Do completion and the update done in
        // createNewDeviceEvent be undone together.
        String savepointId = session.getUniqueSavePointName(DVC_EVT_SAVEPOINT);
        session.setSavepoint(savepointId);

        try {
            createNewDeviceEvent(boCode);
            // On success the savepoint is released and nextStatusCondition stays null.
            session.removeSavepoint(savepointId);
        } catch (ApplicationError ae) {

            // The rollback undoes database work, but the in-memory boInstance may already hold the
            // new event id set in createNewDeviceEvent, so the field is reset to the value
            // captured before the try.
            session.rollbackToSavepoint(savepointId);
            this.boInstance.getFieldAndMDForPath(NEW_DVC_EVT).setXMLValue(originalNewDvcEvt);
            // move to exception and create the exception log
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
            BigDecimal msgCatagory = new BigDecimal(ae.getServerMessage().getCategory());
            BigDecimal msgNumber = new BigDecimal(ae.getServerMessage().getNumber());
            setErrorAndCreateLogWithParams(this.boInstance, msgCatagory, msgNumber, getErrorMessageParameters(ae));
            // Writes the restored field, the errorEncountered flag and the new exception log back
            // to the current instance after the rollback.
            BusinessObjectDispatcher.replace(this.boInstance.getDocument());

        }

    }

    private void createNewDeviceEvent(String boCode) {
        // New instance of the same business object as the current one; setRequiredFields then
        // fills it with the current data.
        BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(this.boInstance.getBusinessObject()
                .getId().getIdValue());
        newBoInstance = setRequiredFields(newBoInstance);
        long startTime = System.currentTimeMillis();
        newBoInstance = BusinessObjectDispatcher.add(newBoInstance);
        long endTime = System.currentTimeMillis();
        logger.debug("Adding BO:"
                + newBoInstance.getSchemaName()
                + ",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), "
                + "Reason: to instantiate new Device Event  BO instance after Reprocess."
                + " Time taken:" + (endTime - startTime) + " ms");

        logger.debug("New BO Instance successfully Created ");
        // When the added copy carries the same bo code as the original, it is reported as an error
        // rather than linked as the reprocessed event.
        String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();
        if (boCode.equals(newBoCode)) {
            // setRequiredFields cleared the logs before the add, so any System or Exception entry
            // found here was written while adding the copy, and its message is re-raised; with
            // none, a generic message is added.
            COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);
            if (notNull(listEntry)) {
                MessageCategory_Id meassageCategoryId = new MessageCategory_Id(listEntry
                        .getNumber(MESSAGE_CATEGORY).toBigInteger());
                int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();
                MessageParameters messageParameters = setMessageParameters(listEntry);

                ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
                ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber,
                        messageParameters);
                // add error
                addError(serverMessage);
            } else {
                addError(MessageRepository.unableToDetermineDeviceEvent());
            }
        } else {
            // In a different business object, the current and previous To Do entries named on the
            // current instance are completed, each skipped when absent.
            ToDoEntry currentToDo = (ToDoEntry) boInstance.getEntity(TODO_CURRENT, ToDoEntry.class);
            if (currentToDo != null)
                completeTodo(currentToDo);
            ToDoEntry previousToDo = (ToDoEntry) boInstance.getEntity(TODO_PREVIOUS, ToDoEntry.class);
            if (previousToDo != null)
                completeTodo(previousToDo);

            // Links the current instance to the new event's deviceEventId; fastUpdate then
            // persists the change.
            boInstance.set(NEW_DVC_EVT, newBoInstance.getFieldAndMDForPath(DVC_EVT_ID).getXMLValue());

            startTime = System.currentTimeMillis();
            BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
            endTime = System.currentTimeMillis();

            logger.debug("Updating BO:"
                    + boInstance.getSchemaName()
                    + ",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), "
                    + "Reason: for updating new device event Id."
                    + " Time taken:" + (endTime - startTime) + " ms");
        }
    }

    /**
     * Leaves the To Do open when it is already completed, or when any characteristic matches both
     * the type code and trimmed value below; the first match ends the loop, and otherwise the
     * entry is completed.
     */
    private void completeTodo(ToDoEntry tdEntry) {
        // if todo is already complete
        if (tdEntry.getToDoEntryStatus().isCompleted())
            return;

        // Case where todo should be excluded from the autocomplete
        boolean skipComplete = false;
        ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
        for (ToDoEntryCharacteristic tdChar : chars) {
            if (tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT")
                    && tdChar.getCharacteristicValue() != null
                    && tdChar.getCharacteristicValue().trim().equals("D1YS")) {
                skipComplete = true;
                break;

            }

        }
        if (!skipComplete)
            tdEntry.complete();

    }

    /**
     * Converts each parameter of the error's message with toString, keeping their order; returns
     * an empty list when the message has no parameters.
     */
    private List<String> getErrorMessageParameters(ApplicationError ae) {
        List<String> stringErrorMessageParameters = new ArrayList<String>();
        MessageParameters errorMessageParameters = ae.getServerMessage().getMessageParameters();
        if (notNull(errorMessageParameters)) {
            Iterator iter = errorMessageParameters.iterator();
            while (iter.hasNext()) {
                // turn each error message parameter into a String
                Object msgParm = iter.next();
                stringErrorMessageParameters.add(msgParm.toString());
            }
        }
        return stringErrorMessageParameters;
    }

    /**
     * Flags the instance as in error and replaces its whole logs group with one exception entry
     * with sequence 1, the system time, the current status, the user and the message. Parameters
     * fill numbered fields from 1, so a list of A and B sets messageParm1 to A and messageParm2 to
     * B.
     */
    private void setErrorAndCreateLogWithParams(BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr,
            List<String> msgParms) {
        // set error flag on MO
        setErrorEncounteredFlag(transBO, true);
        // Uses the cached processDataGroup of boInstance; invoke passes that same instance as
        // transBO.
        COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_GROUP);
        // clear all logs below this node
        logsGroup.getElement().clearContent();
        COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);
        COTSInstanceListNode logsListChildNode = logsListNode.newChild();
        COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOG_ENTRY_GROUP);
        // populate log entry
        logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(1));
        logEntryGroup.set(MO_NODE, DVC_EVT_MO); // D1-DVCEVENT
        logEntryGroup.set(LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.EXCEPTION);
        logEntryGroup.set(LOG_DATE_TIME, DateTime.getSystemDateTime());
        logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));

        String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
        logEntryGroup.set(USER_NODE, strUserId);

        logEntryGroup.set(MESSAGE_CATEGORY, msgCat);
        logEntryGroup.set(MESSAGE_NUMBER, msgNbr);
        if (notNull(msgParms)) {
            for (int i = 0; i < msgParms.size(); i++) {
                logEntryGroup.set(MESSAGE_PARM + (i + 1), msgParms.get(i));
            }
        }
    }

    /**
     * The YES or NO value goes to errorEncountered in the cached processData group.
     */
    private void setErrorEncounteredFlag(BusinessObjectInstance transBO, boolean isError) {

        if (isError) {
            processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
        } else {
            processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
        }

    }

    /**
     * This method will call BO Dispatcher to read the request from BO instance using the Key set.
     */
    private void populateInputBusinessObjectInstance() {
        // Both inputs are required; with either one missing, boInstance is left unset and invoke
        // returns.
        if (isNull(this.inputBusinessObject) | isNull(this.inputBusinessObjectKey)) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // Reads the instance again on every call, with no check for an instance already held, and
        // then caches its processData group.
        this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);
        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:"
                + this.boInstance.getSchemaName()
                + ",in ReprocessDeviceEventAlgComp_Impl (D1-REPRDVCET), "
                + "Reason: To get Service provider."
                + " Time taken:" + (endTime - startTime) + " ms");
        this.processDataGroup = this.boInstance.getGroup(PROCESS_DATA_GROUP);

    }

    private BusinessObjectInstance setRequiredFields(BusinessObjectInstance busObjInstance) {
        // Copies the full content of the current instance, then clears status, event id, creation
        // and status-update times and version so these are not carried over. The logs are emptied
        // so retrieveLogEntry sees only entries written during the add.
        busObjInstance.getElement().setContent(this.boInstance.getElement().content());
        busObjInstance.getFieldAndMDForPath(BO_STATUS_NODE).setXMLValue(null);
        busObjInstance.getFieldAndMDForPath(DVC_EVT_ID_NODE).setXMLValue(null);
        busObjInstance.getFieldAndMDForPath(CRE_DTTM_NODE).setXMLValue(null);
        busObjInstance.getFieldAndMDForPath(STATUS_UPD_DTTM_NODE).setXMLValue(null);
        busObjInstance.getFieldAndMDForPath(VERSION_NODE).setXMLValue(null);
        busObjInstance.getGroup(PROCESS_DATA_GROUP).getGroup(LOGS_GROUP).getElement().clearContent();

        return busObjInstance;
    }

    /**
     * Get the first System or Exception Log Entry of a BO instance if it exists.
     */
    private COTSInstanceNode retrieveLogEntry(BusinessObjectInstance newBoInstance) {
        // Returns the first entry, in list order, whose log type is set, not blank, and either
        // System or Exception; null when none matches.
        COTSInstanceNode listEntry = null;
        COTSInstanceNode processDataGroupNode = newBoInstance.getGroup(PROCESS_DATA_GROUP);
        COTSInstanceNode logsGroupNode = processDataGroupNode.getGroup(LOGS_GROUP);
        COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);
        Iterator<COTSInstanceListNode> iter = logsListNode.iterator();
        while (iter.hasNext()) {
            COTSInstanceListNode logList = iter.next();
            COTSInstanceNode listEntryGroupNode = logList.getGroup(LOG_ENTRY_GROUP);
            LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) listEntryGroupNode.getLookup(LOG_ENTRY_TYPE);
            if (notNull(logEntryType) && !logEntryType.isBlankLookupValue()
                    && (logEntryType.isSystem() || logEntryType.isException())) {
                listEntry = listEntryGroupNode;
                break;
            }
        }
        return listEntry;
    }

    /**
     * Set Message Parameters from COTS instance to MessageParameters.
     */
    private MessageParameters setMessageParameters(COTSInstanceNode logsEntryGroupNode) {
        // Reads messageParm1 to messageParm9, skipping missing fields and blank values; skipped
        // slots close up, so a blank messageParm2 with messageParm3 set to X makes X the second
        // parameter.
        MessageParameters messageParameters = new MessageParameters();
        for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
            String messageParmIndexStr = MESSAGE_PARM + i;
            COTSFieldDataAndMD msgParmField = logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);
            if (!isNull(msgParmField)) {
                String strMsgParm = logsEntryGroupNode.getString(messageParmIndexStr);
                if (!isBlankOrNull(strMsgParm)) {
                    messageParameters.addObject(strMsgParm);
                }
            }
        }
        return messageParameters;
    }
}
