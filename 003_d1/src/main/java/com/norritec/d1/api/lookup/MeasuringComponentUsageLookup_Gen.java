/*
 * Implements the peak, additive, subtractive and check tests. Each compares the inherited
 * getLookup() value with the matching cached constant through equals, so
 * MeasuringComponentUsageLookup.constants must be initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasuringComponentUsageLookup_Gen extends
		AbstractComponentLookup<MeasuringComponentUsageLookup> {
	/**
	 * Padded with trailing spaces to thirty characters.
	 */
	public  java.lang.String fieldName(){
		return "MEASR_COMP_USAGE_FLG          ";
	}

	public  boolean isPeak() {
		return getLookup().equals(
				MeasuringComponentUsageLookup.constants.PEAK);
	}

	public  boolean isAdditive() {
		return getLookup()
				.equals(MeasuringComponentUsageLookup.constants.ADDITIVE);
	}

	public  boolean isSubtractive() {
		return getLookup().equals(
				MeasuringComponentUsageLookup.constants.SUBTRACTIVE);
	}

	public  boolean isCheck() {
		return getLookup()
				.equals(MeasuringComponentUsageLookup.constants.CHECK);
	}

}
