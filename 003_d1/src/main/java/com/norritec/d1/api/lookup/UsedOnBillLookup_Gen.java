/*
 * Implements the two checks by comparing getLookup() with the shared constants; a value that
 * matches neither makes both checks return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsedOnBillLookup_Gen extends AbstractComponentLookup<UsedOnBillLookup> {

	public String fieldName() {
		return "USED_ON_BILL_FLG              ";
	}

	public boolean isUsedOnBill() {
		return getLookup().equals(UsedOnBillLookup.constants.USED_ON_BILL);
	}
	public boolean isNotUsedOnBill() {
		return getLookup().equals(UsedOnBillLookup.constants.NOT_USED_ON_BILL);
	}
}
