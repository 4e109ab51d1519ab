/*
 * Checks which of the two named values the current lookup holds by equality with the shared
 * constants; a value that matches neither makes both checks return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageTransactionIDToUseLookup_Gen extends AbstractComponentLookup<UsageTransactionIDToUseLookup> {

	public String fieldName() {
		return "D1_UT_ID_TO_USE_FLG           ";
	}

	public boolean isUsageTransactionID() {
		return getLookup().equals(UsageTransactionIDToUseLookup.constants.USAGE_TRANSACTION_I_D);
	}
	public boolean isUsageTransactionExternalID() {
		return getLookup().equals(UsageTransactionIDToUseLookup.constants.USAGE_TRANSACTION_EXTERNAL_I_D);
	}
}
