package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CalledFromLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	/**
	 * The fields stay null until initialize() runs. Calling it again reassigns both.
	 */
	class Constants {

		public CalledFromLookup ROLLING_DEMAND_RULE;

		public CalledFromLookup COINCIDENT_PEAK_RULE;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			// The two assignments are independent, so their order does not matter. D1CP is shared
			// with two other lookups but is requested here under this class.
			ROLLING_DEMAND_RULE = (CalledFromLookup) LookupHelper.getLookupInstance(CalledFromLookup.class, "D1RD");
			COINCIDENT_PEAK_RULE = (CalledFromLookup) LookupHelper.getLookupInstance(CalledFromLookup.class, "D1CP");
		}
	}

	/**
	 * Determine if this key is RollingDemandRule
	 */
	public boolean isRollingDemandRule();

	/**
	 * Determine if this key is CoincidentPeakRule
	 */
	public boolean isCoincidentPeakRule();

}
