package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Reads the ten soft parameters as raw strings. Parameters 0 to 7 are required range bounds, and 8
 * and 9 are optional exclusion bounds.
 */
public abstract class SubtractiveIntervalAdjustmentVEEAlgComp_Gen extends AbstractAlgorithmComponent  implements SubtractiveIntervalAdjustmentVEEAlgComp {
	
	/**
	 * Conditional Bottom range for start/end reading (required).
	 */
	public final String getConditionBottomRangeForStartEndReading(){
		// Returns the value unparsed; a null value is reported as a missing required parameter but
		// is still returned.
		String result = getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForStartEndReading", 0);
		}
		return result;
	}
	/**
	 * Conditional Top range for start/end reading (required).
	 */	
	public final String getConditionTopRangeForStartEndReading(){
		String result = getSoftParameter(1);
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForStartEndReading", 1);
		}
		return result;
	}
	/**
	 * Conditional Bottom range for interpolation (required).
	 */
	public final String getConditionBottomRangeForInterpolation(){
		String result = getSoftParameter(2);
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForInterpolation", 2);
		}
		return result;
	}

	/**
	 * Conditional Top range for interpolation (required).
	 */	
	public final String getConditionTopRangeForInterpolation(){
		String result = getSoftParameter(3);
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForInterpolation", 3);
		}
		return result;
	}

	/**
	 * Conditional Bottom range for missing (required).
	 */	
	public final String getConditionBottomRangeForMissing(){
		String result = getSoftParameter(4);
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForMissing", 4);
		}
		return result;
	}

	/**
	 * Conditional Top range for missing (required).
	 */
	public final String getConditionTopRangeForMissing(){
		String result = getSoftParameter(5);
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForMissing", 5);
		}
		return result;
	}

	/**
	 * Conditional Bottom range for outage (required).
	 */	
	public final String getConditionBottomRangeForOutage(){
		String result = getSoftParameter(6);
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForOutage", 6);
		}
		return result;
	}

	/**
	 * Conditional Top range for outage (required).
	 */
	public final String getConditionTopRangeForOutage(){
		String result = getSoftParameter(7);
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForOutage", 7);
		}
		return result;
	}

	/**
	 * Conditional Bottom range for exclusion (optional).
	 */
	public final String getConditionBottomRangeForExclusion(){
		// Optional: a null value is returned without being reported.
		String result = getSoftParameter(8);
		return result;
	}

	/**
	 * Conditional Top range for exclusion (optional).
	 */	
	public final String getConditionTopRangeForExclusion(){
		String result = getSoftParameter(9);
		return result;
	}

	/**
	 * This method is to validate the parameter type.
	 */
	protected final void validateParameterTypes() {
		// Calls every getter so that each missing required parameter (0 to 7) is reported. The
		// optional ones (8 and 9) are only read.
		getConditionBottomRangeForStartEndReading();
		getConditionTopRangeForStartEndReading();
		getConditionBottomRangeForInterpolation();
		getConditionTopRangeForInterpolation();
		getConditionBottomRangeForMissing();
		getConditionTopRangeForMissing();
		getConditionBottomRangeForOutage();
		getConditionTopRangeForOutage();
		getConditionBottomRangeForExclusion();
		getConditionTopRangeForExclusion();
	}

}
