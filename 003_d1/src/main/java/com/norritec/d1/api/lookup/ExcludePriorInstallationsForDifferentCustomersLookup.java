/*
 * Declares a lookup with two shared values, ALWAYS and WHEN_ESTIMATION_POSSIBLE, both resolved by
 * LookupHelper from this interface's class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExcludePriorInstallationsForDifferentCustomersLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExcludePriorInstallationsForDifferentCustomersLookup ALWAYS;
	   public ExcludePriorInstallationsForDifferentCustomersLookup WHEN_ESTIMATION_POSSIBLE;
	   
		/**
		 * Call this before any is-check: the fields start null, and equality with null is false
		 * under the equals contract, so no lookup would match.
		 */
		public void initialize() {
		ALWAYS = (ExcludePriorInstallationsForDifferentCustomersLookup) LookupHelper.getLookupInstance(ExcludePriorInstallationsForDifferentCustomersLookup.class, "D2AL");
		WHEN_ESTIMATION_POSSIBLE = (ExcludePriorInstallationsForDifferentCustomersLookup) LookupHelper.getLookupInstance(ExcludePriorInstallationsForDifferentCustomersLookup.class, "D2EP");
		}
		
	}
	
	
	
    public boolean isAlways() ;
    
	public boolean isWhenEstimationPossible() ;
	
}
