package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies the periodic estimation execution method.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PeriodicEstimationMethodLookup_Gen
	extends
		AbstractComponentLookup<PeriodicEstimationMethodLookup> {

	@Override
	public String fieldName() {

		// This name fills all 30 characters, so unlike the other lookups it carries no blank
		// padding.
		return "PERIODIC_EST_EXECTN_METHOD_FLG";
	}
	
	public boolean isPredictableCutOffTime() {
		return getLookup().equals(
			PeriodicEstimationMethodLookup.constants.PREDICTABLE_CUT_OFF_TIME);
	}
	
	public boolean isRollingDelay() {
		return getLookup().equals(
			PeriodicEstimationMethodLookup.constants.ROLLING_DELAY);
	}
	
}
