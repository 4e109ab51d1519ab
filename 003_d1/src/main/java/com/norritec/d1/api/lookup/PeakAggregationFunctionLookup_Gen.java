package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies the method used to calculate peak demand (minimum, maximum, or average) from a set of peak demands. 
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PeakAggregationFunctionLookup_Gen
	extends
		AbstractComponentLookup<PeakAggregationFunctionLookup> {

	@Override
	public String fieldName() {

		// Padded with blanks to 30 characters; trimming changes the returned name.
		return "PEAK_AGG_FUNC_FLG             ";
	}
	
	/**
	 * A value matching none of the three leaves all checks false, so no aggregation is implied by
	 * default.
	 */
	public boolean isMinimum() {
		return getLookup().equals(
			PeakAggregationFunctionLookup.constants.MINIMUM);
	}
	
	public boolean isMaximum() {
		return getLookup().equals(
			PeakAggregationFunctionLookup.constants.MAXIMUM);
	}
	
	public boolean isAverage() {
		return getLookup().equals(
			PeakAggregationFunctionLookup.constants.AVERAGE);
	}
	
}
