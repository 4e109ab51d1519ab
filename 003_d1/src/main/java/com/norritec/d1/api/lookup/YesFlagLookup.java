/*
 * Declares a one-value yes flag lookup whose single constant initialize() resolves through
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface YesFlagLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isYes();

	class Constants {
		public YesFlagLookup YES;

		public void initialize() {
			// The code is passed with its trailing blanks intact.
			YES = (YesFlagLookup) LookupHelper.getLookupInstance(YesFlagLookup.class, "Y   ");
		}
	}
}
