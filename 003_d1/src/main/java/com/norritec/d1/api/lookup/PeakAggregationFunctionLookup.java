/*
 * Declares the lookup naming how peak demand is aggregated from a set of peak demands, with
 * minimum, maximum and average each filled from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies the method used to calculate peak demand (minimum, maximum, or average) from a set of peak demands. 
 *
 */
public interface PeakAggregationFunctionLookup
	extends
		Lookup {
	public final static PeakAggregationFunctionLookup.Constants constants = new PeakAggregationFunctionLookup.Constants();
	public boolean isMinimum();
	public boolean isMaximum();
	public boolean isAverage();
	public static class Constants {
		/**
		 * Must run before the generated isMinimum(), isMaximum() or isAverage() are used, since
		 * those compare the current value with these fields, which start out null.
		 */
		public void initialize() {
			MINIMUM = LookupHelper.getLookupInstance(PeakAggregationFunctionLookup.class, "D1MN");
			MAXIMUM = LookupHelper.getLookupInstance(PeakAggregationFunctionLookup.class, "D1MX");
			AVERAGE = LookupHelper.getLookupInstance(PeakAggregationFunctionLookup.class, "D1AV");
		}
		public PeakAggregationFunctionLookup MINIMUM;
		public PeakAggregationFunctionLookup MAXIMUM;
		public PeakAggregationFunctionLookup AVERAGE;
	}
}
