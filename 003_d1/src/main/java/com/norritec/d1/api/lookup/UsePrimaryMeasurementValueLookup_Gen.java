/*
 * Abstract base implementing isNo and isYes by equality with the shared constants; it cannot be
 * created directly, so instances come from a concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UsePrimaryMeasurementValueLookup_Gen extends AbstractComponentLookup<UsePrimaryMeasurementValueLookup> {

	public String fieldName() {
		return "USE_PR_MSR_VAL_FLG            ";
	}

	public boolean isNo() {
		return getLookup().equals(UsePrimaryMeasurementValueLookup.constants.NO);
	}
	public boolean isYes() {
		return getLookup().equals(UsePrimaryMeasurementValueLookup.constants.YES);
	}
}
