package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Usage Calculation Skip Option
 * <p>
 * Usage Calculation Skip Option
 */
public interface UsageCalcSkipOptionLookup extends Lookup {
	
	public static class Constants {
	
		public UsageCalcSkipOptionLookup ALL_OR_NOTHING;
		public UsageCalcSkipOptionLookup ALLOW_PARTIAL_USAGES;
		
		/**
		 * Until this runs both options are null; isAllOrNothing and isAllowPartialUsages then both
		 * fail to match.
		 */
		public void initialize() {
		
			ALL_OR_NOTHING =
				(UsageCalcSkipOptionLookup)
						LookupHelper.getLookupInstance(UsageCalcSkipOptionLookup.class,
						"D2AL");
			// The two codes differ, so a value matches at most one option.
			ALLOW_PARTIAL_USAGES =
				(UsageCalcSkipOptionLookup)
						LookupHelper.getLookupInstance(UsageCalcSkipOptionLookup.class,
						"D2PR");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "All Or Nothing. The value is D2AL.

	 */
	public boolean isAllOrNothing();
	
	/**
	 * Return true if the current value of this Lookup is "Allow Partial Usages. The value is D2PR.

	 */
	public boolean isAllowPartialUsages();

}
