/*
 * Runs when a usage transaction enters a status. It reads a lite view of the transaction, keyed by
 * the usageId in the input key, and checks its try-to-transit-parent flag. If the flag is absent
 * or No, it is set to Yes and saved. Any other value makes the code load the parent usage
 * transaction and auto-transition it on the usage transaction maintenance object. The setters must
 * run before invoke, and invoke fills boInstance through retrieveBODetails before reading it. The
 * next-status getters name no status and no condition.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.TryTransitParentUsageTransactionLookup;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Reads the usage transaction's 'try to transit parent' flag. If it is set,
 * the parent usage transaction is auto-transitioned; otherwise the flag is
 * set to Yes and the business object is updated.
 */

public class TransitionParentUsageTransaction_Impl extends TransitionParentUsageTransaction_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used only to debug-log how long the lite read takes.
	 */
	private static final Logger logger = LoggerFactory.getLogger(TransitionParentUsageTransaction_Impl.class);
	
	/**
	 * Schema of the lite business object that holds the flag and the parent id. The constants
	 * below name its elements, and usageId is also read from the input key.
	 */
	private static final String USG_TRANS_SUB_LITE_BO = "D2-UsgTranSubLITE";
	private static final String USAGE_ID = "usageId";
	private static final String PARENT_USAGE_TRANSACTION_ID = "parentUsageId";
	private static final String TRY_TRANSIT_PARENT_USAGE_TRANSACTION = "tryToTransitParentUT";

	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObject inputBusinessObject = null;
	/**
	 * Replaced on every invoke by retrieveBODetails, then read and possibly updated in the same
	 * call.
	 */
	private BusinessObjectInstance boInstance;

	/**
	 * Passed to autotransition so that the parent is transitioned as a usage transaction; built
	 * once per instance.
	 */
	private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-USAGETRAN");

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Null here, a null condition and a false default flag mean this algorithm picks no
		// transition of its own.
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
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	@Override
	public void invoke() {

		// The key supplies the usageId for the read, so without both inputs nothing is read or
		// changed.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}

		retrieveBODetails();

		// A null lookup is treated the same as No, so a transaction whose flag was never set takes
		// the first branch.
		TryTransitParentUsageTransactionLookup tryTransitParentUTLookup = (TryTransitParentUsageTransactionLookup) boInstance.getLookup(TRY_TRANSIT_PARENT_USAGE_TRANSACTION);
		if (isNull(tryTransitParentUTLookup) || tryTransitParentUTLookup.isNo()) {
			/*
			 * Flag not yet set: update the 'try to transit parent' flag to Yes.
			 */
			boInstance.set(TRY_TRANSIT_PARENT_USAGE_TRANSACTION, TryTransitParentUsageTransactionLookup.constants.YES);
			// Saves the Yes flag, so a later invoke for the same transaction reads Yes and takes
			// the parent branch.
			BusinessObjectDispatcher.update(boInstance);
		}
		else {
			/*
			 * Flag is set:
			 * 1: Get the parent usage transaction id from the usage transaction
			 * 	business object (BO:D2-UsgTranSubLITE).
			 * 2: Use it to get the parent Usage Transaction entity.
			 * 3: Auto-transition the parent on the Usage Transaction maintenance object.
			 */
			
			String parentUsageTransId = boInstance.getXMLString(PARENT_USAGE_TRANSACTION_ID);
			
			// The parent id string is wrapped as a typed id, and its getEntity loads the parent
			// entity.
			UsageTransaction_Id parentUsageTransactionId = new UsageTransaction_Id(parentUsageTransId);
			UsageTransaction usageTransaction = parentUsageTransactionId.getEntity();
			
			// The transition is applied to the parent, not to the transaction that entered the
			// status.
			BusinessObjectDispatcher.autotransition(usageTransaction, maintenanceObjectId);
		}

	}

	private void retrieveBODetails() {
		
		// The timing covers only the create and read steps. For example, a start of 1000 and an
		// end of 1012 log 12 ms.
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance usageTransactionSubLite = BusinessObjectInstance.create(USG_TRANS_SUB_LITE_BO);
		// The lite instance is keyed only by the usageId copied from the input key.
		usageTransactionSubLite.set(USAGE_ID, inputBusinessObjectKey.getXMLString(USAGE_ID));
		boInstance = BusinessObjectDispatcher.read(usageTransactionSubLite, false);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in TransitionParentUsageTransaction_Impl (D2-TRNUSGPNT), Reason: To get parent usage transaction Id. Time taken:" + (endTime - startTime) + " ms");
	}
}
