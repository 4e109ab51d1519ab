/*
 * Defines the eleven calculation functions that can be chosen for generated interval values, as a
 * lookup type with one boolean test per function. The values live in a shared Constants instance
 * whose fields begin null. Its initialize method fills all eleven by asking LookupHelper for this
 * interface's instance matching each four-character code. The implementing class answers each test
 * by comparing its current lookup with the constant of the same name, so the constants must be
 * initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specify a calculation function for the values to be generated for each interval for each calendar.
 *
 */
public interface InitialMeasurementValuesCalculationFunctionLookup extends Lookup {

	/**
	 * Created once when the interface is initialized; it holds no values until initialize is
	 * called.
	 */
	public final static Constants constants = new Constants();

	boolean isOutageCount();

	boolean isAverage();

	boolean isNegativeCount();

	boolean isTotalCount();

	boolean isMinimum();

	boolean isStandardDeviation();

	boolean isMaximum();

	boolean isEstimatedCount();

	boolean isMedian();

	boolean isSum();

	boolean isZeroCount();

	/**
	 * The fields cannot be final because they are assigned in initialize, not when the holder is
	 * constructed.
	 */
	static class Constants  {

		public InitialMeasurementValuesCalculationFunctionLookup OUTAGE_COUNT;
		public InitialMeasurementValuesCalculationFunctionLookup AVERAGE;
		public InitialMeasurementValuesCalculationFunctionLookup NEGATIVE_COUNT;
		public InitialMeasurementValuesCalculationFunctionLookup TOTAL_COUNT;
		public InitialMeasurementValuesCalculationFunctionLookup MINIMUM;
		public InitialMeasurementValuesCalculationFunctionLookup STANDARD_DEVIATION;
		public InitialMeasurementValuesCalculationFunctionLookup MAXIMUM;
		public InitialMeasurementValuesCalculationFunctionLookup ESTIMATED_COUNT;
		public InitialMeasurementValuesCalculationFunctionLookup MEDIAN;
		public InitialMeasurementValuesCalculationFunctionLookup SUM;
		public InitialMeasurementValuesCalculationFunctionLookup ZERO_COUNT;

		/**
		 * Reassigns all eleven fields on every call; the assignments are independent of each
		 * other, so their order does not matter.
		 */
		public void initialize() {
			OUTAGE_COUNT = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2OC");
			AVERAGE = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2AV");
			NEGATIVE_COUNT = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2NC");
			TOTAL_COUNT = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2TC");
			MINIMUM = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2MN");
			STANDARD_DEVIATION = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2SD");
			MAXIMUM = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2MX");
			ESTIMATED_COUNT = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2EC");
			MEDIAN = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2MD");
			SUM = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2SM");
			ZERO_COUNT = LookupHelper.getLookupInstance(InitialMeasurementValuesCalculationFunctionLookup.class, "D2ZC");
		}

	}
}
