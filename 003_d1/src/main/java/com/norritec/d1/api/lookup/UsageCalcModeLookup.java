package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Usage Calculation Mode
 * <p>
 * Usage Calculation Mode
 */
public interface UsageCalcModeLookup extends Lookup {
	
	public static class Constants {
	
		/**
		 * HYPOTHETICAL_CALCULATION is the only mode; null until initialize() runs, so
		 * isHypotheticalCalculation cannot match before then.
		 */
		public UsageCalcModeLookup HYPOTHETICAL_CALCULATION;
		
		public void initialize() {
		
			HYPOTHETICAL_CALCULATION =
				(UsageCalcModeLookup)
						LookupHelper.getLookupInstance(UsageCalcModeLookup.class,
						"D2HC");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Hypothetical Calculation. The value is D2HC.

	 */
	public boolean isHypotheticalCalculation();

}
