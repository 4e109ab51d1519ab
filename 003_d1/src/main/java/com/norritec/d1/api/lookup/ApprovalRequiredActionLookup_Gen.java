/*
 * Answers whether the held action value equals the approve or recalculate constant, using
 * getLookup() and the shared ApprovalRequiredActionLookup fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates action to be taken once the approval is performed.
 */
public class ApprovalRequiredActionLookup_Gen extends AbstractComponentLookup<ApprovalRequiredActionLookup>{

	public String fieldName() {
		// Padded with trailing spaces to 30 characters.
		return "D2_APPV_REQ_ACTION_FLG        ";
	}

	public  boolean isApprove() {
		return getLookup().equals(ApprovalRequiredActionLookup.constants.APPROVE);
	}

	public  boolean isReCalculate() {
		return getLookup().equals(ApprovalRequiredActionLookup.constants.RE_CALCULATE);
	}

}
