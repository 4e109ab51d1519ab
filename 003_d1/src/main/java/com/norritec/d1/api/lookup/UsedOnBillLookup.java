/*
 * Declares a lookup type with two named values, USED_ON_BILL and NOT_USED_ON_BILL, held in the
 * shared Constants object and null until initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsedOnBillLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isUsedOnBill();
	public boolean isNotUsedOnBill();

	static class Constants {
		public UsedOnBillLookup USED_ON_BILL;
		public UsedOnBillLookup NOT_USED_ON_BILL;

		public void initialize() {
			USED_ON_BILL = (UsedOnBillLookup) LookupHelper.getLookupInstance(UsedOnBillLookup.class, "D1YS");
			NOT_USED_ON_BILL = (UsedOnBillLookup) LookupHelper.getLookupInstance(UsedOnBillLookup.class, "D1NO");
		}
	}
}
