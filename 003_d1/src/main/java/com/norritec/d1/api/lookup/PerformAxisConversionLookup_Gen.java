package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether axis value conversion should be performed.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PerformAxisConversionLookup_Gen
	extends
		AbstractComponentLookup<PerformAxisConversionLookup> {

	@Override
	public String fieldName() {

		// Padded to 30 characters with blanks.
		return "PRFM_AXIS_CONV_FLG            ";
	}
	
	public boolean isYes() {
		return getLookup().equals(
			PerformAxisConversionLookup.constants.YES);
	}
	
	/**
	 * isNo is not the negation of isYes, because an unmatched value makes both false.
	 */
	public boolean isNo() {
		return getLookup().equals(
			PerformAxisConversionLookup.constants.NO);
	}
	
}
