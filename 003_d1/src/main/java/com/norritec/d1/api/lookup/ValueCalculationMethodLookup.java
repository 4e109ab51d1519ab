/*
 * Declares a lookup type with seven checks, one per constant, and a nested holder whose
 * initialize() resolves each field through LookupHelper by its code. The holder is shared through
 * constants and read by ValueCalculationMethodLookup_Gen. Until initialize() runs, every field is
 * null, and calling it again reassigns all seven fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ValueCalculationMethodLookup extends Lookup {

	public boolean isSum();

	public boolean isMax();

	public boolean isMedian();

	public boolean isAverage();

	public boolean isMin();

	public boolean isStandardDeviation();

	public boolean isCount();

	/**
	 * Fields are public and not final, so any caller can replace one. The change is then seen by
	 * every check that reads the shared holder.
	 */
	public static class Constants {

		public ValueCalculationMethodLookup	SUM;

		public ValueCalculationMethodLookup	MAX;

		public ValueCalculationMethodLookup	MEDIAN;

		public ValueCalculationMethodLookup	AVERAGE;

		public ValueCalculationMethodLookup	MIN;

		public ValueCalculationMethodLookup	STANDARD_DEVIATION;

		public ValueCalculationMethodLookup	COUNT;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			SUM = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1SM");
			MAX = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1MX");
			MEDIAN = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1MD");
			AVERAGE = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1AV");
			MIN = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1MN");
			STANDARD_DEVIATION = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1SD");
			COUNT = (ValueCalculationMethodLookup) LookupHelper.getLookupInstance(
				ValueCalculationMethodLookup.class, "D1CT");
		}
	}

	public static final Constants	constants	= new Constants();
}
