/*
 * Declares the three-level exception-severity lookup (information, issues, terminate) and its
 * shared constants, each resolved through LookupHelper from this interface's class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExceptionSeverityLookup extends Lookup {

	static Constants constants = new Constants();
	
	static class Constants {

	   public ExceptionSeverityLookup INFORMATION;
	   public ExceptionSeverityLookup ISSUES;
	   public ExceptionSeverityLookup TERMINATE;
	   
		/**
		 * Until this runs the three fields are null, and every is-check on a lookup returns false
		 * under the equals contract.
		 */
		public void initialize() {
		INFORMATION = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, "D1IF");
		ISSUES = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, "D1IS");
		TERMINATE = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, "D1TM");
		}
		
	}
	
	
	
    public boolean isInformation() ;
    
	public boolean isIssues() ;
	
	public boolean isTerminate() ;
	
}
