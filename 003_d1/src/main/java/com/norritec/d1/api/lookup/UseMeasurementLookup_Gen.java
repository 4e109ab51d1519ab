/*
 * Reports whether the current value equals the shared DO_NOT_USE constant; any other value makes
 * it return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UseMeasurementLookup_Gen extends AbstractComponentLookup<UseMeasurementLookup> {

	public String fieldName() {
		return "MSRMT_USE_FLG                 ";
	}

	public boolean isDoNotUse() {
		return getLookup().equals(UseMeasurementLookup.constants.DO_NOT_USE);
	}
}
