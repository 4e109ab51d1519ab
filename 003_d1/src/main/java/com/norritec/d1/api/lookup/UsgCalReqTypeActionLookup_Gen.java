/*
 * Implements the four checks by comparing the lookup from getLookup() with the matching field of
 * UsgCalReqTypeActionLookup.constants. Each result therefore depends on that holder having been
 * initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsgCalReqTypeActionLookup_Gen extends AbstractComponentLookup<UsgCalReqTypeActionLookup> {

	public String fieldName() {
		// Trailing spaces pad the name to 30 characters and are part of the returned value.
		return "USG_CAL_REQ_TYP_ACT_FLG       ";
	}

	public boolean isUsageTransactionCreation() {
		return getLookup().equals(UsgCalReqTypeActionLookup.constants.USAGE_TRANSACTION_CREATION);
	}

	public boolean isUsageTransactionRetry() {
		return getLookup().equals(UsgCalReqTypeActionLookup.constants.USAGE_TRANSACTION_RETRY);
	}

	public boolean isUsageTransactionApproval() {
		return getLookup().equals(UsgCalReqTypeActionLookup.constants.USAGE_TRANSACTION_APPROVAL);
	}

	public boolean isUsageTransactionPurge() {
		return getLookup().equals(UsgCalReqTypeActionLookup.constants.USAGE_TRANSACTION_PURGE);
	}
}
