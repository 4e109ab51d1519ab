package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Maps the held severity lookup onto three boolean checks, each an equality test against one
 * shared constant, with the field code from fieldName.
 */
public class ExceptionSeverityLookup_Gen

		extends AbstractComponentLookup<ExceptionSeverityLookup> {

public String fieldName() {

	// The trailing spaces are part of the returned code.
	return "EXCP_SEVERITY_FLG             ";

}

	
	public boolean isInformation() {
		return (getLookup()).equals(ExceptionSeverityLookup.constants.INFORMATION);
	}

	
	public boolean isIssues() {
		return (getLookup()).equals(ExceptionSeverityLookup.constants.ISSUES);
	}

	
	public boolean isTerminate() {
		return (getLookup()).equals(ExceptionSeverityLookup.constants.TERMINATE);
	}

}
