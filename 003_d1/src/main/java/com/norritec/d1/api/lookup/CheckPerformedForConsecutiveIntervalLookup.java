/*
 * Defines a lookup type with three values: CONSECUTIVE_MEASUREMENT_VALUES,
 * CONSECUTIVE_CONDITION_VALUES and BOTH. Constants.initialize() fetches each one from LookupHelper
 * by code, and the shared fields stay null until it runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckPerformedForConsecutiveIntervalLookup extends Lookup {
	public class Constants {
		public CheckPerformedForConsecutiveIntervalLookup CONSECUTIVE_MEASUREMENT_VALUES;

		public CheckPerformedForConsecutiveIntervalLookup CONSECUTIVE_CONDITION_VALUES;

		/**
		 * BOTH has its own code and instance; it is not built from the other two values.
		 */
		public CheckPerformedForConsecutiveIntervalLookup BOTH;

		public void initialize() {
			CONSECUTIVE_MEASUREMENT_VALUES = (CheckPerformedForConsecutiveIntervalLookup) LookupHelper.getLookupInstance(
					CheckPerformedForConsecutiveIntervalLookup.class, "D2MV");
			CONSECUTIVE_CONDITION_VALUES = (CheckPerformedForConsecutiveIntervalLookup) LookupHelper.getLookupInstance(
					CheckPerformedForConsecutiveIntervalLookup.class, "D2CV");
			BOTH = (CheckPerformedForConsecutiveIntervalLookup) LookupHelper.getLookupInstance(CheckPerformedForConsecutiveIntervalLookup.class,
					"D2BH");
		}
	}

	public static Constants constants = new Constants();

	public boolean isConsecutiveMeasurementValues();

	public boolean isConsecutiveConditionValues();

	public boolean isBoth();

}
