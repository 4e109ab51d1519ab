/*
 * Typed accessor for the usage calculation mode field; its one check, isHypotheticalCalculation,
 * is false for every other value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCalcModeLookup_Gen extends AbstractComponentLookup<UsageCalcModeLookup> {
	public String fieldName() {	         
		return "USG_CALC_MODE_FLG             ";	         
	}
	public boolean isHypotheticalCalculation() {	         
		return (getLookup().equals(UsageCalcModeLookup.constants.HYPOTHETICAL_CALCULATION));	         
	}
}
