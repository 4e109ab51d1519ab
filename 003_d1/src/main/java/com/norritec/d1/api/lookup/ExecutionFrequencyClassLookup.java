/*
 * Declares the execution-frequency lookup with DAILY and DEFINED_DATES values;
 * Constants.initialize() fetches each from LookupHelper and casts it to this interface, so the
 * returned instance must implement it or the cast throws ClassCastException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExecutionFrequencyClassLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExecutionFrequencyClassLookup DAILY;
	   public ExecutionFrequencyClassLookup DEFINED_DATES;
	   
		public void initialize() {
		DAILY = (ExecutionFrequencyClassLookup) LookupHelper.getLookupInstance(ExecutionFrequencyClassLookup.class, "D1DL");
		DEFINED_DATES = (ExecutionFrequencyClassLookup) LookupHelper.getLookupInstance(ExecutionFrequencyClassLookup.class, "D1DD");
		}
		
	}
	
	
	
    public boolean isDaily() ;
    
	public boolean isDefinedDates() ;
	
}
