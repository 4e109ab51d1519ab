/*
 * Declares a two-valued lookup whose constants are named FALSE and TRUE; they are lookup objects,
 * not Java booleans, and are null until Constants.initialize() assigns them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExcludeManualReadMCLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExcludeManualReadMCLookup FALSE;
	   public ExcludeManualReadMCLookup TRUE;
	   
		public void initialize() {
		FALSE = (ExcludeManualReadMCLookup) LookupHelper.getLookupInstance(ExcludeManualReadMCLookup.class, "D1FL");
		TRUE = (ExcludeManualReadMCLookup) LookupHelper.getLookupInstance(ExcludeManualReadMCLookup.class, "D1TR");
		}
		
	}
	
	
	
    public boolean isFalse() ;
    
	public boolean isTrue() ;
	
}
