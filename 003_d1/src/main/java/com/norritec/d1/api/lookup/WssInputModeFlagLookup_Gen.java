/*
 * Answers which of three input modes the current lookup holds by an equals check against each
 * WssInputModeFlagLookup constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class WssInputModeFlagLookup_Gen extends AbstractComponentLookup<WssInputModeFlagLookup> {

	// Field name
	public String fieldName() {
		// Trailing blanks are part of the name; the string is 30 characters long.
		return "D2_INPUT_MODE_FLG             ";
	}

	public boolean isIncludeAllUS() {
		return getLookup().equals(WssInputModeFlagLookup.constants.INCLUDE_ALL_U_S);
	}

	public boolean isStandard() {
		return getLookup().equals(WssInputModeFlagLookup.constants.STANDARD);
	}

	public boolean isExcludeNonWssUS() {
		return getLookup().equals(WssInputModeFlagLookup.constants.EXCLUDE_NON_WSS_U_S);
	}
}
