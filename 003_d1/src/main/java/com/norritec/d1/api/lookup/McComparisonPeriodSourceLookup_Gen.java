/*
 * Names the period-source flag field and answers which of the two constants the held lookup
 * equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class McComparisonPeriodSourceLookup_Gen extends AbstractComponentLookup<McComparisonPeriodSourceLookup> {

	@Override
	public String fieldName() {
		// The 22-character name is padded with eight trailing blanks to 30 characters.
		return "MC_COMP_PERIOD_SRC_FLG        ";
	}

	public boolean isRelatedWeatherStation() {
		return getLookup().equals(McComparisonPeriodSourceLookup.constants.RELATED_WEATHER_STATION);
	}
	
	public boolean isCurrentMC() {
		return getLookup().equals(McComparisonPeriodSourceLookup.constants.CURRENT_M_C);
	}
}
