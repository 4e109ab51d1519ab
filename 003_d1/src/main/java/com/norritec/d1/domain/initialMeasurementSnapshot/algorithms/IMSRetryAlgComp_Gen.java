/*
 * Supplies the retry algorithm's single required soft parameter, the transition condition code at
 * position 0. IMSRetryAlgComp_Impl turns this code into a lookup while the retry window is still
 * open.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMSRetryAlgComp_Gen extends AbstractAlgorithmComponent implements
		IMSRetryAlgComp {

	// define the parameter numbers for each defined parameter
	private static final int RETRY_TRANSITION_CONDITION = 0;

	public final String getRetryTransitionCondition() {
		String result = getSoftParameter(RETRY_TRANSITION_CONDITION);
		if (result == null) {
			// Passing the constant keeps the reported position the same as the one read.
			reportRequiredParameter("retryTransitionCondition",
					RETRY_TRANSITION_CONDITION);
		}
		return result;
	}
	    /**
	     * The getter runs during validation so a missing condition is reported then.
	     */
	    protected final void validateParameterTypes() {
    getRetryTransitionCondition();
}
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
