/*
 * Answers isNo and isYes by comparing getLookup() with NO and YES of
 * ValidateRolloverLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ValidateRolloverLookup_Gen extends AbstractComponentLookup<ValidateRolloverLookup> {

	public String fieldName() {
		// Trailing spaces are part of the name.
		return "VALIDATE_ROLLOVER_FLG         ";
	}

	public boolean isNo() {
		return getLookup().equals(ValidateRolloverLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(ValidateRolloverLookup.constants.YES);
	}
}
