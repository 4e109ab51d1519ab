package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class TransitionOrWaitForBatch_Gen extends
		AbstractAlgorithmComponent implements TransitionOrWaitForBatch {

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
	 * This is the status transition condition to use if during the auto
	 * transition evaluation process, the calculation is deferred
	 */
	public final String getCalculationDeferredTransitionCondition() {
		// Soft parameter 0, required: an unset value is reported as a missing required parameter
		// under this name and position.
		String result = getSoftParameter(CALCULATION_DEFERRED_TRANSITION_CONDITION);
		if (result == null) {
			reportRequiredParameter(
					"calculationDeferredTransitionCondition", 0);
		}
		return result;
	}

	/**
	 * Calling the getter here reports a missing deferred condition when parameters are validated,
	 * not only when invoke needs it.
	 */
	protected final void validateParameterTypes() {
		getCalculationDeferredTransitionCondition();
	}

	/**
	 * Position in the soft parameter list; it must match the configured parameter order and the 0
	 * passed to the report above.
	 */
	private final static int CALCULATION_DEFERRED_TRANSITION_CONDITION = 0;
}
