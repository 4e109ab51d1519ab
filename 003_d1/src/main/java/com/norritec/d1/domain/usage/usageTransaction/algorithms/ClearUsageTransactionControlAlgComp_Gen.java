package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Delete D1_USAGE_CTRL entry for a specific UT.
 */
public abstract class ClearUsageTransactionControlAlgComp_Gen extends AbstractAlgorithmComponent
		implements ClearUsageTransactionControlAlgComp {

	/**
	 * Define alternative next status
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// Proposes no alternative next status, so this algorithm only deletes rows and does not
		// steer the transition.
		return null;
	}

	/**
	 * Define the alternative status transition condition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	/**
	 * Controls whether to use the status as defined in the business object configuration
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		// False, so this algorithm does not ask for the configured next status either.
		return false;
	}
	
	/**
	 * By default the algorithm will be activated only if the status changes for which the algorithm is plugged in.
	 * However, by returning true, the algorithm will always be invoked.
	 */
	@Override
	public boolean getForcePostProcessing() {
		// Runs only when the status actually changes to the one it is plugged into.
		return false;
	}

	/**
	 * Override the reason for the status change
	 */
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	/**
	 * Final and empty because the algorithm takes no parameters to check.
	 */
	@Override
	protected final void validateParameterTypes() {
	}

	/**
	 * Access the action that triggered this algorithm spot
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}
}
