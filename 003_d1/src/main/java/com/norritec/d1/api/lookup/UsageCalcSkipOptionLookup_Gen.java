/*
 * Typed accessor for the calculation skip option field, telling all-or-nothing from partial-usage
 * values by equals against shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageCalcSkipOptionLookup_Gen extends AbstractComponentLookup<UsageCalcSkipOptionLookup> {
	public String fieldName() {	         
		// Padded to 30 characters: 20 letters plus 10 spaces.
		return "D2_USG_CALC_SKIP_FLG          ";	         
	}
	public boolean isAllOrNothing() {	         
		return (getLookup().equals(UsageCalcSkipOptionLookup.constants.ALL_OR_NOTHING));	         
	}
	public boolean isAllowPartialUsages() {	         
		return (getLookup().equals(UsageCalcSkipOptionLookup.constants.ALLOW_PARTIAL_USAGES));	         
	}
}
