/*
 * Each entry in the business object's logs list becomes one maintenance object log row, added
 * through the F1MOLOGP service when the business object enters a status. The framework passes in
 * the business object and its key through the setters. invoke then reads the instance once and
 * walks the logs/logsList entries. For each logsEntry group, the helper setters copy values into a
 * fresh PageBody. Most helpers skip fields the schema does not define or that are blank, so the
 * service gets only the values an entry supplies. The next-status methods return null or false, so
 * no next status is reported.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectLogService_Gen.STRUCTURE;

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
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This algorithm adds a Maintenance Object Log for each log entry in the 'logs' list of the
 * UsageTransaction business object.
 * 
 * These logs may contain message parameters. In case of message parameters , individual message parameters are passed
 * as 'messageParm' data elements in the log entries.
 * 
 * This algorithm, reads all the message parameters from these log entries and inserts them as MSG_PARMS items
 * in the F1MOLOGP service call
 */
public class UsageTransactionSeederLogEntriesAlgComp_Impl extends UsageTransactionSeederLogEntriesAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {   

	private static final String USAGE_ID = "usageId";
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
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	/**
	 * Message parameters are probed by name as messageParm1 through messageParm9, so a tenth
	 * parameter in an entry is never read.
	 */
	private static final int NO_OF_MESSAGE_PARMS = 9;
	private static final String SEQUENCE_NODE = "sequence";
	private static final String F1MOLOGP_BS = "F1MOLOGP";
	/**
	 * The business object and key are set by the framework before invoke. The instance stays null
	 * until populateInputBusinessObjectInstance reads it.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	/**
	 * No next status is returned, so this algorithm has no effect on where the status transition
	 * goes.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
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
		inputBusinessObject = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;

	}

	@Override
	public void invoke() {
		// The read must come before any group access. Without a business object and key, the
		// instance stays null and the check below ends the call.
		populateInputBusinessObjectInstance();
		// If either setter was not called, invoke returns here and writes no log at all.
		if (isNull(this.inputBusinessObjectInstance)) {
			return;
		}
		COTSInstanceNode logsGroupNode = inputBusinessObjectInstance.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST_NODE);
		// The maintenance object code is taken once from the instance's business object and
		// stamped on every log row in the loop.
		MaintenanceObject mo = this.inputBusinessObjectInstance.getBusinessObject().getMaintenanceObject();
		// The usage id becomes PK_VALUE1 of each log, tying every row to this usage transaction.
		String usageId = this.inputBusinessObjectInstance.getString(USAGE_ID);
		Iterator iter = logsListNode.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode logsListChildNode = (COTSInstanceListNode) iter.next();
			COTSInstanceNode logsEntryGroupNode = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
			// A new PageBody per entry keeps values from one entry out of the next. For example, a
			// user set on entry one is not carried into entry two.
			PageBody moLogPageBody = new PageBody();

			moLogPageBody.put(STRUCTURE.MAINT_OBJ_CD, mo.getId().getTrimmedValue());
			// The setters are independent. Each writes its own STRUCTURE key or leaves it unset,
			// so their order does not change the resulting body.
			setSequence(logsEntryGroupNode, moLogPageBody);
			setPKValues(usageId, logsEntryGroupNode, moLogPageBody);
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
				
			try {
				// The add runs in the current request's session with internal security, so one
				// service call is made per log entry.
				ServiceDispatcher.addItemInSession(F1MOLOGP_BS, moLogPageBody, SessionHolder.getSession()
					.getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);

			} catch (ApplicationError ae) {
				// A service failure is not rethrown as is. It is reported through addError with
				// the usage MO log message.
				addError(MessageRepository.unableToAddUsageMoLog());	
			}
		}
	}

	/*
	 * This method will set the sequence on MO Log equivalent to the sequence of the log entry. If the sequence
	 * field exists but has no value, default it to 0
	 */
	private void setSequence(COTSInstanceNode logsEntryGroupNode, PageBody moLogDataElement) {
		BigInteger sequence = BigInteger.ZERO;
		COTSFieldDataAndMD seqField= logsEntryGroupNode.getFieldAndMD(SEQUENCE_NODE);
		if(!isNull(seqField)) {
			// toBigInteger drops any fraction, so a sequence of 3.9 is stored as 3.
			BigDecimal sequenceBD = logsEntryGroupNode.getNumber(SEQUENCE_NODE);
			if(!isNull(sequenceBD)){
				sequence = sequenceBD.toBigInteger();
			}
		// SEQNO is put only when the schema defines a sequence field. If the field is defined but
		// empty, it is 0. If the field is absent, SEQNO is not sent.
		moLogDataElement.put(STRUCTURE.SEQNO, sequence);
		}
	}

