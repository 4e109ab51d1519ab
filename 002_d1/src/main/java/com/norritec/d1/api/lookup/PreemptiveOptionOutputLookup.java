/*
 * Declares the preemptive yes and no codes "D1YS" and "D1NO" as typed lookups with a test for
 * each. Initialize must run before use because both fields start null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreemptiveOptionOutputLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isPreemptiveYes();

	public boolean isPreemptiveNo();

	static class Constants {

		public PreemptiveOptionOutputLookup PREEMPTIVE_YES;

		public PreemptiveOptionOutputLookup PREEMPTIVE_NO;

		public void initialize() {
			PREEMPTIVE_YES = LookupHelper.getLookupInstance(PreemptiveOptionOutputLookup.class, "D1YS");
			PREEMPTIVE_NO = LookupHelper.getLookupInstance(PreemptiveOptionOutputLookup.class, "D1NO");
		}

	}
}
