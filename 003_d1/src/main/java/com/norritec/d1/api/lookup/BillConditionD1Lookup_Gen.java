/*
 * Answers the four bill condition checks for a field named D1_BILL_COND_FLG by comparing the
 * inherited getLookup() result with each shared constant via equals. The class is abstract, so it
 * is used through BillConditionD1Lookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class BillConditionD1Lookup_Gen
		extends
			AbstractComponentLookup<BillConditionD1Lookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// The trailing spaces pad the returned name to 30 characters.
		return "D1_BILL_COND_FLG              ";
	}

	public boolean isInterim() {
		return getLookup().equals(BillConditionD1Lookup.constants.INTERIM);
	}

	public boolean isInitial() {
		return getLookup().equals(BillConditionD1Lookup.constants.INITIAL);
	}

	public boolean isClosing() {
		return getLookup().equals(BillConditionD1Lookup.constants.CLOSING);
	}

	public boolean isInitialAndClosing() {
		return getLookup().equals(BillConditionD1Lookup.constants.INITIAL_AND_CLOSING);
	}
}
