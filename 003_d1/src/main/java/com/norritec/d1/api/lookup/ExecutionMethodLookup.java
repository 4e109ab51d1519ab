/*
 * Declares a lookup with a single shared value, REAL_TIME, which stays null until
 * Constants.initialize() fetches it; implementations report whether a lookup equals it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExecutionMethodLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExecutionMethodLookup REAL_TIME;
	   
		public void initialize() {
		REAL_TIME = (ExecutionMethodLookup) LookupHelper.getLookupInstance(ExecutionMethodLookup.class, "D1RT");
		}
		
	}
	
	
	
    public boolean isRealTime() ;
    
}
