/*
 * Declares the interval and scalar codes "IN  " and "SC  " as typed lookups with one test each;
 * each is two letters padded with spaces to four characters. Both fields are null until initialize
 * runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreferredMsrmtRetLookupLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isPmrInterval();

	public boolean isPmrScalar();

	static class Constants {

		public PreferredMsrmtRetLookupLookup PMR_INTERVAL;

		public PreferredMsrmtRetLookupLookup PMR_SCALAR;

		public void initialize() {
			PMR_INTERVAL = LookupHelper.getLookupInstance(PreferredMsrmtRetLookupLookup.class, "IN  ");
			PMR_SCALAR = LookupHelper.getLookupInstance(PreferredMsrmtRetLookupLookup.class, "SC  ");
		}

	}
}
