/*
 * Declares a lookup type with a derived and a lowest-quality value, each resolved by code through
 * LookupHelper and stored in the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConditionCodeOptionLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isDerived();
	public boolean isLowestQuality();
	
	public static class Constants {
		public ConditionCodeOptionLookup DERIVED;
		public ConditionCodeOptionLookup LOWEST_QUALITY;
		
		/**
		 * Populates both fields, which are null before this call.
		 */
		public void initialize() {
			DERIVED = LookupHelper.getLookupInstance(ConditionCodeOptionLookup.class, "D1DR");
			LOWEST_QUALITY = LookupHelper.getLookupInstance(ConditionCodeOptionLookup.class, "D1LQ");
		}
	}
}
