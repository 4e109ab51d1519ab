package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class TransitionAfterCalculationSub_Gen extends
		AbstractAlgorithmComponent implements TransitionAfterCalculationSub {

	/**
	 * Called on the implementation of the Algorithm, to give it instructions
	 * about the action that called it.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {

	}

	/**
	 * Return the Status Change Reason ID to which the system should change the
	 * BO Status when using the execution of this Algorithm as the BO Status
	 * transition condition.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// No status change reason is supplied with the transition.
		return null;

	}

	/**
	 * Return true if you wish to force the execution of the post-processing
	 * method for this Algorithm, even if the transition to the next BO Status
	 * has not occurred. If you do not implement this method, the method simply
	 * returns false.
	 * <p>
	 * In normal situations, post-processing for this algorithm only executes
	 * when a status transition for the BO for which this algorithm is plugged
	 * in has been triggered. This override should be used when the desired
	 * post-processing actions for this algorithm should be executed
	 * irrespective of whether a status change for the BO instance has been
	 * triggered.
	 * 
	 */
	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * Soft parameter 0; optional, since an unset value is not reported as missing.
	 */
	public final String getIssueDetectedTransitionCondition() {
		String result = getSoftParameter(ISSUE_DETECTED_TRANSITION_CONDITION);
		return result;
	}

	/**
	 * Soft parameter 1; optional in the same way.
	 */
	public final String getDiscardedTransitionCondition() {
		String result = getSoftParameter(DISCARDED_TRANSITION_CONDITION);
		return result;
	}

	/**
	 * Reads each soft parameter once so both are checked when the algorithm's parameters are
	 * validated.
	 */
	protected final void validateParameterTypes() {
		getIssueDetectedTransitionCondition();
		getDiscardedTransitionCondition();
	}

	/**
	 * Positions in the algorithm's soft parameter list; they must match the configured parameter
	 * order.
	 */
	private final static int ISSUE_DETECTED_TRANSITION_CONDITION = 0;
	private final static int DISCARDED_TRANSITION_CONDITION = 1;
}
