/*
 * Answers which of the three AllowDivisionOnServicePointLookup values the wrapped lookup holds.
 * Each predicate tests getLookup() for equality with one field of the shared constants, so the
 * results depend on initialize() having run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Division on Service Point.
 */
@SuppressWarnings ("all")
public class AllowDivisionOnServicePointLookup_Gen extends AbstractComponentLookup<AllowDivisionOnServicePointLookup> {

	public String fieldName() {
		// Trailing spaces pad the name to 30 characters.
		return "D1_ALLOW_DIV_SP_FLG           ";
	}
	
	public boolean isNotAllowed() {
		return this.getLookup().equals(AllowDivisionOnServicePointLookup.constants.NOT_ALLOWED);
	}
	

	public boolean isOptional() {
		return this.getLookup().equals(AllowDivisionOnServicePointLookup.constants.OPTIONAL);
	}
	

	public boolean isRequired() {
		return this.getLookup().equals(AllowDivisionOnServicePointLookup.constants.REQUIRED);
	}
	
}
