/*
 * Declares a two-valued lookup type whose YES and NO instances sit in one shared Constants object
 * that initialize() fills from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipZeroUsageCheckLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public static class Constants {
		public SkipZeroUsageCheckLookup YES;
		public SkipZeroUsageCheckLookup NO;

		/**
		 * Before this runs both fields are null; every call overwrites them with fresh results
		 * from getLookupInstance.
		 */
		public void initialize() {
			YES = (SkipZeroUsageCheckLookup) LookupHelper
					.getLookupInstance(SkipZeroUsageCheckLookup.class,
							"D2YS");
			NO = (SkipZeroUsageCheckLookup) LookupHelper
					.getLookupInstance(SkipZeroUsageCheckLookup.class, "D2NO");
		}
	}

}
