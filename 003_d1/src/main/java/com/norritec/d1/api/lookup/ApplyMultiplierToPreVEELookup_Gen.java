/*
 * Answers yes or no by testing getLookup() for equality with the shared constants, and reports the
 * field name this lookup binds to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Apply Multiplier to Pre-VEE.
 */
@SuppressWarnings ("all")
public class ApplyMultiplierToPreVEELookup_Gen extends AbstractComponentLookup<ApplyMultiplierToPreVEELookup> {

	public String fieldName() {
		// Trailing spaces pad it to 30 characters.
		return "APPLY_MULT_PREVEE_FLG         ";
	}
	
	public boolean isNo() {
		return this.getLookup().equals(ApplyMultiplierToPreVEELookup.constants.NO);
	}
	

	public boolean isYes() {
		return this.getLookup().equals(ApplyMultiplierToPreVEELookup.constants.YES);
	}
	
}
