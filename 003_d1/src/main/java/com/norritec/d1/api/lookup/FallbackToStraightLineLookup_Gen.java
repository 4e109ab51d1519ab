/*
 * Answers which of two values its field holds by comparing getLookup() with constants that
 * FallbackToStraightLineLookup.Constants.initialize() must fill first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FallbackToStraightLineLookup_Gen extends AbstractComponentLookup<FallbackToStraightLineLookup> {

	public FallbackToStraightLineLookup_Gen() {
	}

	@Override
	public String fieldName() {
		// Trailing spaces pad the name to 30 characters and are returned as part of it.
		return "FALLBACK_TO_STRGHT_LINE_FLG   ";
	}

	public boolean isNo() {
		return getLookup().equals(FallbackToStraightLineLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(FallbackToStraightLineLookup.constants.YES);
	}
}