	// Reads the business object instance once, when both the business object and its key are set.
	private void populateInputBusinessObjectInstance() {
		if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
			return;
		}
		if (isNull(this.inputBusinessObjectInstance)) {
			// Because the result is cached in the field, a later invoke on the same object does
			// not read the instance again.
			this.inputBusinessObjectInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
		}

	}

	private void setPKValues(String usageId, COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {

		// PK_VALUE1 is always put from the usage id, whatever the entry holds. pkValue2 to
		// pkValue5 come from the entry and are skipped when blank.
		moLogPageBody.put(STRUCTURE.PK_VALUE1, usageId);

		String strPkVal2 = getString(logsEntryGroupNode, PK_VALUE2_NODE);
		if(!isBlankOrNull(strPkVal2)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE2,strPkVal2);
		}

		String strPkVal3 = getString(logsEntryGroupNode, PK_VALUE3_NODE);
		if(!isBlankOrNull(strPkVal3)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE3,strPkVal3);
		}

		String strPkVal4 = getString(logsEntryGroupNode, PK_VALUE4_NODE);
		if(!isBlankOrNull(strPkVal4)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE4,strPkVal4);
		}

		String strPkVal5 = getString(logsEntryGroupNode, PK_VALUE5_NODE);
		if(!isBlankOrNull(strPkVal5)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE5,strPkVal5);
		}


	}

	/*
	 * Returns the string value of the named log entry field, or null if the field does not exist
	 */
	private String getString(COTSInstanceNode logsEntryGroupNode, String strNodeName) {

		COTSFieldDataAndMD nodeField= logsEntryGroupNode.getFieldAndMD(strNodeName);
		if(!isNull(nodeField)) {
			// Checking getFieldAndMD first avoids asking for a field the entry's schema lacks. The
			// value read may still be blank, so callers test it with isBlankOrNull.
			return logsEntryGroupNode.getString(strNodeName);
		}
		return null;
	}

	private void  setMessageNumber(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		BigInteger msgNbr= null;
		COTSFieldDataAndMD msgNbrField= logsEntryGroupNode.getFieldAndMD(MESSAGE_NUMBER_NODE);
		if(!isNull(msgNbrField)) {
			// As with the sequence, the number is truncated to an integer. Unlike the sequence,
			// nothing is put when the value is empty, so MESSAGE_NBR has no default.
			BigDecimal msgNbrBD = logsEntryGroupNode.getNumber(MESSAGE_NUMBER_NODE);
			if (!isNull(msgNbrBD)) {
				msgNbr = msgNbrBD.toBigInteger();
				moLogPageBody.put(STRUCTURE.MESSAGE_NBR,msgNbr);
			}
		}
	}

	private void setMessageCategory(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		BigInteger msgCat= null;
		COTSFieldDataAndMD msgCatField= logsEntryGroupNode.getFieldAndMD(MESSAGE_CATEGORY_NODE);
		if(!isNull(msgCatField)) {
			// The message category follows the same rule as the message number: it is put only
			// when the field is defined and has a value, and any fraction is dropped.
			BigDecimal msgCatBD = logsEntryGroupNode.getNumber(MESSAGE_CATEGORY_NODE);
			if (!isNull(msgCatBD)) {
				msgCat = msgCatBD.toBigInteger();
				moLogPageBody.put(STRUCTURE.MESSAGE_CAT_NBR, msgCat);
			}
		}	

	}

	/**
	 * fkValue1 to fkValue5 map one-to-one onto CHAR_VAL_FK1 to CHAR_VAL_FK5. Each one is set
	 * independently, so gaps, such as only fkValue3, are passed through as gaps.
	 */
	private void setFKValues(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strFkVal1 = getString(logsEntryGroupNode, FK_VALUE1_NODE);
		if(!isBlankOrNull(strFkVal1)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK1,strFkVal1);
			}

		String strFkVal2 = getString(logsEntryGroupNode, FK_VALUE2_NODE);
		if(!isBlankOrNull(strFkVal2)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK2,strFkVal2);
			}

		String strFkVal3 = getString(logsEntryGroupNode, FK_VALUE3_NODE);
		if(!isBlankOrNull(strFkVal3)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK3,strFkVal3);
			}

		String strFkVal4 = getString(logsEntryGroupNode, FK_VALUE4_NODE);
		if(!isBlankOrNull(strFkVal4)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK4,strFkVal4);
		}

		String strFkVal5 = getString(logsEntryGroupNode, FK_VALUE5_NODE);
		if(!isBlankOrNull(strFkVal5)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK5,strFkVal5);
		}
	}

	private void setAdhocValue(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strAdhocValue = getString(logsEntryGroupNode, ADHOC_VALUE_NODE);
			if(!isBlankOrNull(strAdhocValue)) {
				// The adhoc value is put only when non-blank, like the characteristic type and
				// value handled by the next two methods.
				moLogPageBody.put(STRUCTURE.ADHOC_CHAR_VAL,strAdhocValue);
		}
	}

	private void setCharactersticVal(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strCharacteristicVal = getString(logsEntryGroupNode, CHARACTERISTIC_VALUE_NODE);
		if(!isBlankOrNull(strCharacteristicVal)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL,strCharacteristicVal);
		}
	}

	private void setCharactersticType(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strCharacteristicType = getString(logsEntryGroupNode, CHARACTERISTIC_TYPE_NODE);
		if(!isBlankOrNull(strCharacteristicType)) {
			moLogPageBody.put(STRUCTURE.CHAR_TYPE_CD,strCharacteristicType);
		}

	}

	private void setUser(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strUser = getString(logsEntryGroupNode, USER_NODE);
		// An entry's own user wins when one is given.
		if(!isBlankOrNull(strUser)) {
			moLogPageBody.put(STRUCTURE.USER_ID,strUser);
		}
		else{
			// A blank or missing user falls back to the current request's user id, so USER_ID is
			// put on every log row.
			moLogPageBody.put(STRUCTURE.USER_ID,SessionHolder.getSession().getRequestContext().getUserId());
		}

	}

	private void setLogMessage(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strLogMessage = getString(logsEntryGroupNode, LOG_MESSAGE_NODE);
		if(!isBlankOrNull(strLogMessage)) {
			// The entry's logMessage goes into the long description field only when it is
			// non-blank.
			moLogPageBody.put(STRUCTURE.DESCRLONG,strLogMessage);
		}
	}

	private void setBoStatus(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		String strBoStatus = getString(logsEntryGroupNode, BO_STATUS_NODE);
		if(!isBlankOrNull(strBoStatus)) {
			// The status code is copied as a string. No check is made that it is a valid status of
			// the business object.
			moLogPageBody.put(STRUCTURE.BO_STATUS_CD,strBoStatus);
		}

	}

	private void setLogDateTime(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		COTSFieldDataAndMD logDttmField= logsEntryGroupNode.getFieldAndMD(LOG_DATE_TIME_NODE);
		if(!isNull(logDttmField)) {
			// getDateTime is called only after the field is known to exist. A null value leaves
			// LOG_DTTM unset.
			DateTime logEntryDttm = logsEntryGroupNode.getDateTime(LOG_DATE_TIME_NODE);
			if(isNull(logEntryDttm)) {
				return;
			}
			// The date-time is sent as its toString form, not as a DateTime object.
			moLogPageBody.put(STRUCTURE.LOG_DTTM,logEntryDttm.toString());
		}

	}

	private void setLogEntryTypeFlg(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		// Unlike the other setters, this reads the lookup without checking getFieldAndMD first.
		// When the lookup is non-null, its trimmed value is sent as the flag.
		Lookup logEntryTypeLookup= logsEntryGroupNode.getLookup(LOG_ENTRY_TYPE_NODE);
		if (!isNull(logEntryTypeLookup)) {	
			moLogPageBody.put(STRUCTURE.LOG_ENTRY_TYPE_FLG, logEntryTypeLookup.trimmedValue());
		}
	}

	/*
	 * Create message parms that are passed as 'messageParm' data items from individual log entries to the MO Log
	 */
	private void setMessageParameters(COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		List<String> msgParms = new ArrayList<String>();
		// Indexes run from 1 to 9 inclusive, building names such as messageParm1.
		for(int i=1;i<=NO_OF_MESSAGE_PARMS;i++) {
			String messageParmIndexStr = MESSAGE_PARM+i;
			COTSFieldDataAndMD msgParmField= logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);
			if(!isNull(msgParmField)) {
				String strMsgParm = logsEntryGroupNode.getString(messageParmIndexStr);
				// Blank parameters are dropped and the rest are packed together. For example,
				// messageParm1 "A", a blank messageParm2 and messageParm3 "B" give two items, with
				// SEQNO 1 and 2. So "B" shifts from position 3 to position 2.
				if(!isBlankOrNull(strMsgParm)) {
					msgParms.add(strMsgParm);
				}
			}
		}
		if(msgParms.size()>0) {
			// The MSG_PARMS list is created only when at least one parameter is kept. An entry
			// with no parameters sends no list.
			ItemList<ListBody> parmsList = moLogPageBody.newList(STRUCTURE.list_MSG_PARMS.name);
			int msgParmSeq = 1;
			Iterator msgParmsIter =  msgParms.iterator();
			while(msgParmsIter.hasNext()) {
				String msgParm = (String)msgParmsIter.next();
				ListBody paramBody = parmsList.newListBody();
				// Every item has the MESSAGE_PARAMETER type. Its sequence counts up from 1 in the
				// order the parameters were kept.
				paramBody.put(STRUCTURE.list_MSG_PARMS.MSG_PARM_TYP_FLG, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER.trimmedValue());
				paramBody.put(STRUCTURE.list_MSG_PARMS.MSG_PARM_VAL, msgParm);
				paramBody.put(STRUCTURE.list_MSG_PARMS.SEQNO, BigInteger.valueOf(msgParmSeq));
				msgParmSeq++;
			}
		}
	}
}
