/*
 * Implements the three status predicates by comparing getLookup() with equals to the constants
 * from VerificationStatusLookup, whose initialize() must have run first for those fields to be
 * non-null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class VerificationStatusLookup_Gen extends AbstractComponentLookup<VerificationStatusLookup> {

	// Field name
	public String fieldName() {
		return "D1_VERIFICATION_STATUS_FLG    ";
	}

	public boolean isValid() {
		return getLookup().equals(VerificationStatusLookup.constants.VALID);
	}

	public boolean isError() {
		return getLookup().equals(VerificationStatusLookup.constants.ERROR);
	}

	public boolean isInValid() {
		return getLookup().equals(VerificationStatusLookup.constants.IN_VALID);
	}
}
