package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * Defines whether start reads with reason of estimated cannot be used as the first scenario for calculating the prorated IMD charge
 */
public interface IgnoreEstimateAsIMDStartReadingLookup extends Lookup {
		/**
		 * Three choices. All fields are null until initialize() runs.
		 */
		public static class Constants {

		/**
		 * This value sits between YES and NO: estimates are excluded, unless the estimate is the
		 * meter's first reading.
		 */
		public IgnoreEstimateAsIMDStartReadingLookup YES_EXCEPT_FOR_FIRST_READ_FOR_METER;

		public IgnoreEstimateAsIMDStartReadingLookup YES;

		public IgnoreEstimateAsIMDStartReadingLookup NO;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// "D1YS" and "D1NO" also appear in other lookups such as ImdAutoRetryLookup. Here each
			// is requested under this interface's class.
			YES_EXCEPT_FOR_FIRST_READ_FOR_METER = (IgnoreEstimateAsIMDStartReadingLookup) LookupHelper.getLookupInstance(
				IgnoreEstimateAsIMDStartReadingLookup.class, "D1YF");
			YES = (IgnoreEstimateAsIMDStartReadingLookup) LookupHelper.getLookupInstance(
				IgnoreEstimateAsIMDStartReadingLookup.class, "D1YS");
			NO = (IgnoreEstimateAsIMDStartReadingLookup) LookupHelper.getLookupInstance(
				IgnoreEstimateAsIMDStartReadingLookup.class, "D1NO");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final IgnoreEstimateAsIMDStartReadingLookup.Constants constants = new IgnoreEstimateAsIMDStartReadingLookup.Constants();

	/**
	Exclude, except if the estimated reading is the first reading for the meter.

	 */
	public boolean isYesExceptForFirstReadForMeter();

	/**
	Exclude the start reading as using estimated reading.

	 */
	public boolean isYes();

	/**
	Use the start reading, even using an estimate.

	 */
	public boolean isNo();

}
