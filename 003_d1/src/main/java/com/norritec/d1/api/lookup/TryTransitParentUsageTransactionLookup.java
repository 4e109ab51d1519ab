package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Try Transit Parent UT
 * <p>
 * Specifies whether a service point should try to transit the parent service point's usage transactions to the service point when trying to find the available UT for transition.
 */
public interface TryTransitParentUsageTransactionLookup extends Lookup {
	
	public static class Constants {
	
		public TryTransitParentUsageTransactionLookup YES;
		public TryTransitParentUsageTransactionLookup NO;
		
		/**
		 * Until this runs, YES and NO are null and neither is* check can match.
		 */
		public void initialize() {
		
			// "D2YS" and "D2NO" differ from the D1YS and D1NO codes of other yes/no lookups, so
			// code strings from one do not carry over here.
			YES =
				(TryTransitParentUsageTransactionLookup)
						LookupHelper.getLookupInstance(TryTransitParentUsageTransactionLookup.class,
						"D2YS");
			NO =
				(TryTransitParentUsageTransactionLookup)
						LookupHelper.getLookupInstance(TryTransitParentUsageTransactionLookup.class,
						"D2NO");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Yes. The value is D2YS.

	 */
	public boolean isYes();
	
	/**
	 * Return true if the current value of this Lookup is "No. The value is D2NO.

	 */
	public boolean isNo();

}
