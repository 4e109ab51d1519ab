/*
 * Implements the six mismatch-handling checks; each compares the value from getLookup() with one
 * field of ArrayMismatchHandlingLookup.constants, so those fields must be initialized before the
 * checks are trusted.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates the how the schema mismatch is to be handled during validation.
 */
public class ArrayMismatchHandlingLookup_Gen extends AbstractComponentLookup<ArrayMismatchHandlingLookup>{

	public String fieldName() {
		// Trailing spaces are kept in the returned string, padding it to 30 characters.
		return "ARRAY_MISMATCH_HANDLING_FLG   ";
	}

	public boolean isFillZerosForVariable2() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.FILL_ZEROS_FOR_VARIABLE_2);
	}

	public boolean isMerge() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.MERGE);
	}

	public boolean isStrictMatchingRequired() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.STRICT_MATCHING_REQUIRED);
	}

	public boolean isFillZerosForVariable1() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.FILL_ZEROS_FOR_VARIABLE_1);
	}

	/**
	 * Tests only for the combined option; a value equal to the variable 1 or variable 2 constant
	 * makes this false.
	 */
	public boolean isFillZerosForVariable1Or2() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.FILL_ZEROS_FOR_VARIABLE_1_OR_2);
	}

	public boolean isSkip() {
		return getLookup().equals(ArrayMismatchHandlingLookup.constants.SKIP);
	}

}
