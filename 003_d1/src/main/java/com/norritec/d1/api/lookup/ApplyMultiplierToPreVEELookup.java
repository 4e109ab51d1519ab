/*
 * Declares the ApplyMultiplierToPreVEE yes/no lookup with a shared Constants holder whose NO and
 * YES fields stay null until initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ApplyMultiplierToPreVEELookup extends Lookup {
	
	public abstract boolean isNo();
	
	public abstract boolean isYes();
	
	static class Constants {
		
		public ApplyMultiplierToPreVEELookup NO;
		
		public ApplyMultiplierToPreVEELookup YES;
		
		public void initialize() {
			NO = LookupHelper.getLookupInstance(ApplyMultiplierToPreVEELookup.class, "D1NO");
			YES = LookupHelper.getLookupInstance(ApplyMultiplierToPreVEELookup.class, "D1YS");
		}
	
	}
	
	static final Constants constants = new Constants();

}
