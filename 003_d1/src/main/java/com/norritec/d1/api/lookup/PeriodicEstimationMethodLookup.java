/*
 * Declares the lookup for how periodic estimation is run, either by a predictable cut-off time or
 * by a rolling delay, each value fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies the periodic estimation execution method.
 *
 */
public interface PeriodicEstimationMethodLookup
	extends
		Lookup {
	public final static PeriodicEstimationMethodLookup.Constants constants = new PeriodicEstimationMethodLookup.Constants();
	public boolean isPredictableCutOffTime();
	public boolean isRollingDelay();
	public static class Constants {
		/**
		 * Both fields stay null until this is called on the shared constants instance.
		 */
		public void initialize() {
			PREDICTABLE_CUT_OFF_TIME = LookupHelper.getLookupInstance(PeriodicEstimationMethodLookup.class, "D1PC");
			ROLLING_DELAY = LookupHelper.getLookupInstance(PeriodicEstimationMethodLookup.class, "D1RD");
		}
		public PeriodicEstimationMethodLookup PREDICTABLE_CUT_OFF_TIME;
		public PeriodicEstimationMethodLookup ROLLING_DELAY;
	}
}
