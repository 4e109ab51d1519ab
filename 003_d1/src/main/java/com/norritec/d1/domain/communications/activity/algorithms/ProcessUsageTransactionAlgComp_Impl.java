/*
 * Runs when an activity enters a status and tries to move the usage transaction it names into a
 * follow-on status. invoke reads the activity through the supplied key and takes its usageId and
 * activityId. It stops if either id is blank or if no usage transaction entity is found.
 * transitionUsageTransactions prefers the SUBSEQUENT_CORRECTION transition, falls back to
 * RECALCULATE, and writes the new status through a lightweight status business object. When
 * neither transition exists, it adds a system log entry on the activity instead, and any exception
 * in that step becomes one error naming both ids.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

public class ProcessUsageTransactionAlgComp_Impl extends ProcessUsageTransactionAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final Logger logger  = LoggerFactory.getLogger(ProcessUsageTransactionAlgComp_Impl.class);

	/**
	 * Characteristic type that links the activity's log entry to the usage transaction.
	 */
	private static final String CHAR_UT_TYPE = "D1-USG";
	private static final String USAGE_ID = "usageId";
	private static final String ACTIVITY_ID = "activityId";
	private static final String BO_STATUS = "boStatus";

	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * Not assigned anywhere in this class, so getNextStatusCondition returns whatever this field
	 * holds, null by default.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private String usageIdStr;
	private String activityIdStr;
	/**
	 * Cached read of the triggering object. It is only read while still null, so a second invoke
	 * on the same object reuses the first read.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	
	/**
	 * Resolved once, when each algorithm object is constructed. It is the business object used to
	 * write usageId and boStatus when the transaction's status changes.
	 */
	private BusinessObject utLiteBO = (BusinessObject) new BusinessObject_Id("D2-UsageTransactionStatusLite").getEntity();
	
	/**
	 * @return Keeping up with process method signature of base. Always null
	 */

	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * @return Condition of the next status to look up.
	 */

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	/**
	 * @return Keeping up with process method signature of base. Always false
	 */

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * @param Business Object
	 */

	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	/**
	 * Set the root object of business object that triggered this spot
	 */

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
	}

	public void invoke() {

		populateInputBusinessObjectInstance();

		// Both ids come from the triggering activity. A blank or null value for either ends the
		// run with no change and no error.
		usageIdStr = inputBusinessObjectInstance.getString(USAGE_ID);

		if (isBlankOrNull(usageIdStr)) {
			return;
		}

		activityIdStr = inputBusinessObjectInstance.getString(ACTIVITY_ID);

		if (isBlankOrNull(activityIdStr)) {
			return;
		}

		UsageTransaction_Id usageId = new UsageTransaction_Id(usageIdStr);
		// The null check below lets a usage id with no entity end the run silently.
		UsageTransaction usage = usageId.getEntity();

		if (notNull(usage)) {

			transitionUsageTransactions(usage);
		}
	}

	private void populateInputBusinessObjectInstance() {

		// Leaves the cached instance null when either setter was not called.
		if (isNull(bo) || isNull(boInstanceKey)) {
			return;
		}

		if (isNull(inputBusinessObjectInstance)) {
		long startTime = System.currentTimeMillis();
		// The read is timed only for the debug message that follows.
		inputBusinessObjectInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in ProcessUsageTransactionAlgComp_Impl, Reason: To get Log Group from Process data. Time taken:"+(endTime-startTime)+" ms");
		}
	}

	/**
	 * Moves the usage transaction to its subsequent correction (or else recalculate) status;
	 * if neither exists, a log entry is added to the activity.
	 */

	private void transitionUsageTransactions(UsageTransaction usage) {

		try {
			logger.debug("#ProcessUsageTransactionAlgComp_Impl: after getting UT : usage.getId().getIdValue() = "+usage.getId().getIdValue());
            // Pairs the usage transaction's business object id with its current status, so
            // transitions can be looked up from that status.
            BusinessObjectStatusCode status = new BusinessObjectStatusCode(usage.getBusinessObject().getId(), usage.getStatus());             
            BusinessObjectStatusCode newStatus = null;
            
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(usage.getBusinessObject().getId().getIdValue());
                        
            // If the current status has a SUBSEQUENT_CORRECTION transition, that target is used
            // and RECALCULATE is never consulted. The second lookup runs only when the first gives
            // null.
            newStatus = boInfo.getNextStatusForCondition(status, BusinessObjectStatusTransitionConditionLookup.constants.SUBSEQUENT_CORRECTION);
            
            if (isNull(newStatus)) {
                newStatus = boInfo.getNextStatusForCondition(status, BusinessObjectStatusTransitionConditionLookup.constants.RECALCULATE);
            }
            
            if ((notNull(newStatus))) {
            long startTime = System.currentTimeMillis();
			// A new lite instance holding just the usage id and the target status string is built
			// and sent to the dispatcher update. The transaction's own business object is not used
			// for this write.
			BusinessObjectInstance usageBo = BusinessObjectInstance.create(utLiteBO);
			usageBo.set(USAGE_ID, usage.getId().getIdValue());
			usageBo.set(BO_STATUS, newStatus.getStatusString());

			BusinessObjectDispatcher.update(usageBo.getDocument());
			long endTime = System.currentTimeMillis();
			logger.debug("Updating BO:"+usageBo.getSchemaName()+",in ProcessUsageTransactionAlgComp_Impl, Reason: For moving Usage Transaction to next state. Time taken:"+(endTime-startTime)+" ms");

			} else {
				// No transition exists from the current status, so the transaction keeps its
				// status and the activity records a log entry about it.
				createMoLogEntry(usage);
			}
		} catch (Exception ae) {
			// Catches any exception from the lookups, the update or the logging and reports one
			// error with the usage and activity ids. The caught exception itself is not passed on.
			addError(MessageRepository.utCorrectionProcessingError(usageIdStr, activityIdStr));
		}
	}

	private void createMoLogEntry(UsageTransaction usage) {

		// Builds a server message from a fixed category and message number, with the usage
		// transaction id as its only parameter.
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801l));
		Message_Id msgId = new Message_Id(msgCatId, new BigDecimal(11711).toBigInteger());

		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addEntityIdValues((SingleFieldId) usage.getId());

		ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,
				msgId.getMessageNumber().intValue(), messageParameters);

		CharacteristicType_Id charId = new CharacteristicType_Id(CHAR_UT_TYPE);
		CharacteristicType charType = charId.getEntity();

		// The log entry goes on the activity named by activityIdStr, under its business object's
		// maintenance object. It is typed SYSTEM and tied to the usage transaction through the
		// D1-USG characteristic type.
		Activity_Id activityId = new Activity_Id(activityIdStr);
		Activity activity = activityId.getEntity();

		MaintenanceObject mo = activity.getBusinessObject().getMaintenanceObject();

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity,
				activity.getBusinessObject().getId());

		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null, charType, usage);
	}
}
