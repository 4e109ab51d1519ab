/*
 * Declares the low, high and medium prediction probability codes "L   ", "H   " and "M   " as
 * typed lookups with a test for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface NoconsPredictionProbabilityLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isNoConsLow();

	public boolean isNoConsHigh();

	public boolean isNoConsMedium();

	static class Constants {

		public NoconsPredictionProbabilityLookup NO_CONS_LOW;

		public NoconsPredictionProbabilityLookup NO_CONS_HIGH;

		public NoconsPredictionProbabilityLookup NO_CONS_MEDIUM;

		/**
		 * This must run before the test methods are used. Until then all three fields are null and
		 * every comparison against them fails.
		 */
		public void initialize() {
			NO_CONS_LOW = LookupHelper.getLookupInstance(NoconsPredictionProbabilityLookup.class, "L   ");
			NO_CONS_HIGH = LookupHelper.getLookupInstance(NoconsPredictionProbabilityLookup.class, "H   ");
			NO_CONS_MEDIUM = LookupHelper.getLookupInstance(NoconsPredictionProbabilityLookup.class, "M   ");
		}

	}
}
