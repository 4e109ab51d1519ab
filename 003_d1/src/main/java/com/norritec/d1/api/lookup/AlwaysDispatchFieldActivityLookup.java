/*
 * Declares a yes/no lookup and its shared Constants holder, which initialize() fills.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AlwaysDispatchFieldActivityLookup extends Lookup {
	
	public abstract boolean isNo();
	
	public abstract boolean isYes();
	
	static class Constants {
		
		public AlwaysDispatchFieldActivityLookup NO;
		
		public AlwaysDispatchFieldActivityLookup YES;
		
		public void initialize() {
			// Each code is a single letter padded with spaces to four characters, the same width
			// as the codes of the other lookups.
			NO = LookupHelper.getLookupInstance(AlwaysDispatchFieldActivityLookup.class, "N   ");
			YES = LookupHelper.getLookupInstance(AlwaysDispatchFieldActivityLookup.class, "Y   ");
		}
	
	}
	
	static final Constants constants = new Constants();

}
