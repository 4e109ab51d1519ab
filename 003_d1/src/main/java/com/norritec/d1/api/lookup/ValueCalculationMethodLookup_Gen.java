/*
 * Answers each of the seven checks by comparing getLookup() with one field of
 * ValueCalculationMethodLookup.constants. Every result depends on that holder having been
 * initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ValueCalculationMethodLookup_Gen extends
		AbstractComponentLookup<ValueCalculationMethodLookup> {

	public String fieldName() {
		// The value keeps trailing spaces to 30 characters, so any comparison against it must
		// include them.
		return "VALUE_CALC_MTHD_FLG           ";
	}

	public boolean isSum() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.SUM);
	}

	public boolean isMax() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.MAX);
	}

	public boolean isMedian() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.MEDIAN);
	}

	public boolean isAverage() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.AVERAGE);
	}

	public boolean isMin() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.MIN);
	}

	public boolean isStandardDeviation() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.STANDARD_DEVIATION);
	}

	public boolean isCount() {
		return getLookup().equals(ValueCalculationMethodLookup.constants.COUNT);
	}
}
