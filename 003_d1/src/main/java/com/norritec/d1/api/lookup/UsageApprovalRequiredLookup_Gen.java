/*
 * Typed accessor for the usage approval field; isRequired and isNotRequired each compare the
 * current value with one shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageApprovalRequiredLookup_Gen extends AbstractComponentLookup<UsageApprovalRequiredLookup> {
	public String fieldName() {	         
		return "USG_APPR_REQ_FLG              ";	         
	}
	public boolean isNotRequired() {	         
		// A value matching neither constant makes both methods return false.
		return (getLookup().equals(UsageApprovalRequiredLookup.constants.NOT_REQUIRED));	         
	}
	public boolean isRequired() {	         
		return (getLookup().equals(UsageApprovalRequiredLookup.constants.REQUIRED));	         
	}
}
