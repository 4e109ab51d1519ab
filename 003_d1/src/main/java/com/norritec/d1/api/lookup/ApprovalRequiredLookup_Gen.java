/*
 * Abstract base that compares the value from getLookup() with the shared ApprovalRequiredLookup
 * constants; a concrete subclass is needed to use it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether approval is required.
 */
public abstract class ApprovalRequiredLookup_Gen extends AbstractComponentLookup<ApprovalRequiredLookup>{

	public String fieldName() {
		// Trailing spaces pad the name to 30 characters.
		return "D1_APPROVAL_REQUIRED_FLG      ";
	}

	public boolean isRequired() {
		return getLookup().equals(ApprovalRequiredLookup.constants.REQUIRED);
	}

	public boolean isNotRequired() {
		return getLookup().equals(ApprovalRequiredLookup.constants.NOT_REQUIRED);
	}

}
