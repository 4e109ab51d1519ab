/*
 * Copies log entries held on a business object into maintenance object log records when the object
 * enters a status. The business object and its instance key arrive through the two setters, and
 * invoke then reads the instance once and caches it. For every row of the processData, logs,
 * logsList collection, invoke builds one page body, fills it through the set helpers and adds it
 * with the F1MOLOGP service. Each helper reads one or a few entry fields and writes a column only
 * when the entry supplies a value, apart from the first primary key value and the user, which are
 * always written.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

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
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This algorithm will be invoked upon the status transition of Log IMD Seeder BO.
 * It will read the ‘Process Data’ collection for logs group.
 * For each of the entries present in the logs, it will add an entry in
 * Maintenance Object Log object using the values of the entry for the corresponding fields.
 */
public class LogIMDSeederEntriesAlgComp_Impl extends LogIMDSeederEntriesAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * Used only for the debug timing line written when the instance is read.
	 */
	private static final Logger logger = LoggerFactory.getLogger(LogIMDSeederEntriesAlgComp_Impl.class);

	// Nodes constant
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	/**
	 * Prefix for the numbered parameter fields; joined with 1 through NO_OF_MESSAGE_PARMS it gives
	 * messageParm1 to messageParm9.
	 */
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
	
	/**
	 * These four names form the path processData, logs, logsList, then logsEntry inside each list
	 * row, which invoke walks to reach each log entry.
	 */
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String PROCESS_DATA_NODE= "processData";
	private static final String LOGS_LIST_NODE= "logsList";
	private static final String LOGS_NODE= "logs";
	
	/**
	 * Upper bound of the messageParm loop, so entry parameters numbered above 9 are never read.
	 */
	private static final int NO_OF_MESSAGE_PARMS = 9;
	private static final String SEQUENCE_NODE = "sequence";
	/**
	 * Service name passed to addItemInSession; each log entry becomes one add call on it.
	 */
	private static final String F1MOLOGP_BS = "F1MOLOGP";

	/**
	 * Set by setBusinessObject and setBusinessObjectKey; both must be non-null, or
	 * populateInputBusinessObjectInstance reads nothing and invoke returns without adding any log
	 * row.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Cached read of the instance; once set, later calls to populateInputBusinessObjectInstance on
	 * this component reuse it instead of reading again.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	@Override
	public void invoke() {
		/**
		 * Populate the BO instance
		 **/
		populateInputBusinessObjectInstance();
		/**
		 * Return if BO instance is null to avoid null pointer check
		 */
		if (isNull(inputBusinessObjectInstance)) {
			// Reached when either setter value was missing, so no maintenance object log rows are
			// added.
			return;
		}
		/**
		 * Read the logs list from the process data group
		 * */
		COTSInstanceNode processDataGroupNode = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);
		COTSInstanceNode logsGroupNode= processDataGroupNode.getGroup(LOGS_NODE);
		COTSInstanceList  logsListNode =logsGroupNode.getList(LOGS_LIST_NODE);
		// The maintenance object supplies MAINT_OBJ_CD and the initialMeasurementData id supplies
		// PK_VALUE1 for every log row, so both are read once, outside the loop.
		MaintenanceObject mo = inputBusinessObjectInstance.getBusinessObject().getMaintenanceObject();
		String strInitMsrDataId = inputBusinessObjectInstance.getString(INITIAL_MEASUREMENT_DATA_ID_NODE);
		COTSInstanceListNode logsListChildNode = null;
		COTSInstanceNode logsEntryGroupNode = null;
		// An empty logs list skips the loop, and no service call is made.
		Iterator iter = logsListNode.iterator();
		
		while (iter.hasNext()) {
			logsListChildNode = (COTSInstanceListNode) iter.next();
			logsEntryGroupNode = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
			// A fresh page body for each entry keeps one entry's values out of the next, because
			// the helpers leave a column unset when the entry has no value for it.
			PageBody moLogPageBody = new PageBody();
			/**
			 * Populate the MO log fields
			 */
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MAINT_OBJ_CD, mo.getId().getTrimmedValue());
			// The helpers write disjoint columns, so their order does not change the result;
			// setMessageParameters is the only one that adds a nested list.
			setSequence(logsEntryGroupNode, moLogPageBody);
			setPKValues(strInitMsrDataId, logsEntryGroupNode, moLogPageBody);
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
			/**
			 * Add the MO log entry
			 **/
			try {
				// Runs the add under the current session's request context with internal security;
				// an ApplicationError is caught here and reported through addError with the
				// generic maintenance object log message.
				ServiceDispatcher.addItemInSession(F1MOLOGP_BS, moLogPageBody, SessionHolder.getSession().getRequestContext(), 
						ServiceExecutionPolicy.INTERNAL_SECURITY);
				}
			catch (ApplicationError ae) {
				addError(MessageRepository.unableToAddGenericAdderMOLogs());
				}
		} // iter.hasNext()
	}// end invoke

	/**
	 * Writes SEQNO only when the entry's schema defines a sequence field; a defined but empty
	 * field yields 0, and a stored 3 becomes BigInteger 3 once toBigInteger discards any
	 * fractional part.
	 */
	private void setSequence(COTSInstanceNode logsEntryGroupNode, PageBody moLogDataElement) {
		BigInteger sequence = new BigInteger("0");
		COTSFieldDataAndMD seqField = logsEntryGroupNode.getFieldAndMD(SEQUENCE_NODE);
		if (!isNull(seqField)) {
			BigDecimal sequenceBD = logsEntryGroupNode.getNumber(SEQUENCE_NODE);
			if (!isNull(sequenceBD)) {
				sequence = sequenceBD.toBigInteger();
			}
			moLogDataElement.put(MaintenanceObjectLogService_Gen.STRUCTURE.SEQNO, sequence);
		}
	}
	
	/**
	 * This method will set the message parameters for the corresponding logs
	 * */
	private void setMessageParameters(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		List<String> msgParms = new ArrayList<String>();
		COTSFieldDataAndMD msgParmField;
		String msgParmIndexStr;
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
			msgParmIndexStr = MESSAGE_PARM + i;
			msgParmField = logsEntryGroupNode.getFieldAndMD(msgParmIndexStr);
			if (!isNull(msgParmField)) {
				String strMsgParm = logsEntryGroupNode.getString(msgParmIndexStr);
				if (!isBlankOrNull(strMsgParm)) {
					msgParms.add(strMsgParm);
				}
			}
		}
		// The MSG_PARMS list is created only when at least one parameter was found, so an entry
		// without parameters gets no list.
		if (msgParms.size() > 0) {
			ItemList<ListBody> parmsList = moLogPageBody
					.newList(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.name);
			int msgParmSeq = 1;
			ListBody paramBody;
			Iterator msgParmsIter = msgParms.iterator();
			while (msgParmsIter.hasNext()) {
				String msgParm = (String) msgParmsIter.next();
				paramBody = parmsList.newListBody();
				// Every row is typed as a plain message parameter, whichever numbered slot it came
				// from.
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.MSG_PARM_TYP_FLG,
						MessageParameterTypeLookup.constants.MESSAGE_PARAMETER.trimmedValue());
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.MSG_PARM_VAL, msgParm);
				paramBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.list_MSG_PARMS.SEQNO,
						BigInteger.valueOf(msgParmSeq));
				msgParmSeq++;
			}
		}
	}
	/**
	 * This method will set the message number for the corresponding logs
	 * */
	private void setMessageNumber(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		BigInteger msgNbr = null;
		COTSFieldDataAndMD msgNbrField = logsEntryGroupNode.getFieldAndMD(MESSAGE_NUMBER_NODE);
		if (!isNull(msgNbrField)) {
			BigDecimal msgNbrBD = logsEntryGroupNode.getNumber(MESSAGE_NUMBER_NODE);
			if (!isNull(msgNbrBD)) {
				msgNbr = msgNbrBD.toBigInteger();
				moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MESSAGE_NBR, msgNbr);
			}
		}
	}
	/**
	 * This method will set the message category for the corresponding logs
	 * */
	private void setMessageCategory(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		BigInteger msgCat = null;
		COTSFieldDataAndMD msgCatField = logsEntryGroupNode.getFieldAndMD(MESSAGE_CATEGORY_NODE);
		if (!isNull(msgCatField)) {
			BigDecimal msgCatBD = logsEntryGroupNode.getNumber(MESSAGE_CATEGORY_NODE);
			if (!isNull(msgCatBD)) {
				msgCat = msgCatBD.toBigInteger();
				moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.MESSAGE_CAT_NBR, msgCat);
			}
		}
	}
	
	/**
	 * This method will set the foreign keys for the corresponding logs
	 * */
	private void setFKValues(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strFkVal1 = getString(logsEntryGroupNode, FK_VALUE1_NODE);
		if (!isBlankOrNull(strFkVal1))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK1, strFkVal1);
		String strFkVal2 = getString(logsEntryGroupNode, FK_VALUE2_NODE);
		if (!isBlankOrNull(strFkVal2))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK2, strFkVal2);
		String strFkVal3 = getString(logsEntryGroupNode, FK_VALUE3_NODE);
		if (!isBlankOrNull(strFkVal3))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK3, strFkVal3);
		String strFkVal4 = getString(logsEntryGroupNode, FK_VALUE4_NODE);
		if (!isBlankOrNull(strFkVal4))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK4, strFkVal4);
		String strFkVal5 = getString(logsEntryGroupNode, FK_VALUE5_NODE);
		if (!isBlankOrNull(strFkVal5))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL_FK5, strFkVal5);
	}
	
	/***
	 * This method will set the adhoc value for the corresponding logs
	 * */
	private void setAdhocValue(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strAdhocValue = getString(logsEntryGroupNode, ADHOC_VALUE_NODE);
		if (!isBlankOrNull(strAdhocValue))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.ADHOC_CHAR_VAL, strAdhocValue);
	}

	/***
	 * This method will set the characteristic value for the corresponding logs
	 * */
	private void setCharactersticVal(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strCharacteristicVal = getString(logsEntryGroupNode, CHARACTERISTIC_VALUE_NODE);
		if (!isBlankOrNull(strCharacteristicVal))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_VAL, strCharacteristicVal);
	}

	/***
	 * This method will set the characteristic type for the corresponding logs
	 * */
	private void setCharactersticType(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strCharacteristicType = getString(logsEntryGroupNode, CHARACTERISTIC_TYPE_NODE);
		if (!isBlankOrNull(strCharacteristicType))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.CHAR_TYPE_CD, strCharacteristicType);
	}

	/**
	 * This method will set the user_ID for the corresponding logs
	 * */
	private void setUser(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strUser = getString(logsEntryGroupNode, USER_NODE);
		if (!isBlankOrNull(strUser))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.USER_ID, strUser);
		else
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.USER_ID,
					SessionHolder.getSession().getRequestContext().getUserId());
	}

	/**
	 * This method will set the log_message for the corresponding logs
	 * */
	private void setLogMessage(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strLogMessage = getString(logsEntryGroupNode, LOG_MESSAGE_NODE);
		if (!isBlankOrNull(strLogMessage))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.DESCRLONG, strLogMessage);
	}

	/**
	 * This method will set the bo_status for the corresponding logs
	 * */
	private void setBoStatus(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		String strBoStatus = getString(logsEntryGroupNode, BO_STATUS_NODE);
		if (!isBlankOrNull(strBoStatus))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.BO_STATUS_CD, strBoStatus);
	}

	/**
	 * This method will set the log_date_time for the corresponding logs
	 * */
	private void setLogDateTime(COTSInstanceNode logsEntryGroupNode,PageBody moLogPageBody) {
		COTSFieldDataAndMD logDttmField = logsEntryGroupNode.getFieldAndMD(LOG_DATE_TIME_NODE);
		if (!isNull(logDttmField)) {
			DateTime logEntryDttm = logsEntryGroupNode.getDateTime(LOG_DATE_TIME_NODE);
			if (isNull(logEntryDttm)) {
				return;
			}
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.LOG_DTTM, logEntryDttm.toString());
		}
	}

	/**
	 * This method will set the log_entry_type_flg for the corresponding logs
	 * */
	private void setLogEntryTypeFlg(COTSInstanceNode  logsEntryGroupNode, PageBody moLogPageBody) {
		Lookup logEntryTypeLookup = logsEntryGroupNode.getLookup(LOG_ENTRY_TYPE_NODE);

		if (!isNull(logEntryTypeLookup)) {
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.LOG_ENTRY_TYPE_FLG,
					logEntryTypeLookup.trimmedValue());
		}
	}

	/**
	 * This method will set the pkValues for the corresponding logs
	 * */
	private void setPKValues(String strInitMsrDataId,COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE1, strInitMsrDataId);
		String strPkVal2 = getString(logsEntryGroupNode, PK_VALUE2_NODE);
		if (!isBlankOrNull(strPkVal2))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE2, strPkVal2);
		String strPkVal3 = getString(logsEntryGroupNode, PK_VALUE3_NODE);
		if (!isBlankOrNull(strPkVal3))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE3, strPkVal3);
		String strPkVal4 = getString(logsEntryGroupNode, PK_VALUE4_NODE);
		if (!isBlankOrNull(strPkVal4))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE4, strPkVal4);
		String strPkVal5 = getString(logsEntryGroupNode, PK_VALUE5_NODE);
		if (!isBlankOrNull(strPkVal5))
			moLogPageBody.put(MaintenanceObjectLogService_Gen.STRUCTURE.PK_VALUE5, strPkVal5);
	}

	/** This method will return string content of paramterized node
	 * @param logsEntryGroupNode
	 * @param strNodeName
	 */
	private String getString(COTSInstanceNode logsEntryGroupNode, String strNodeName) {
		COTSFieldDataAndMD nodeField;
		nodeField = logsEntryGroupNode.getFieldAndMD(strNodeName);
		if (!isNull(nodeField)) {
			return logsEntryGroupNode.getString(strNodeName);
		} else {
			return null;
		}
	}

	/***
	 * This method will populate the InputBuisnessObject Instance
	 */
	private void populateInputBusinessObjectInstance() {

		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		} else if (isNull(inputBusinessObjectInstance)) {
			long startTime = System.currentTimeMillis();
			// The elapsed milliseconds measured around this read go into the debug line below.
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in LogIMDSeederEntriesAlgComp_Impl (D1-LOG-SEEDR), Reason: To get Log Group from Process data. Time taken:"
					+ (endTime - startTime) + " ms");
		}

	}

	/**
	 * As an enter-status algorithm it requests no status change: no next status, no transition
	 * condition and no default next status.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Both setters only store their argument; the business object is read later, when invoke runs.
	 */
	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;
	}
}
