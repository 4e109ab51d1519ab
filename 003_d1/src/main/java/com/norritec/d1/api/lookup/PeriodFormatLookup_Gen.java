package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether Period string must be displayed in Standard or local format.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PeriodFormatLookup_Gen
	extends
		AbstractComponentLookup<PeriodFormatLookup> {

	@Override
	public String fieldName() {

		// Padded to 30 characters; trimming changes the name.
		return "D2_PERIOD_FORMAT_FLG          ";
	}
	
	public boolean isStandard() {
		return getLookup().equals(
			PeriodFormatLookup.constants.STANDARD);
	}
	
	/**
	 * Not the negation of isStandard; an unmatched value makes both false.
	 */
	public boolean isLocal() {
		return getLookup().equals(
			PeriodFormatLookup.constants.LOCAL);
	}
	
}
