/*
 * Checks the hold type by comparing getLookup() with each shared constant via equals; this class
 * is concrete, not abstract.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BusinessFlagHoldTypeLookup
 */
public class BusinessFlagHoldTypeLookup_Gen
	extends AbstractComponentLookup<BusinessFlagHoldTypeLookup> {

	public String fieldName() {

		// Trailing blanks are part of the returned name.
		return "D1_BUS_FLG_HOLD_TYPE          ";

	} 

	public boolean isCalculationWindowBased() {
		return (getLookup().equals(BusinessFlagHoldTypeLookup.constants.CALCULATION_WINDOW_BASED));
	}

	public boolean isIndefinite() {
		return (getLookup().equals(BusinessFlagHoldTypeLookup.constants.INDEFINITE));
	}

}
