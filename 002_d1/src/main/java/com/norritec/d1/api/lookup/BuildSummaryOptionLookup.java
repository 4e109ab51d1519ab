package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Indicates Build Summary Option Flag
 * </p>
 */
public interface BuildSummaryOptionLookup extends Lookup {

	/**
	 * Singleton access to this lookup class.
	 */
	public static Constants constants = new Constants();

	/**
	 * Returns true if this lookup has currently selected value and false otherwise.
	 * 
	 * @return true if this lookup has currently selected value and false otherwise.
	 */
	public boolean isConsiderAsDoesNotMeasuresPeak();

	/**
	 * Returns true if this lookup has currently selected value and false otherwise.
	 * 
	 * @return true if this lookup has currently selected value and false otherwise.
	 */
	public boolean isConsiderAsMeasuresPeak();

	/**
	 * Constants holder class for <code>BuildSummaryOptionLookup</code>.
	 */
	static class Constants {

		/**
		 * Container of cache-populated instances returned by <code>getLookupInstance()</code> method.
		 */
		public BuildSummaryOptionLookup CONSIDER_AS_DOES_NOT_MEASURES_PEAK;
		/**
		 * Set only by initialize(), from code "D1MP". It is null before that, so checks against it
		 * return false.
		 */
		public BuildSummaryOptionLookup CONSIDER_AS_MEASURES_PEAK;

		/**
		 * Loads all constants that are defined in the metadata for this lookup class.
		 */
		public void initialize() {
			// Both fields stay null until this runs, and each call reassigns them from
			// LookupHelper. The cast throws ClassCastException if the returned instance does not
			// implement BuildSummaryOptionLookup.
			CONSIDER_AS_DOES_NOT_MEASURES_PEAK = (BuildSummaryOptionLookup) LookupHelper.getLookupInstance(BuildSummaryOptionLookup.class, "D1DP");
			CONSIDER_AS_MEASURES_PEAK = (BuildSummaryOptionLookup) LookupHelper.getLookupInstance(BuildSummaryOptionLookup.class, "D1MP");
		}
	}
}
