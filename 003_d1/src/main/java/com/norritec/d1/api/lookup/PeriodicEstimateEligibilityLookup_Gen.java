package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether periodic estimation is eligible or not.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PeriodicEstimateEligibilityLookup_Gen
	extends
		AbstractComponentLookup<PeriodicEstimateEligibilityLookup> {

	@Override
	public String fieldName() {

		return "PERIODIC_EST_ELIGIBILITY_FLG  ";
	}
	
	public boolean isEligible() {
		return getLookup().equals(
			PeriodicEstimateEligibilityLookup.constants.ELIGIBLE);
	}
	
	/**
	 * Matches only NOT_ELIGIBLE, so !isEligible() is not equivalent: a value matching neither
	 * makes both checks false.
	 */
	public boolean isNotEligible() {
		return getLookup().equals(
			PeriodicEstimateEligibilityLookup.constants.NOT_ELIGIBLE);
	}
	
}
