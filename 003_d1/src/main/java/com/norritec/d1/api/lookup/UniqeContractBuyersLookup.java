package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Unique Contract Buyers System Data
 * <p>
 * Indicator for load contracts for unique Buyers
 */
public interface UniqeContractBuyersLookup extends Lookup {
	
	public static class Constants {
	
		/**
		 * YES is the only value and is null until initialize() runs; any other stored code makes
		 * isYes false.
		 */
		public UniqeContractBuyersLookup YES;
		
		public void initialize() {
		
			YES =
				(UniqeContractBuyersLookup)
						LookupHelper.getLookupInstance(UniqeContractBuyersLookup.class,
						"D1YS");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Yes. The value is D1YS.

	 */
	public boolean isYes();

}
