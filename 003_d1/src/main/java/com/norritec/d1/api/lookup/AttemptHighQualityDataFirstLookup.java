package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether high quality data will be requested first for any serial number within a bundle request.
 */
public interface AttemptHighQualityDataFirstLookup extends Lookup{

	/**
	 * Fields stay null until initialize() runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public static class Constants {
		public AttemptHighQualityDataFirstLookup YES;
		public AttemptHighQualityDataFirstLookup NO;

		public void initialize() {
			// Same code strings as AssumeZeroForDivisionByZeroLookup; resolved here against this
			// interface's class.
			YES = LookupHelper.getLookupInstance(AttemptHighQualityDataFirstLookup.class, "D2YS");
			NO = LookupHelper.getLookupInstance(AttemptHighQualityDataFirstLookup.class, "D2NO");
		}
	}

}
