/*
 * Declares the input-mode lookup with three predicates and a Constants holder filled by
 * initialize() through LookupHelper, each result cast to this interface.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface WssInputModeFlagLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isIncludeAllUS();

	boolean isStandard();

	boolean isExcludeNonWssUS();

	class Constants {
		public WssInputModeFlagLookup INCLUDE_ALL_U_S;

		public WssInputModeFlagLookup STANDARD;

		public WssInputModeFlagLookup EXCLUDE_NON_WSS_U_S;

		/**
		 * Each assignment overwrites the previous value, so calling this again replaces all three
		 * constants; before the first call they are null.
		 */
		public void initialize() {
			INCLUDE_ALL_U_S = (WssInputModeFlagLookup) LookupHelper.getLookupInstance(WssInputModeFlagLookup.class, "D2YS");
			STANDARD = (WssInputModeFlagLookup) LookupHelper.getLookupInstance(WssInputModeFlagLookup.class, "D2ST");
			EXCLUDE_NON_WSS_U_S = (WssInputModeFlagLookup) LookupHelper.getLookupInstance(WssInputModeFlagLookup.class, "D2NS");
		}
	}
}
