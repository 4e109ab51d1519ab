/*
 * Declares the lookup for when an outage check is performed, with a single named value for the
 * low-consumption case, fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies when outage check should be performed.
 *
 */
public interface PerformOutageCheckLookup
	extends
		Lookup {
	public final static PerformOutageCheckLookup.Constants constants = new PerformOutageCheckLookup.Constants();
	/**
	 * False for any value other than that one constant.
	 */
	public boolean isPerformIfLowConsumption();
	public static class Constants {
		public void initialize() {
			PERFORM_IF_LOW_CONSUMPTION = LookupHelper.getLookupInstance(PerformOutageCheckLookup.class, "D2LC");
		}
		public PerformOutageCheckLookup PERFORM_IF_LOW_CONSUMPTION;
	}
}
