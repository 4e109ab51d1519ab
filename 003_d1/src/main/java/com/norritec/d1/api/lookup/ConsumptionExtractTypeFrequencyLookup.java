/*
 * Declares a lookup type for consumption extract frequency, automated daily or ad hoc, whose
 * values are resolved by code through LookupHelper into shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionExtractTypeFrequencyLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	
	public boolean isAutomatedDaily();
	public boolean isAdhoc();
	public static class Constants {
		public ConsumptionExtractTypeFrequencyLookup AUTOMATED_DAILY;
		public ConsumptionExtractTypeFrequencyLookup ADHOC;
		
		public void initialize() {
			// Both fields stay null until this method runs.
			AUTOMATED_DAILY = LookupHelper.getLookupInstance(ConsumptionExtractTypeFrequencyLookup.class, "D1DL");
			ADHOC = LookupHelper.getLookupInstance(ConsumptionExtractTypeFrequencyLookup.class, "D1AD");
		}
	}
}
