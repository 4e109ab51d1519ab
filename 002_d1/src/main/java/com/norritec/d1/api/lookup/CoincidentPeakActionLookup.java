package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CoincidentPeakActionLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	/**
	 * The fields stay null until initialize() runs, so both checks return false before then.
	 */
	class Constants {

		public CoincidentPeakActionLookup COINCIDENT_PEAK;

		public CoincidentPeakActionLookup COINCIDENT_TOU_PEAK;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			// This D1CP and the ones in CalculateFunctionLookup and CalledFromLookup are requested
			// under different classes. Compare only against this interface's constants.
			COINCIDENT_PEAK = (CoincidentPeakActionLookup) LookupHelper
					.getLookupInstance(CoincidentPeakActionLookup.class, "D1CP");
			COINCIDENT_TOU_PEAK = (CoincidentPeakActionLookup) LookupHelper
					.getLookupInstance(CoincidentPeakActionLookup.class, "D1TP");
		}
	}

	/**
	 * Determine if this key is CoincidentPeak
	 */
	public boolean isCoincidentPeak();

	/**
	 * Determine if this key is CoincidentTouPeak
	 */
	public boolean isCoincidentTouPeak();

}
