/*
 * Declares the execution-mode lookup with two shared values, RETURN_RANGE and ESTIMATE_SCALAR,
 * each fetched from LookupHelper by this interface's class and a code when Constants.initialize()
 * runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExecutionModeLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExecutionModeLookup RETURN_RANGE;
	   public ExecutionModeLookup ESTIMATE_SCALAR;
	   
		public void initialize() {
		RETURN_RANGE = (ExecutionModeLookup) LookupHelper.getLookupInstance(ExecutionModeLookup.class, "D2RR");
		ESTIMATE_SCALAR = (ExecutionModeLookup) LookupHelper.getLookupInstance(ExecutionModeLookup.class, "D2ES");
		}
		
	}
	
	
	
    public boolean isReturnRange() ;
    
	public boolean isEstimateScalar() ;
	
}
