/*
 * Answers whether arming is required by comparing the value from getLookup() with the two shared
 * ArmingRequiredLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether arming is required on this device.
 */
public class ArmingRequiredLookup_Gen extends AbstractComponentLookup<ArmingRequiredLookup>{

	public String fieldName() {
		// Includes trailing spaces, for a 30-character name.
		return "ARMING_REQ_FLG                ";
	}

	public boolean isArmingRequired() {
		return getLookup().equals(ArmingRequiredLookup.constants.ARMING_REQUIRED);
	}

	public boolean isArmingNotRequired() {
		return getLookup().equals(ArmingRequiredLookup.constants.ARMING_NOT_REQUIRED);
	}

}
