/*
 * Abstract base for the retry algorithm that reads its single soft parameter, the retry transition
 * condition, and reports it as required when absent. It ignores the business object action and
 * never forces post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDRetryAlgComp_Gen extends AbstractAlgorithmComponent implements IMDRetryAlgComp {

	public final String getRetryTransitionCondition() {
		String result = getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("retryTransitionCondition", 0);
		}
		return result;
	}
	
	protected final void validateParameterTypes() {
		getRetryTransitionCondition();
	}

	@Override
    public void setAction(BusinessObjectActionLookup boAction) {
    }
    
    @Override
    public boolean getForcePostProcessing() {
        return false;
    }

	
}
