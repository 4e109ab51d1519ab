/*
 * Implements the request mode checks by equality with the shared constants and reports the padded
 * field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageRequestModeLookup_Gen extends AbstractComponentLookup<UsageRequestModeLookup>{
	public String fieldName() {
		return "USAGE_REQUEST_MODE_FLG        ";
	}

	public boolean isRateCompare() {
		// Before initialize() runs the constant is null, so this returns false as long as
		// getLookup() is non-null.
		return getLookup().equals(UsageRequestModeLookup.constants.RATE_COMPARE);
	}

	public boolean isServiceChargesToDate() {
		return getLookup().equals(UsageRequestModeLookup.constants.SERVICE_CHARGES_TO_DATE);
	}

	public boolean isProjectedCharges() {
		return getLookup().equals(UsageRequestModeLookup.constants.PROJECTED_CHARGES);
	}

}
