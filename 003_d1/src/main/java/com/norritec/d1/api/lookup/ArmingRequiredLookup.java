/*
 * Declares the arming-required checks and a shared holder of the two matching instances, which
 * LookupHelper fills by class and code in initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether arming is required on this device.
 */
public interface ArmingRequiredLookup extends Lookup{

	/**
	 * Shared holder; both fields are null until initialize() runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isArmingRequired();

	public boolean isArmingNotRequired();

	public static class Constants {
		public ArmingRequiredLookup ARMING_REQUIRED;
		public ArmingRequiredLookup ARMING_NOT_REQUIRED;

		public void initialize() {
			// This code string is also used by other lookups, paired there with a different class.
			ARMING_REQUIRED = LookupHelper.getLookupInstance(ArmingRequiredLookup.class, "D1AR");
			ARMING_NOT_REQUIRED = LookupHelper.getLookupInstance(ArmingRequiredLookup.class, "D1AN");
		}
	}

}
