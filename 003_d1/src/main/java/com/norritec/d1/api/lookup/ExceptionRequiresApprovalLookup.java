/*
 * Declares the yes/no approval lookup and its shared NO and YES values, fetched from LookupHelper
 * with this interface's class. The fields stay null until Constants.initialize() runs, so it must
 * come before any is-check that should match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExceptionRequiresApprovalLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExceptionRequiresApprovalLookup NO;
	   public ExceptionRequiresApprovalLookup YES;
	   
		public void initialize() {
		NO = (ExceptionRequiresApprovalLookup) LookupHelper.getLookupInstance(ExceptionRequiresApprovalLookup.class, "D1NO");
		YES = (ExceptionRequiresApprovalLookup) LookupHelper.getLookupInstance(ExceptionRequiresApprovalLookup.class, "D1YS");
		}
		
	}
	
	
	
    public boolean isNo() ;
    
	public boolean isYes() ;
	
}
