/*
 * Declares a yes/no lookup and its shared Constants holder, whose NO and YES fields stay null
 * until initialize() resolves them from their codes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowNonZeroIntervalsForEstimateLookup extends Lookup {
	
	public abstract boolean isNo();
	
	public abstract boolean isYes();
	
	static class Constants {
		
		public AllowNonZeroIntervalsForEstimateLookup NO;
		
		public AllowNonZeroIntervalsForEstimateLookup YES;
		
		/**
		 * The two assignments are independent, so their order does not affect either result.
		 */
		public void initialize() {
			NO = LookupHelper.getLookupInstance(AllowNonZeroIntervalsForEstimateLookup.class, "D1NO");
			YES = LookupHelper.getLookupInstance(AllowNonZeroIntervalsForEstimateLookup.class, "D1YS");
		}
	
	}
	
	static final Constants constants = new Constants();

}
