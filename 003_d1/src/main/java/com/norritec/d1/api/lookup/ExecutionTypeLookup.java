/*
 * Declares a single-valued execution-type lookup, EXECUTE_INDEPENDENTLY, which is null until
 * Constants.initialize() resolves it through LookupHelper; implementations test a lookup against
 * it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExecutionTypeLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExecutionTypeLookup EXECUTE_INDEPENDENTLY;
	   
		public void initialize() {
		EXECUTE_INDEPENDENTLY = (ExecutionTypeLookup) LookupHelper.getLookupInstance(ExecutionTypeLookup.class, "D1EI");
		}
		
	}
	
	
	
    public boolean isExecuteIndependently() ;
    
}
