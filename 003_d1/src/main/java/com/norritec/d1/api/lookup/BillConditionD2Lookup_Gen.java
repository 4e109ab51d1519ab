/*
 * Answers the four checks of BillConditionD2Lookup by comparing this instance's own value, from
 * getLookup(), with the matching shared constant using equals, and supplies the backing field's
 * name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BillConditionD2Lookup
 */
public abstract class BillConditionD2Lookup_Gen
	extends AbstractComponentLookup<BillConditionD2Lookup> {

	public String fieldName() {

		// The returned name keeps its trailing blanks, so any code matching it must keep or trim
		// them in the same way.
		return "BILL_COND_FLG                 ";

	} 

	public boolean isInitialAndClosing() {
		return (getLookup().equals(BillConditionD2Lookup.constants.INITIAL_AND_CLOSING));
	}

	public boolean isClosing() {
		return (getLookup().equals(BillConditionD2Lookup.constants.CLOSING));
	}

	public boolean isInterim() {
		return (getLookup().equals(BillConditionD2Lookup.constants.INTERIM));
	}

	public boolean isInitial() {
		return (getLookup().equals(BillConditionD2Lookup.constants.INITIAL));
	}

}
