/*
 * Implements the single feature option test by comparing the inherited getLookup() value with the
 * cached OVERRIDE_STATISTICS_END_DATE constant, which must be initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeterDataManagementFeatureOptionTypeLookup_Gen extends
		AbstractComponentLookup<MeterDataManagementFeatureOptionTypeLookup> {
	public  java.lang.String fieldName(){
		return "D2MM_OPT_TYP_FLG              ";
	}

	public  boolean isOverrideStatisticsEndDate() {
		return getLookup()
				.equals(
						MeterDataManagementFeatureOptionTypeLookup.constants.OVERRIDE_STATISTICS_END_DATE);
	}

}
