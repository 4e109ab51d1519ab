/*
 * Names the approval field and answers isNo or isYes by equality of the held lookup with the
 * matching shared constant; both return false for any other value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExceptionRequiresApprovalLookup_Gen

		extends AbstractComponentLookup<ExceptionRequiresApprovalLookup> {

public String fieldName() {

	return "EXCEPTION_REQUIRES_APPR_FLG   ";

}

	
	public boolean isNo() {
		return (getLookup()).equals(ExceptionRequiresApprovalLookup.constants.NO);
	}

	
	public boolean isYes() {
		return (getLookup()).equals(ExceptionRequiresApprovalLookup.constants.YES);
	}

}
