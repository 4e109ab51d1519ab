/*
 * Declares the business component that evaluates prior and subsequent estimates; it takes and
 * returns the same data type, and its Factory obtains the session's implementation through
 * SessionHolder.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;

public interface EvaluatePriorAndSubsequentEstimates extends BusinessComponent {

	public static class Factory {
		public static EvaluatePriorAndSubsequentEstimates newInstance() {
			return (EvaluatePriorAndSubsequentEstimates) SessionHolder.getSession()
					.getBusinessComponent(EvaluatePriorAndSubsequentEstimates.class);
		}
	}
	
	public EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimates (
			final EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimatesData);

}
