/*
 * Reprocesses a usage transaction when the business object enters a status by adding a fresh copy
 * of it. The copy is cleared of status, timestamps, usage id, logs, exceptions, error flag and
 * retry time before it is added. If the code read back from the added copy matches the original,
 * the first system log entry on the copy, or a generic message when none exists, is reported
 * through addError. Otherwise the original records the copy's usage id. An ApplicationError rolls
 * everything back to a savepoint, then marks the original with an error flag, one log entry and
 * one exception entry, and sets the EXCEPTION transition condition.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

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
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class AttemptReprocessUsageTransactionSeederBOAlgComp_Impl extends
        AttemptReprocessUsageTransactionSeederBOAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
    private static final String BO_CODE = "bo";
    private static final String USAGE_ID = "usageId";
    private static final String SPEC_USAGE_TRANSACTION_ID = "specificUsageId";

    private static final String LOGS_GROUP = "logs";
    private static final String LOGS_LIST = "logsList";
    private static final String LOG_ENTRY_GROUP = "logsEntry";
    private static final String LOG_ENTRY_TYPE = "logEntryType";
    private static final String MESSAGE_CATEGORY = "messageCategory";
    private static final String MESSAGE_NUMBER = "messageNumber";
    /**
     * Upper bound of the messageParm1 to messageParm9 fields that setMessageParameters reads from
     * a log entry.
     */
    private static final int NO_OF_MESSAGE_PARMS = 9;
    private static final String MESSAGE_PARM = "messageParm";

	private static final String UT_SAVEPOINT = "utSavePoint";

	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	private static final String SEQUENCE = "sequence";
	private static final String MO = "mo";
	private static final String LOG_DATE_TIME = "logDateTime";
	private static final String USER_NODE = "user";
	/**
	 * Written as the maintenance object code of the exception log entry created by
	 * setErrorAndCreateLogWithParams.
	 */
	private static final String UT_MO = "D1-USAGETRAN";

	private static final String NEXT_RETRY_DATE_TIME = "nextRetryDateTime";

	private static final String PATH_UT_EXCEPTIONS_GRP = "exceptions";
	private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
	private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";

	private static final String PATH_MESSAGE_PARM_GRP = "messageParameters";
	private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList";
	private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter";
	private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";

	private static final String BO_STATUS = "boStatus";
	private static final String CREATE_DATE_TIME = "createDateTime";
	private static final String UPDATE_STATUS_DATE_TIME = "updateStatusDateTime";
	private static final String IS_ERROR_ENCOUNTERED = "isErrorEncountered";

    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    /**
     * Stays null unless invoke catches an ApplicationError, when it becomes EXCEPTION; it is never
     * reset, so it reflects the last failing invoke.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    /**
     * Constructor
     */
    public AttemptReprocessUsageTransactionSeederBOAlgComp_Impl() {
        // Nothing to initialize
    }

    /**
     * Returns the ID of next state entered.
     */

    public BusinessObjectStatusCode getNextStatus() {
        // Always null, and getUseDefaultNextStatus is false, so the transition depends only on
        // getNextStatusCondition.
        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return nextStatusCondition;
    }

    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject businessObject) {
        this.inputBusinessObject = businessObject;
    }

    public void setBusinessObjectKey(
            com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectInstanceKey) {
        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    public void invoke() {
        // Both setters must be called before invoke; if either value is missing the algorithm does
        // nothing and the condition stays null.
        if (inputBusinessObject == null || inputBusinessObjectKey == null) { return; }

        // Get the business object instance
        BusinessObjectInstance boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, false);

        // An instance that cannot be read also ends the run silently.
        if (boInstance == null) { return; }

        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // A unique name is derived from "utSavePoint", and the savepoint is set before any add or
        // update. A failure then undoes both the new copy and any update to the original together.
        String savepointId = session.getUniqueSavePointName(UT_SAVEPOINT);
        session.setSavepoint(savepointId);

        try {
            createNewUTSeeder(boInstance);
            // On success the savepoint is released so the added copy and the original's update are
            // kept.
            session.removeSavepoint(savepointId);
        } catch (ApplicationError exception) {
            // Rollback to the prior save point
            session.rollbackToSavepoint(savepointId);

            // Set only after the rollback, so the error details below are written onto the
            // restored original.
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;

            // Category and number become decimals because the log and exception fields take
            // numeric values.
            BigDecimal msgCatagory = new BigDecimal(exception.getServerMessage().getCategory());
            BigDecimal msgNumber = new BigDecimal(exception.getServerMessage().getNumber());
            setErrorAndCreateLogWithParams(boInstance, msgCatagory, msgNumber, getErrorMessageParameters(exception));
            // This update runs after the rollback, so the flag, log and exception entries persist
            // while the failed work does not.
            BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
        }
        // any other exception propagates to the framework
    }

    private void createNewUTSeeder(BusinessObjectInstance boInstance) {
        // Read before the copy is built, because the copy's bo element is cleared below and set
        // back from this value.
        String boCode = boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();

        BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(boInstance.getBusinessObject().getId().getIdValue());
        // Gives the new instance the original's child elements; the fields that must not carry
        // over are emptied next.
        newBoInstance.getElement().setContent(boInstance.getElement().elements());

        newBoInstance.getElement().element(BO_STATUS).clearContent();
		newBoInstance.getElement().element(CREATE_DATE_TIME).clearContent();
		newBoInstance.getElement().element(UPDATE_STATUS_DATE_TIME).clearContent();

        // These elements are read without a null check, so they must exist in the schema;
        // nextRetryDateTime below is optional and is checked first.
        newBoInstance.getElement().element(USAGE_ID).clearContent();
        newBoInstance.getElement().element(BO_CODE).clearContent();
        // Empties logs and exceptions so the copy starts with no history and no prior errors.
        newBoInstance.getGroup(LOGS_GROUP).getElement().elements().clear();
        // No errors at this point
        newBoInstance.getElement().element(IS_ERROR_ENCOUNTERED).clearContent();
        newBoInstance.getGroup(PATH_UT_EXCEPTIONS_GRP).getElement().elements().clear();

        Element retryDateTime = newBoInstance.getElement().element(NEXT_RETRY_DATE_TIME);
        if (!isNull(retryDateTime)) {
            retryDateTime.clearContent();
        }

        newBoInstance.set(BO_CODE, boCode);
        // The add returns the stored instance, so the code compared below is the value after the
        // add, not the one just set.
        newBoInstance = BusinessObjectDispatcher.add(newBoInstance);

        String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();

        // Comparison ignores case, for example "UT1" and "ut1" count as equal and take the error
        // path.
        if (boCode.equalsIgnoreCase(newBoCode)) {

            COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);

            if (notNull(listEntry)) {
                // Rebuilds the server message from the log entry: the category goes through
                // BigInteger into a MessageCategory_Id, and the number becomes an int.
                MessageCategory_Id meassageCategoryId = new MessageCategory_Id(listEntry.getNumber(MESSAGE_CATEGORY)
                        .toBigInteger());
                int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();
                MessageParameters messageParameters = setMessageParameters(listEntry);
                ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
                ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber,
                        messageParameters);
                addError(serverMessage);
            } else {
                // No system-type log entry exists on the copy, so a fixed message is reported
                // instead.
                addError(MessageRepository.unableToDetermineUT());
            }

        } else {
            // The copy's usage id is stored on the original under specificUsageId and written
            // straight away.
            boInstance.set(SPEC_USAGE_TRANSACTION_ID, newBoInstance.getFieldAndMDForPath(USAGE_ID).getValue().toString());
            BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());

        }
    }

    /**
     * Converts each message parameter to a string in iteration order; the result is an empty list,
     * never null, when the message has no parameters.
     */
    private List<String> getErrorMessageParameters(ApplicationError ae) {
        List<String> stringErrorMessageParameters = new ArrayList<String>();
        MessageParameters errorMessageParameters = ae.getServerMessage().getMessageParameters();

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
	 * Sets the error encountered flag and creates a log entry and an
	 * exception entry with the given message and parameters.
	 * 
	 */
	private void setErrorAndCreateLogWithParams(BusinessObjectInstance utBO, BigDecimal msgCat, BigDecimal msgNbr, List<String> msgParms) {
		// Both groups are cleared first, so exactly one log entry and one exception entry remain
		// afterwards.
		setErrorEncounteredFlag(utBO, true);
		COTSInstanceNode logsGroup = utBO.getGroup(LOGS_GROUP);
		logsGroup.getElement().clearContent();

		utBO.getGroup(PATH_UT_EXCEPTIONS_GRP).getElement().clearContent();
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode
				.getGroup(LOG_ENTRY_GROUP);
		logEntryGroup.set(SEQUENCE, BigDecimal.ONE);
		logEntryGroup.set(MO, UT_MO);
		logEntryGroup.set(LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME, DateTime.getSystemDateTime());
		// Records the status the original held when the error occurred.
		logEntryGroup.set(BO_STATUS, utBO.getString(BO_STATUS));

		String strUserId = SessionHolder.getSession().getRequestContext()
				.getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER, msgNbr);

		if (notNull(msgParms)) {
			// Parameters are numbered from 1: three parameters land in messageParm1, messageParm2
			// and messageParm3.
			for (int i = 0; i < msgParms.size(); i++) {
				logEntryGroup.set(MESSAGE_PARM + (i + 1), msgParms.get(i));
			}
		}

		COTSInstanceNode exceptionsGroup = utBO.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST);
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
		exceptionsListChildNode.set(SEQUENCE, BigDecimal.ONE);
		// Every exception recorded here has terminate severity and sequence 1.
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(MESSAGE_CATEGORY, msgCat);
		exceptionsListChildNode.set(MESSAGE_NUMBER, msgNbr);

		if (notNull(msgParms)) {
			COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST);
			for (int i = 0; i < msgParms.size(); i++) {
				COTSInstanceListNode parm = parmList.newChild();
				// Exception parameter sequences start at 0, unlike the log fields: parameters
				// "A","B" get sequences 0 and 1.
				parm.set(SEQUENCE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, msgParms.get(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
	}

	/**
	 * Maps the flag to the YES or NO lookup value stored in isErrorEncountered.
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance utBO, boolean isError) {
		if (isError) {
			utBO.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
		} else {
			utBO.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
		}
	}

    /**
     * Scans the logs list in order and returns the first entry whose type is non-blank and a
     * system type; it returns null when the list is empty or has no such entry.
     */
    private COTSInstanceNode retrieveLogEntry(BusinessObjectInstance newBoInstance) {

        COTSInstanceNode listEntry = null;
        COTSInstanceNode logsGroupNode = newBoInstance.getGroup(LOGS_GROUP);
        COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);
        Iterator<COTSInstanceListNode> iter = logsListNode.iterator();

        while (iter.hasNext()) {
            COTSInstanceListNode logList = iter.next();
            COTSInstanceNode listEntryGroupNode = logList.getGroup(LOG_ENTRY_GROUP);
            LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) listEntryGroupNode
                    .getLookup(LOG_ENTRY_TYPE);

            if ((notNull(logEntryType) && !logEntryType.isBlankLookupValue())
                    && logEntryType.isSystem()) {
                listEntry = listEntryGroupNode;
                break;
            }
        }
        return listEntry;
    }

    /**
     * Fields missing from the entry and blank values are skipped, so later values move up. For
     * messageParm1 "A", messageParm2 blank and messageParm3 "C", the result holds "A" then "C".
     */
    private MessageParameters setMessageParameters(COTSInstanceNode logsEntryGroupNode) {
        MessageParameters messageParameters = new MessageParameters();

        for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
            String messageParmIndexStr = MESSAGE_PARM + i;
            COTSFieldDataAndMD msgParmField = logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);

            // A messageParm field absent from the group's schema is skipped rather than read.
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
