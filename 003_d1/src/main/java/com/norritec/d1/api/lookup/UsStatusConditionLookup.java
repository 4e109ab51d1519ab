package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: US Status Condition
 * <p>
 * Usage Subscription Status Condition used for filtering purposes
 */
public interface UsStatusConditionLookup extends Lookup {
	
	public static class Constants {
	
		public UsStatusConditionLookup ACTIVE;
		public UsStatusConditionLookup INACTIVE;
		
		/**
		 * Any stored code other than D1AC and D1IN is neither active nor inactive; before this
		 * runs both constants are null and neither check matches.
		 */
		public void initialize() {
		
			ACTIVE =
				(UsStatusConditionLookup)
						LookupHelper.getLookupInstance(UsStatusConditionLookup.class,
						"D1AC");
			INACTIVE =
				(UsStatusConditionLookup)
						LookupHelper.getLookupInstance(UsStatusConditionLookup.class,
						"D1IN");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Active. The value is D1AC.

	 */
	public boolean isActive();
	
	/**
	 * Return true if the current value of this Lookup is "Inactive. The value is D1IN.

	 */
	public boolean isInactive();

}
