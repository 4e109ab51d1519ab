package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;

/**
 * Offers two forms: one that takes only the input data, and one that also takes a flag saying
 * whether exceptions are required.
 */
public interface DetermineEstimatedRangeValues extends
		BusinessComponent {

	/**
	 * This method determine Estimated Range Values.
	 *
	 * @param inputData
	 * @return
	*/
	DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
			DetermineEstimatedRangeValuesInputData inputData);
	
	/**
	 * This method determine Estimated Range Values, taking into account whether exceptions are required.
	 *
	 * @param inputData
	 * @param isExceptionRequired
	 * @return
	*/
	DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
			DetermineEstimatedRangeValuesInputData inputData, Bool isExceptionRequired);
	
	
	/**
	 * Instances come from the session's registered business component for this interface, not from
	 * a constructor.
	 */
	public static class Factory {
		public static DetermineEstimatedRangeValues newInstance() {
			return (DetermineEstimatedRangeValues) SessionHolder
					.getSession()
					.getBusinessComponent(DetermineEstimatedRangeValues.class);
		}
	}
}
