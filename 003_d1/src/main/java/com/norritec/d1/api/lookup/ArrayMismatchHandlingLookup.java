/*
 * Declares the six ways a schema mismatch can be handled during validation and a shared holder of
 * their instances; the _Gen class tests the current value against each holder field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates the how the schema mismatch is to be handled during validation.
 */
public interface ArrayMismatchHandlingLookup extends Lookup{

	/**
	 * Shared by every user of the interface; all six fields are null until initialize() has run.
	 */
	final public static Constants constants = new Constants();

	public boolean isFillZerosForVariable2();

	public boolean isMerge();

	public boolean isStrictMatchingRequired();

	public boolean isFillZerosForVariable1();

	public boolean isFillZerosForVariable1Or2();

	public boolean isSkip();

	/**
	 * Holds one instance per handling option, each obtained from LookupHelper with this interface
	 * and its own code.
	 */
	public static class Constants {
		public ArrayMismatchHandlingLookup FILL_ZEROS_FOR_VARIABLE_2;
		public ArrayMismatchHandlingLookup MERGE;
		public ArrayMismatchHandlingLookup STRICT_MATCHING_REQUIRED;
		public ArrayMismatchHandlingLookup FILL_ZEROS_FOR_VARIABLE_1;
		public ArrayMismatchHandlingLookup FILL_ZEROS_FOR_VARIABLE_1_OR_2;
		public ArrayMismatchHandlingLookup SKIP;

		/**
		 * Assigns all six fields; any check against a field not yet assigned compares with null
		 * instead.
		 */
		public void initialize() {
			FILL_ZEROS_FOR_VARIABLE_2 = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2F2");
			MERGE = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2MG");
			STRICT_MATCHING_REQUIRED = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2SM");
			FILL_ZEROS_FOR_VARIABLE_1 = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2F1");
			// The combined variable 1 or 2 option has its own code rather than being built from
			// the two single-variable options.
			FILL_ZEROS_FOR_VARIABLE_1_OR_2 = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2FA");
			SKIP = LookupHelper.getLookupInstance(ArrayMismatchHandlingLookup.class, "D2SK");
		}
	}

}
