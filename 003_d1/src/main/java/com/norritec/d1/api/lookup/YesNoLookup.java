/*
 * Declares a two-value lookup with isNo and isYes, and a Constants holder whose NO and YES fields
 * initialize() resolves by code through LookupHelper; both stay null until it runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface YesNoLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isNo();

	boolean isYes();

	class Constants {
		public YesNoLookup NO;

		public YesNoLookup YES;

		public void initialize() {
			NO = (YesNoLookup) LookupHelper.getLookupInstance(YesNoLookup.class, "D1NR");
			YES = (YesNoLookup) LookupHelper.getLookupInstance(YesNoLookup.class, "D1RQ");
		}
	}
}
