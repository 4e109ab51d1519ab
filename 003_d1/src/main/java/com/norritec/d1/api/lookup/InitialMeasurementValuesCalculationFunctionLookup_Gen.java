/*
 * Implements the tests of the calculation function lookup on top of AbstractComponentLookup and
 * names the database column that stores the value. Each test reads the current value through
 * getLookup and compares it with the shared constant of the same name. A test therefore only gives
 * a meaningful answer once that constant set has been initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specify a calculation function for the values to be generated for each interval for each calendar.
 *
 * @see InitialMeasurementValuesCalculationFunctionLookup
 */
public class InitialMeasurementValuesCalculationFunctionLookup_Gen
	extends AbstractComponentLookup<InitialMeasurementValuesCalculationFunctionLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// The returned name keeps its trailing spaces, padding it to thirty characters; trimming
		// it would change the value returned.
		return "INI_MSRMT_VAL_CALC_FUNC_FLG   ";
	}

	/**
	 * Until Constants.initialize has run, the constant here is null, and equals against null is
	 * false for any non-null lookup, so every test in this class would report false.
	 */
	public boolean isOutageCount() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.OUTAGE_COUNT);
	}

	public boolean isAverage() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.AVERAGE);
	}

	public boolean isNegativeCount() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.NEGATIVE_COUNT);
	}

	public boolean isTotalCount() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.TOTAL_COUNT);
	}

	public boolean isMinimum() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.MINIMUM);
	}

	public boolean isStandardDeviation() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.STANDARD_DEVIATION);
	}

	public boolean isMaximum() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.MAXIMUM);
	}

	public boolean isEstimatedCount() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.ESTIMATED_COUNT);
	}

	public boolean isMedian() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.MEDIAN);
	}

	public boolean isSum() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.SUM);
	}

	public boolean isZeroCount() {
		return getLookup().equals(InitialMeasurementValuesCalculationFunctionLookup.constants.ZERO_COUNT);
	}

}
