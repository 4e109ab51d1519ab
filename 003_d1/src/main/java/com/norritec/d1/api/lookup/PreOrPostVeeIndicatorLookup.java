/*
 * Declares the lookup marking whether processing happens before or after VEE, with PRE_VEE and
 * POST_VEE fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether processing happens before or after VEE.
 *
 */
public interface PreOrPostVeeIndicatorLookup
	extends
		Lookup {
	public final static PreOrPostVeeIndicatorLookup.Constants constants = new PreOrPostVeeIndicatorLookup.Constants();
	public boolean isPreVee();
	public boolean isPostVee();
	public static class Constants {
		public void initialize() {
			// Both fields are null until this runs on the shared constants instance.
			PRE_VEE = LookupHelper.getLookupInstance(PreOrPostVeeIndicatorLookup.class, "D2PR");
			POST_VEE = LookupHelper.getLookupInstance(PreOrPostVeeIndicatorLookup.class, "D2PO");
		}
		public PreOrPostVeeIndicatorLookup PRE_VEE;
		public PreOrPostVeeIndicatorLookup POST_VEE;
	}
}
