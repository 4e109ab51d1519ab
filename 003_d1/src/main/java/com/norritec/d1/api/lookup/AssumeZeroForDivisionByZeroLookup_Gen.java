package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether to assume that the result of the incremental measurement algorithm should be 0 (zero) if variable 2\'s value is 0 (zero).
 */
public class AssumeZeroForDivisionByZeroLookup_Gen extends AbstractComponentLookup<AssumeZeroForDivisionByZeroLookup>{

	/**
	 * Padded with trailing blanks to 30 characters.
	 */
	public String fieldName() {
		return "ZERO_FOR_DIV_BY_ZERO          ";
	}

	/**
	 * A value other than the two constants makes both isYes and isNo false.
	 */
	public boolean isYes() {
		return getLookup().equals(AssumeZeroForDivisionByZeroLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(AssumeZeroForDivisionByZeroLookup.constants.NO);
	}

}
