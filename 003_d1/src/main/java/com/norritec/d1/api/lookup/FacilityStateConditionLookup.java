/*
 * Declares an active/inactive facility state condition lookup; both constants are null until
 * initialize fetches them by code, and the implementation compares against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FacilityStateConditionLookup extends Lookup {
	static public class Constants {
		public FacilityStateConditionLookup INACTIVE;
		public FacilityStateConditionLookup ACTIVE;

		public void initialize() {
			INACTIVE = LookupHelper.getLookupInstance(FacilityStateConditionLookup.class, "D1IN");

			ACTIVE = LookupHelper.getLookupInstance(FacilityStateConditionLookup.class, "D1AC");
		}
	}

	public static Constants constants = new Constants();

	public boolean isInactive();

	public boolean isActive();
}
