/*
 * An enter-status algorithm that writes one maintenance object log record for each entry in the
 * business object's "logs/logsList" group. invoke reads the business object instance from the key
 * the framework supplied, takes the maintenance object code and the snapshot id from it, then for
 * each list entry fills a fresh PageBody through the private set* helpers and adds it through the
 * F1MOLOGP service. setBusinessObject and setBusinessObjectKey must both be called before invoke;
 * otherwise invoke returns without writing anything. The instance read is cached in a field and
 * shared by every later call on the same object.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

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
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Enter status algorithm that adds a maintenance object log entry for each
 * entry of the business object's logs list.
 */
public class LogIMSEntriesAlgComp_Impl extends LogIMSEntriesAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	 //D1-IMS-LOGEN - Enter Status Alogrithm
   
	   private final static Logger logger = LoggerFactory.getLogger(LogIMSEntriesAlgComp_Impl.class);
	   

	   /**
	    * Element names in the business object schema. Each one is looked up inside a single
	    * logsEntry group unless it is used directly on the instance.
	    */
	   private final static String INITIAL_MEASUREMENT_SNAPSHOT_ID_NODE="initialMeasurementSnapshotId";
	   private final static String MESSAGE_PARM="messageParm";
	   private final static String PK_VALUE5_NODE="pkValue5";
	   private final static String PK_VALUE4_NODE="pkValue4";
	   private final static String PK_VALUE3_NODE="pkValue3";
	   private final static String PK_VALUE2_NODE="pkValue2";
	   private final static String LOG_ENTRY_TYPE_NODE="logEntryType";
	   private final static String LOG_DATE_TIME_NODE="logDateTime";
	   private final static String BO_STATUS_NODE="boStatus";
	   private final static String LOG_MESSAGE_NODE="logMessage";
	   private final static String USER_NODE="user";
	   private final static String CHARACTERISTIC_TYPE_NODE="characteristicType";
	   private final static String CHARACTERISTIC_VALUE_NODE="characteristicValue";
	   private final static String ADHOC_VALUE_NODE="adhocValue";
	   private final static String FK_VALUE5_NODE="fkValue5";
	   private final static String FK_VALUE4_NODE="fkValue4";
	   private final static String FK_VALUE3_NODE="fkValue3";
	   private final static String FK_VALUE2_NODE="fkValue2";
	   private final static String FK_VALUE1_NODE="fkValue1";
	   private final static String MESSAGE_CATEGORY_NODE="messageCategory";
	   private final static String MESSAGE_NUMBER_NODE="messageNumber";
	   private final static String LOGS_ENTRY_NODE="logsEntry";
	   private final static String LOGS_LIST_NODE="logsList";
	   private final static String LOGS_NODE="logs";
	   /**
	    * The helpers probe messageParm1 through messageParm9, so a tenth parameter in the schema
	    * would be ignored.
	    */
	   private final static int NO_OF_MESSAGE_PARMS=9;
	   private final static String SEQUENCE_NODE="sequence";
	   /**
	    * Business service that invoke calls once per log entry to add the record.
	    */
	   private final static String F1MOLOGP_BS="F1MOLOGP";
	   
	   
	   /**
	    * Stored by setBusinessObject. It is only used as a null check that gates reading the
	    * instance.
	    */
	   private BusinessObject inputBusinessObject = null;
		
		/**
		 * Stored by setBusinessObjectKey. It is the key passed to BusinessObjectDispatcher.read.
		 */
		private BusinessObjectInstanceKey inputBusinessObjectKey = null;
		
		/**
		 * Cached result of the read. Once set, it is never re-read, so later invocations on the
		 * same object reuse the earlier data.
		 */
		private BusinessObjectInstance inputBusinessObjectInstance = null;
	   
	   
	@Override
	public void invoke() {
		
		populateInputBusinessObjectInstance();

		// The instance stays null when either the business object or the key was never supplied,
		// and then no log records are added.
		if (this.isNull(inputBusinessObjectInstance)) {

			return;

		}
		COTSInstanceNode logsGroupNode = this.inputBusinessObjectInstance
				.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroupNode
				.getList(LOGS_LIST_NODE);
		// The maintenance object code and the snapshot id are read once and copied into every
		// record built by the loop.
		MaintenanceObject mo = this.inputBusinessObjectInstance
				.getBusinessObject().getMaintenanceObject();
		String strInitMsrDataId = inputBusinessObjectInstance
				.getString(INITIAL_MEASUREMENT_SNAPSHOT_ID_NODE);
		
		// Each iteration handles exactly one logsEntry group. No values carry from one entry to
		// the next except mo and strInitMsrDataId.
		for (Iterator<COTSInstanceListNode> iter = logsListNode
				.iterator(); iter.hasNext();) {
			COTSInstanceListNode logsListChildNode = (COTSInstanceListNode) iter
					.next();
			COTSInstanceNode logsEntryGroupNode = logsListChildNode
					.getGroup(LOGS_ENTRY_NODE);
				// A new PageBody per entry keeps fields set for one entry from leaking into the
				// next entry's record.
				PageBody moLogPageBody = new PageBody();
			
			moLogPageBody.put(STRUCTURE.MAINT_OBJ_CD, mo.getId().getTrimmedValue());
			//Start :: calculate the Sequence
			setSequence(logsEntryGroupNode, moLogPageBody);
			//end ::of Seq
			//Start:::Set Primarykey values in the MO LOG BO
		    setPKValues(strInitMsrDataId, logsEntryGroupNode, moLogPageBody);
		    //End:::
								
			//set logentrytypeflg
			setLogEntryTypeFlg(logsEntryGroupNode, moLogPageBody);
			// Print logdttm
			setLogDateTime(logsEntryGroupNode, moLogPageBody);
			// set BoStatus
			setBoStatus(logsEntryGroupNode, moLogPageBody);
								
			//Set Log Message
			setLogMessage(logsEntryGroupNode, moLogPageBody);
			
			// user
			setUser(logsEntryGroupNode, moLogPageBody);
			//char type
			setCharactersticType(logsEntryGroupNode, moLogPageBody);
			//char val
			setCharactersticVal(logsEntryGroupNode, moLogPageBody);

			//adhoc val
			setAdhocValue(logsEntryGroupNode, moLogPageBody);

			//Start :: FK values
			setFKValues(logsEntryGroupNode, moLogPageBody);
			
			//End
			setMessageCategory(logsEntryGroupNode, moLogPageBody);
			//message number
			setMessageNumber(logsEntryGroupNode, moLogPageBody);
			//message parameters
			setMessageParameters(logsEntryGroupNode, moLogPageBody);

			// The record is added in the current session's request context under the internal
			// security policy.
			try {
				ServiceDispatcher.addItemInSession(F1MOLOGP_BS,
						moLogPageBody, SessionHolder.getSession()
								.getRequestContext(),
						ServiceExecutionPolicy.INTERNAL_SECURITY);
			} catch (ApplicationError ae) {

				// A failure to add a record is reported as a generic error message from
				// MessageRepository instead of propagating the ApplicationError.
				addError(MessageRepository.unableToAddGenericAdderMOLogs());
				
			}
		}
	}

	/**
	 * SEQNO is only put when the schema defines a sequence element. A defined but empty element
	 * yields 0. A value such as 3.7 becomes 3 because toBigInteger discards the fraction.
	 */
	private void setSequence(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogDataElement) {
		BigInteger sequence = new BigInteger("0");

		COTSFieldDataAndMD seqField = logsEntryGroupNode
				.getFieldAndMD(SEQUENCE_NODE);
		if (!isNull(seqField)) {
			BigDecimal sequenceBD = logsEntryGroupNode
					.getNumber(SEQUENCE_NODE);
			if (!isNull(sequenceBD)) {
				sequence = sequenceBD.toBigInteger();
			}
			moLogDataElement.put(STRUCTURE.SEQNO, sequence);
		}
	}

	/**
	 * Blank parameters are skipped and the rest are renumbered from 1. For example,
	 * messageParm1="A", a blank messageParm2 and messageParm3="B" give two rows: "A" with SEQNO 1
	 * and "B" with SEQNO 2.
	 */
	private void setMessageParameters(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		List<String> msgParms = new ArrayList<String>();
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++) {
			String messageParmIndexStr = MESSAGE_PARM + i;
			COTSFieldDataAndMD msgParmField = logsEntryGroupNode
					.getFieldAndMD(messageParmIndexStr);
			if (!isNull(msgParmField)) {
				String strMsgParm = logsEntryGroupNode
						.getString(messageParmIndexStr);
				if (!isBlankOrNull(strMsgParm)) {
					msgParms.add(strMsgParm);
				}
			}
		}

		// The list is only created when at least one parameter has a value, so an entry without
		// parameters sends no list at all.
		if (msgParms.size() > 0) {
			ItemList<ListBody> parmsList = moLogPageBody
					.newList(STRUCTURE.list_MSG_PARMS.name);
			int msgParmSeq = 1;
			for (Iterator msgParmsIter = msgParms.iterator(); msgParmsIter
					.hasNext();) {
				String msgParm = (String) msgParmsIter.next();
				// Every row is typed as a plain message parameter. Its value and sequence come
				// from the compacted list.
				ListBody paramBody = parmsList.newListBody();
				paramBody
						.put(STRUCTURE.list_MSG_PARMS.MSG_PARM_TYP_FLG,
								MessageParameterTypeLookup.constants.MESSAGE_PARAMETER
										.trimmedValue());
				paramBody.put(STRUCTURE.list_MSG_PARMS.MSG_PARM_VAL,
						msgParm);
				paramBody.put(STRUCTURE.list_MSG_PARMS.SEQNO, BigInteger
						.valueOf(msgParmSeq));
				msgParmSeq++;
			}
		}
	}

	/**
	 * MESSAGE_NBR is only put when the element exists and holds a number. Any fractional part is
	 * dropped by toBigInteger.
	 */
	private void setMessageNumber(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		BigInteger msgNbr = null;
		COTSFieldDataAndMD msgNbrField = logsEntryGroupNode
				.getFieldAndMD(MESSAGE_NUMBER_NODE);
		if (!isNull(msgNbrField)) {
			BigDecimal msgNbrBD = logsEntryGroupNode.getNumber(MESSAGE_NUMBER_NODE);
			if (!isNull(msgNbrBD)) {
				msgNbr = msgNbrBD.toBigInteger();
				moLogPageBody.put(STRUCTURE.MESSAGE_NBR, msgNbr);
			}
		}
	}

	/**
	 * This follows the same rule as the message number. A missing or empty category leaves
	 * MESSAGE_CAT_NBR unset rather than putting zero.
	 */
	private void setMessageCategory(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		BigInteger msgCat = null;
		COTSFieldDataAndMD msgCatField = logsEntryGroupNode
				.getFieldAndMD(MESSAGE_CATEGORY_NODE);
		if (!isNull(msgCatField)) {
			BigDecimal msgCatBD = logsEntryGroupNode.getNumber(MESSAGE_CATEGORY_NODE);
			if (!isNull(msgCatBD)) {
				msgCat = msgCatBD.toBigInteger();
				moLogPageBody.put(STRUCTURE.MESSAGE_CAT_NBR, msgCat);
			}
		}
	}

	/**
	 * fkValue1 to fkValue5 map one-to-one to CHAR_VAL_FK1 to CHAR_VAL_FK5. Each is put only when
	 * non-blank, so gaps such as FK1 and FK3 without FK2 are passed through as they are.
	 */
	private void setFKValues(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strFkVal1 = getString(logsEntryGroupNode, FK_VALUE1_NODE);
		if (!isBlankOrNull(strFkVal1)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK1, strFkVal1);
		}

		String strFkVal2 = getString(logsEntryGroupNode, FK_VALUE2_NODE);
		if (!isBlankOrNull(strFkVal2)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK2, strFkVal2);
		}

		String strFkVal3 = getString(logsEntryGroupNode, FK_VALUE3_NODE);
		if (!isBlankOrNull(strFkVal3)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK3, strFkVal3);
		}

		String strFkVal4 = getString(logsEntryGroupNode, FK_VALUE4_NODE);
		if (!isBlankOrNull(strFkVal4)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK4, strFkVal4);
		}

		String strFkVal5 = getString(logsEntryGroupNode, FK_VALUE5_NODE);
		if (!isBlankOrNull(strFkVal5)) {
			moLogPageBody.put(STRUCTURE.CHAR_VAL_FK5, strFkVal5);
		}
	}

	/**
	 * The ad hoc value, characteristic value and characteristic type helpers all skip blank or
	 * undefined elements, so the service sees those fields as absent.
	 */
	private void setAdhocValue(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strAdhocValue = getString(logsEntryGroupNode,
				ADHOC_VALUE_NODE);
		if (!isBlankOrNull(strAdhocValue)) {
			moLogPageBody.put(
					STRUCTURE.ADHOC_CHAR_VAL,
					strAdhocValue);
		}

	}

	private void setCharactersticVal(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strCharacteristicVal = getString(logsEntryGroupNode,
				CHARACTERISTIC_VALUE_NODE);
		if (!isBlankOrNull(strCharacteristicVal)) {
			moLogPageBody
					.put(STRUCTURE.CHAR_VAL, strCharacteristicVal);
		}

	}

	private void setCharactersticType(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strCharacteristicType = getString(logsEntryGroupNode,
				CHARACTERISTIC_TYPE_NODE);
		if (!isBlankOrNull(strCharacteristicType)) {
			moLogPageBody.put(STRUCTURE.CHAR_TYPE_CD,
					strCharacteristicType);
		}
	}

	/**
	 * USER_ID is always put. When the entry has no user, the id of the user in the current request
	 * context is used instead.
	 */
	private void setUser(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strUser = getString(logsEntryGroupNode, USER_NODE);
		if (!isBlankOrNull(strUser)) {
			moLogPageBody.put(STRUCTURE.USER_ID, strUser);
		} else {
			moLogPageBody.put(STRUCTURE.USER_ID, SessionHolder
					.getSession().getRequestContext().getUserId());
		}
	}

	/**
	 * The log message text goes to DESCRLONG only when non-blank.
	 */
	private void setLogMessage(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strLogMessage = getString(logsEntryGroupNode,
				LOG_MESSAGE_NODE);
		if (!isBlankOrNull(strLogMessage)) {
			moLogPageBody.put(STRUCTURE.DESCRLONG, strLogMessage);
		}
	}

	/**
	 * BO_STATUS_CD is copied as the raw string from the entry. Nothing checks it against the
	 * business object's statuses.
	 */
	private void setBoStatus(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		String strBoStatus = getString(logsEntryGroupNode,
				BO_STATUS_NODE);
		if (!isBlankOrNull(strBoStatus)) {
			moLogPageBody.put(STRUCTURE.BO_STATUS_CD, strBoStatus);
		}
	}

	/**
	 * The date-time is sent as the string from DateTime.toString. A missing element or empty value
	 * leaves LOG_DTTM unset.
	 */
	private void setLogDateTime(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		COTSFieldDataAndMD logDttmField = logsEntryGroupNode
				.getFieldAndMD(LOG_DATE_TIME_NODE);
		if (!isNull(logDttmField)) {
			DateTime logEntryDttm = logsEntryGroupNode
					.getDateTime(LOG_DATE_TIME_NODE);
			if (!isNull(logEntryDttm)) {
				moLogPageBody.put(STRUCTURE.LOG_DTTM, logEntryDttm
						.toString());
			} else {
				return;
			}
		}
	}

	/**
	 * This helper reads the lookup directly without first checking getFieldAndMD, unlike the other
	 * helpers. It puts the trimmed lookup value when one is present.
	 */
	private void setLogEntryTypeFlg(COTSInstanceNode logsEntryGroupNode,
			PageBody moLogPageBody) {
		Lookup logEntryTypeLookup = logsEntryGroupNode
				.getLookup(LOG_ENTRY_TYPE_NODE);
		if (!isNull(logEntryTypeLookup)) {
			moLogPageBody.put(STRUCTURE.LOG_ENTRY_TYPE_FLG,
					logEntryTypeLookup.trimmedValue());
		}
	}

	/**
	 * PK_VALUE1 is always the snapshot id read from the instance and is put without a blank check.
	 * PK_VALUE2 to PK_VALUE5 come from the entry and are put only when non-blank.
	 */
	private void setPKValues(String strInitMsrDataId,
			COTSInstanceNode logsEntryGroupNode, PageBody moLogPageBody) {
		moLogPageBody.put(STRUCTURE.PK_VALUE1, strInitMsrDataId);
		
		String strPkVal2 = getString(logsEntryGroupNode, PK_VALUE2_NODE);
		if (!isBlankOrNull(strPkVal2)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE2, strPkVal2);
		}

		String strPkVal3 = getString(logsEntryGroupNode, PK_VALUE3_NODE);
		if (!isBlankOrNull(strPkVal3)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE3, strPkVal3);
		}

		String strPkVal4 = getString(logsEntryGroupNode, PK_VALUE4_NODE);
		if (!isBlankOrNull(strPkVal4)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE4, strPkVal4);
		}

		String strPkVal5 = getString(logsEntryGroupNode, PK_VALUE5_NODE);
		if (!isBlankOrNull(strPkVal5)) {
			moLogPageBody.put(STRUCTURE.PK_VALUE5, strPkVal5);
		}
	}

	/**
	 * Returns null when the schema does not define the element. This lets callers treat undefined
	 * and blank elements alike through isBlankOrNull.
	 */
	private String getString(COTSInstanceNode logsEntryGroupNode,
			String strNodeName) {
		COTSFieldDataAndMD nodeField = logsEntryGroupNode
				.getFieldAndMD(strNodeName);
		if (!isNull(nodeField)) {
			String strNodeValue = logsEntryGroupNode
					.getString(strNodeName);
			return strNodeValue;
		}
		return null;
	}
	
	/**
	 * Reads the instance at most once per algorithm object. It does nothing if either injected
	 * value is missing or if an instance is already cached.
	 */
	private void populateInputBusinessObjectInstance() {

		if (isNull(this.inputBusinessObject)||(isNull(this.inputBusinessObjectKey)))
			return;

		if (this.isNull(this.inputBusinessObjectInstance)) {

			// The read is timed only to report the elapsed milliseconds at debug level.
			long startTime = System.currentTimeMillis();

			this.inputBusinessObjectInstance = BusinessObjectDispatcher.read(
					this.inputBusinessObjectKey, true);

			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:"
					+ this.inputBusinessObjectInstance.getSchemaName()
					+ ",in LogIMSEntriesAlgComp_Impl(D1-IMS-LOGEN). Time taken:"
					+ (endTime - startTime) + " ms");
		}
		
	}
	 
	/**
	 * The algorithm names no next status. It only adds log records.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * No transition condition is supplied either, matching the null next status.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * Returning false here keeps the algorithm from asking for the default next status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Stores the business object reference. populateInputBusinessObjectInstance checks it for null
	 * before reading.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {		
		this.inputBusinessObject = bo;
	}

	/**
	 * Stores the instance key that populateInputBusinessObjectInstance later passes to the read.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
		
	}
	

}
