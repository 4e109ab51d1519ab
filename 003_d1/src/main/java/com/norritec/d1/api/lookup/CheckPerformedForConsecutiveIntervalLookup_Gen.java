/*
 * Implements the three tests of CheckPerformedForConsecutiveIntervalLookup, each an equals
 * comparison between getLookup() and one shared constant, and names the space-padded backing
 * field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CheckPerformedForConsecutiveIntervalLookup_Gen
		extends
		AbstractComponentLookup<CheckPerformedForConsecutiveIntervalLookup> {
	public String fieldName() {
		return ("CHECK_PERF_FOR_CONS_INT_FLG   ");
	}

	public boolean isConsecutiveMeasurementValues() {
		return getLookup().equals(CheckPerformedForConsecutiveIntervalLookup.constants.CONSECUTIVE_MEASUREMENT_VALUES);
	}

	public boolean isConsecutiveConditionValues() {
		return getLookup().equals(CheckPerformedForConsecutiveIntervalLookup.constants.CONSECUTIVE_CONDITION_VALUES);
	}

	/**
	 * Each test compares against one constant only. A caller who wants measurement checks, whether
	 * set alone or through BOTH, must also call isBoth().
	 */
	public boolean isBoth() {
		return getLookup().equals(CheckPerformedForConsecutiveIntervalLookup.constants.BOTH);
	}

}
