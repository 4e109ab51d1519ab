/*
 * Declares a yes/no lookup type and a shared Constants holder; initialize() resolves both values
 * by code, and until then YES and NO are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowDuplicatesLookup extends Lookup {
	
	public abstract boolean isYes();
	
	public abstract boolean isNo();
	
	static class Constants {
		
		public AllowDuplicatesLookup YES;
		
		public AllowDuplicatesLookup NO;
		
		public void initialize() {
			YES = LookupHelper.getLookupInstance(AllowDuplicatesLookup.class, "D1YS");
			NO = LookupHelper.getLookupInstance(AllowDuplicatesLookup.class, "D1NO");
		}
	
	}
	
	static final Constants constants = new Constants();

}
