/*
 * Runs when a business object enters a status: it reads the instance once, walks each entry under
 * processData, logs, logsList, and turns each entry into one maintenance object log row added
 * through the F1MOLOGP service. Each entry gets a fresh PageBody keyed by the business object's
 * maintenance object code. A chain of setters then copies the entry's fields into that body, and
 * most of them send nothing when a field is missing from the schema or blank. The device event ID
 * read from the instance becomes the first primary key value of every row. setBusinessObject and
 * setBusinessObjectKey must both be called before invoke, otherwise no instance is read and
 * nothing is logged.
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
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectLogService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogDeviceEventSeederEntriesAlgComp_Impl extends LogDeviceEventSeederEntriesAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(LogDeviceEventSeederEntriesAlgComp_Impl.class);
	private static final String DVC_EVT_ID_NODE = "deviceEventId";
	private static final String MESSAGE_PARM = "messageParm";
	private static final String PK_VALUE5_NODE = "pkValue5";
	private static final String PK_VALUE4_NODE = "pkValue4";
	private static final String PK_VALUE3_NODE = "pkValue3";
	private static final String PK_VALUE2_NODE = "pkValue2";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_MESSAGE_NODE = "logMessage";
	private static final String USER_NODE = "user";
	private static final String CHARACTERISTIC_TYPE_NODE = "characteristicType";
	private static final String CHARACTERISTIC_VALUE_NODE = "characteristicValue";
	private static final String ADHOC_VALUE_NODE = "adhocValue";
	private static final String FK_VALUE5_NODE = "fkValue5";
	private static final String FK_VALUE4_NODE = "fkValue4";
	private static final String FK_VALUE3_NODE = "fkValue3";
	private static final String FK_VALUE2_NODE = "fkValue2";
	private static final String FK_VALUE1_NODE = "fkValue1";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final int NO_OF_MESSAGE_PARMS = 9;
	private static final String SEQUENCE_NODE = "sequence";
	/**
	 * Service name passed to addItemInSession; each log entry leads to one call to it.
	 */
	private static final String F1MOLOGP_BS = "F1MOLOGP";

	/**
	 * Filled in through the setters at the bottom of the class; both the business object and the
	 * key must be set before the instance can be read.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Cached after the first read, so a later invoke on the same component reuses it instead of
	 * reading again.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		// Reached when the business object or key was never set; no rows are written and no error
		// is added.
		if (isNull(inputBusinessObjectInstance)) {
			return;
		}
		// Walks processData, then logs, then logsList; each child of the list holds one logsEntry
		// group describing a single log row.
		COTSInstanceNode processDataGroupNode = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
		COTSInstanceNode logsGroupNode = processDataGroupNode.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST_NODE);
		MaintenanceObject mo = inputBusinessObjectInstance.getBusinessObject().getMaintenanceObject();
		// Read once outside the loop so every row written in this call shares the same first key
		// value.
		String strDvcEvtId = inputBusinessObjectInstance.getString(DVC_EVT_ID_NODE);
		Iterator iter = logsListNode.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode logsListChildNode = (COTSInstanceListNode) iter.next();
			COTSInstanceNode logsEntryGroupNode = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
			// A new body per entry keeps one entry's values from carrying over into the next
			// service call.
			PageBody moLogPageBody = new PageBody();
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MAINT_OBJ_CD, mo.getId().getTrimmedValue());
			setSequence(logsEntryGroupNode, moLogPageBody);
			setPKValues(strDvcEvtId, logsEntryGroupNode, moLogPageBody);
			setLogEntryTypeFlg(logsEntryGroupNode, moLogPageBody);
			setLogDateTime(logsEntryGroupNode, moLogPageBody);
			setBoStatus(logsEntryGroupNode, moLogPageBody);
			setLogMessage(logsEntryGroupNode, moLogPageBody);
			setUser(logsEntryGroupNode, moLogPageBody);
			setCharactersticType(logsEntryGroupNode, moLogPageBody);
			setCharactersticVal(logsEntryGroupNode, moLogPageBody);
			setAdhocValue(logsEntryGroupNode, moLogPageBody);
			setFKValues(logsEntryGroupNode, moLogPageBody);
			setMessageCategory(logsEntryGroupNode, moLogPageBody);
			setMessageNumber(logsEntryGroupNode, moLogPageBody);
			setMessageParameters(logsEntryGroupNode, moLogPageBody);
			// An ApplicationError from the service is not passed on as is; the generic
			// unable-to-add message is added instead.
			try {
				ServiceDispatcher.addItemInSession(F1MOLOGP_BS, moLogPageBody, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			} catch (ApplicationError ae) {
				addError(MessageRepository.unableToAddGenericAdderMOLogs());
			}
		}
	}

	private void setSequence(COTSInstanceNode logsEntryGroupNode, PageBody moLogDataElement) {
		BigInteger sequence = BigInteger.ZERO;
		COTSFieldDataAndMD seqField = logsEntryGroupNode.getFieldAndMD(SEQUENCE_NODE);
		// With no sequence field in the schema, SEQNO is left out; with the field present but
		// empty, zero is sent, so an empty sequence gives SEQNO 0.
		if (!isNull(seqField)) {
			BigDecimal sequenceBD = logsEntryGroupNode.getNumber(SEQUENCE_NODE);
			if (!isNull(sequenceBD)) {
				// toBigInteger discards any fraction, so a sequence of 3.7 is sent as 3.
				sequence = sequenceBD.toBigInteger();
			}
			moLogDataElement.put(MaintenanceObjectLogService_Gen.STRUCTURE.SEQNO, sequence);
		}
	}

	/*
	 * Message parameters: collects the non-blank messageParm1..messageParm9 values and adds them,
	 * numbered in order, as parameters of type Message Parameter.
	 */
	private void setMessageParameters(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		// Only non-blank values are kept, so gaps close up: with only messageParm2 = "A" and
		// messageParm5 = "B" set, the list is ["A", "B"].
		List<String> msgParms = new ArrayList<String>();
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
			String messageParmIndexStr = (new StringBuilder(MESSAGE_PARM).append(i)).toString();
			COTSFieldDataAndMD msgParmField = logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);
			if (!isNull(msgParmField)) {
				String strMsgParm = logsEntryGroupNode.getString(messageParmIndexStr);
				if (!isBlankOrNull(strMsgParm)) {
					msgParms.add(strMsgParm);
				}
			}
		}
		// No MSG_PARMS list is created when every parameter is blank or absent.
		if (msgParms.size() > 0) {
			ItemList<ListBody> parmsList = moLogPageBody
					.newList(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.name);
			// Numbers follow list order, not the original parameter index; in the example above
			// "A" gets 1 and "B" gets 2.
			int msgParmSeq = 1;
			Iterator msgParmsIter = msgParms.iterator();
			while (msgParmsIter.hasNext()) {
				String msgParm = (String) msgParmsIter.next();
				ListBody paramBody = parmsList.newListBody();
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.MSG_PARM_TYP_FLG,
						MessageParameterTypeLookup.constants.MESSAGE_PARAMETER.trimmedValue());
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.MSG_PARM_VAL, msgParm);
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.SEQNO,
						BigInteger.valueOf(msgParmSeq));
				msgParmSeq++;
			}
		}
	}

	private void setMessageNumber(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		BigInteger msgNbr = null;
		COTSFieldDataAndMD msgNbrField = logsEntryGroupNode.getFieldAndMD(MESSAGE_NUMBER_NODE);
		// Put only when the field exists and holds a value; unlike the sequence, there is no zero
		// default.
		if (!isNull(msgNbrField)) {
			BigDecimal msgNbrBD = logsEntryGroupNode.getNumber(MESSAGE_NUMBER_NODE);
			if (!isNull(msgNbrBD)) {
				msgNbr = msgNbrBD.toBigInteger();
				moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MESSAGE_NBR, msgNbr);
			}
		}
	}

	private void setMessageCategory(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		BigInteger msgCat = null;
		COTSFieldDataAndMD msgCatField = logsEntryGroupNode.getFieldAndMD(MESSAGE_CATEGORY_NODE);
		// Same rule as the message number: no value, no MESSAGE_CAT_NBR entry, and any fraction is
		// discarded.
		if (!isNull(msgCatField)) {
			BigDecimal msgCatBD = logsEntryGroupNode.getNumber(MESSAGE_CATEGORY_NODE);
			if (!isNull(msgCatBD)) {
				msgCat = msgCatBD.toBigInteger();
				moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MESSAGE_CAT_NBR, msgCat);
			}
		}
	}

	/*
	 * FK values
	 */
	private void setFKValues(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		// Each of the five foreign key values is checked on its own, so any subset can be sent,
		// for example only fkValue3.
		String strFkVal1 = getString(logsEntryGroupNode, FK_VALUE1_NODE);
		if (!isBlankOrNull(strFkVal1)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK1, strFkVal1);
		}
		String strFkVal2 = getString(logsEntryGroupNode, FK_VALUE2_NODE);
		if (!isBlankOrNull(strFkVal2)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK2, strFkVal2);
		}
		String strFkVal3 = getString(logsEntryGroupNode, FK_VALUE3_NODE);
		if (!isBlankOrNull(strFkVal3)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK3, strFkVal3);
		}
		String strFkVal4 = getString(logsEntryGroupNode, FK_VALUE4_NODE);
		if (!isBlankOrNull(strFkVal4)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK4, strFkVal4);
		}
		String strFkVal5 = getString(logsEntryGroupNode, FK_VALUE5_NODE);
		if (!isBlankOrNull(strFkVal5)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK5, strFkVal5);
		}
	}

	/*
	 * BO ADHOC Field value
	 */
	private void setAdhocValue(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strAdhocValue = getString(logsEntryGroupNode, ADHOC_VALUE_NODE);
		if (!isBlankOrNull(strAdhocValue)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.ADHOC_CHAR_VAL, strAdhocValue);
		}
	}

	/*
	 * BO Characteristic Values
	 */
	private void setCharactersticVal(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strCharacteristicVal = getString(logsEntryGroupNode, CHARACTERISTIC_VALUE_NODE);
		if (!isBlankOrNull(strCharacteristicVal)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL, strCharacteristicVal);
		}
	}

	/*
	 * Characteristic Type
	 */
	private void setCharactersticType(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strCharacteristicType = getString(logsEntryGroupNode, CHARACTERISTIC_TYPE_NODE);
		if (!isBlankOrNull(strCharacteristicType)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_TYPE_CD, strCharacteristicType);
		}
	}

	/*
	 * User; defaults to the current session user
	 */
	private void setUser(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		// getString returns null when the schema has no user field, and that takes the same
		// session-user fallback as a blank value.
		String strUser = getString(logsEntryGroupNode, USER_NODE);
		if (!isBlankOrNull(strUser)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.USER_ID, strUser);
		} else {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.USER_ID,
					SessionHolder.getSession().getRequestContext().getUserId());
		}
	}

	/*- Description */
	private void setLogMessage(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strLogMessage = getString(logsEntryGroupNode, LOG_MESSAGE_NODE);
		if (!isBlankOrNull(strLogMessage)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.DESCRLONG, strLogMessage);
		}
	}

	/*- State field */
	private void setBoStatus(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strBoStatus = getString(logsEntryGroupNode, BO_STATUS_NODE);
		if (!isBlankOrNull(strBoStatus)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.BO_STATUS_CD, strBoStatus);
		}
	}

	/*- Log Date Time */
	private void setLogDateTime(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		COTSFieldDataAndMD logDttmField = logsEntryGroupNode.getFieldAndMD(LOG_DATE_TIME_NODE);
		if (!isNull(logDttmField)) {
			DateTime logEntryDttm = logsEntryGroupNode.getDateTime(LOG_DATE_TIME_NODE);
			// A defined but empty date-time leaves LOG_DTTM out of the body.
			if (isNull(logEntryDttm)) {
				return;
			}
			// Sent in the DateTime's string form rather than as the object.
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.LOG_DTTM, logEntryDttm.toString());
		}
	}

	/*- Log Entry Type */
	private void setLogEntryTypeFlg(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		Lookup logEntryTypeLookup = logsEntryGroupNode.getLookup(LOG_ENTRY_TYPE_NODE);
		if (!isNull(logEntryTypeLookup)) {
			// Sends the lookup's trimmed code value, not the lookup object.
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.LOG_ENTRY_TYPE_FLG, logEntryTypeLookup.trimmedValue());
		}
	}

	/*
	 * MO log PK values; PK value 1 is the device event ID
	 */
	private void setPKValues(String strDvcEvtId, COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		// Always put, even when the device event ID is null; values 2 to 5 are sent only when
		// non-blank.
		moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE1, strDvcEvtId);
		String strPkVal2 = getString(logsEntryGroupNode, PK_VALUE2_NODE);
		if (!isBlankOrNull(strPkVal2)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE2, strPkVal2);
		}
		String strPkVal3 = getString(logsEntryGroupNode, PK_VALUE3_NODE);
		if (!isBlankOrNull(strPkVal3)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE3, strPkVal3);
		}
		String strPkVal4 = getString(logsEntryGroupNode, PK_VALUE4_NODE);
		if (!isBlankOrNull(strPkVal4)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE4, strPkVal4);
		}
		String strPkVal5 = getString(logsEntryGroupNode, PK_VALUE5_NODE);
		if (!isBlankOrNull(strPkVal5)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE5, strPkVal5);
		}
	}

	/**
	 * Shared guard for the string setters: returns null when the schema has no such field, so
	 * callers need only one blank-or-null test.
	 */
	private String getString(COTSInstanceNode logsEntryGroupNode, String strNodeName) {
		COTSFieldDataAndMD nodeField = logsEntryGroupNode.getFieldAndMD(strNodeName);
		if (!isNull(nodeField)) {
			return logsEntryGroupNode.getString(strNodeName);
		}
		return null;
	}

	private void populateInputBusinessObjectInstance() {
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		if (isNull(inputBusinessObjectInstance)) {
			// The timing feeds only the debug message below.
			long startTime = System.currentTimeMillis();
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in LogDeviceEventSeederEntriesAlgComp_Impl (D1-CREATELOG), Reason: To get Log Group from Process data. Time taken:"
					+ (endTime - startTime) + " ms");
		}
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// This algorithm proposes no next status and no transition condition, and
		// getUseDefaultNextStatus returns false; it only writes log rows.
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		// Stored for populateInputBusinessObjectInstance, which needs both this and the key before
		// it reads anything.
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}
}
