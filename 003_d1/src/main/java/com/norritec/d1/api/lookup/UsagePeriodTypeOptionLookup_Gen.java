/*
 * Tests the held usage period type value against shared constants and reports the name of its
 * field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UsagePeriodTypeOptionLookup_Gen extends AbstractComponentLookup<UsagePeriodTypeOptionLookup> {
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters; keep the padding when editing
		// it.
		return "USAGE_PERIOD_TYP_OPT_FLG      ";
	}

	public boolean isInterval() {
		return getLookup().equals(UsagePeriodTypeOptionLookup.constants.INTERVAL);
	}

	public boolean isScalar() {
		return getLookup().equals(UsagePeriodTypeOptionLookup.constants.SCALAR);
	}
}
