package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Override Usage Subscription/ Service Point Update for date times
 * <p>
 * This lookup is used to indicate End Usage Subscripion / Service point result for scenarios where Usage Subscirption/Service point dates updates are required.
 */
public interface UpdateOverrideUSSPDateTimeLookup extends Lookup {
	
	public static class Constants {
	
		public UpdateOverrideUSSPDateTimeLookup STOP;
		public UpdateOverrideUSSPDateTimeLookup START;
		public UpdateOverrideUSSPDateTimeLookup BACKTOBACK;
		
		public void initialize() {
		
			// STOP uses "D1SP", the same code as D1_SP_ID in UiContextFieldsLookup; the class
			// argument keeps the two distinct.
			STOP =
				(UpdateOverrideUSSPDateTimeLookup)
						LookupHelper.getLookupInstance(UpdateOverrideUSSPDateTimeLookup.class,
						"D1SP");
			START =
				(UpdateOverrideUSSPDateTimeLookup)
						LookupHelper.getLookupInstance(UpdateOverrideUSSPDateTimeLookup.class,
						"D1ST");
			// BACKTOBACK has a D2 code while STOP and START use D1 codes; compare against the
			// constant, not the prefix.
			BACKTOBACK =
				(UpdateOverrideUSSPDateTimeLookup)
						LookupHelper.getLookupInstance(UpdateOverrideUSSPDateTimeLookup.class,
						"D2BB");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Stop. The value is D1SP.

	 */
	public boolean isStop();
	
	/**
	 * Return true if the current value of this Lookup is "Start. The value is D1ST.

	 */
	public boolean isStart();
	
	/**
	 * Return true if the current value of this Lookup is "Back to Back. The value is D2BB.

	 */
	public boolean isBacktoback();

}
