/*
 * Declares the job auto-retry checks (yes, no, and no automatic discard) and a shared holder of
 * the three instances, which LookupHelper supplies by class and code in initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether the job will automatically retry itself if it fails.
 */
public interface AutoRetryLookup extends Lookup{

	/**
	 * Shared by all callers; all three fields are null until initialize() runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public boolean isNoAutomaticDiscard();

	public static class Constants {
		public AutoRetryLookup YES;
		public AutoRetryLookup NO;
		public AutoRetryLookup NO_AUTOMATIC_DISCARD;

		public void initialize() {
			YES = LookupHelper.getLookupInstance(AutoRetryLookup.class, "D1YS");
			NO = LookupHelper.getLookupInstance(AutoRetryLookup.class, "D1NO");
			// This code string is also used by other lookups, paired there with a different class.
			NO_AUTOMATIC_DISCARD = LookupHelper.getLookupInstance(AutoRetryLookup.class, "D1NA");
		}
	}

}
