package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether to assume that the result of the incremental measurement algorithm should be 0 (zero) if variable 2\'s value is 0 (zero).
 */
public interface AssumeZeroForDivisionByZeroLookup extends Lookup{

	/**
	 * Fields stay null until initialize() runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public static class Constants {
		public AssumeZeroForDivisionByZeroLookup YES;
		public AssumeZeroForDivisionByZeroLookup NO;

		public void initialize() {
			// These two codes also appear in AttemptHighQualityDataFirstLookup; each call passes
			// this interface's class.
			YES = LookupHelper.getLookupInstance(AssumeZeroForDivisionByZeroLookup.class, "D2YS");
			NO = LookupHelper.getLookupInstance(AssumeZeroForDivisionByZeroLookup.class, "D2NO");
		}
	}

}
