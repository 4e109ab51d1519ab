/*
 * Declares a two-valued lookup, related weather station or current MC, and one shared Constants
 * object whose fields stay null until initialize() fetches each instance from LookupHelper by its
 * four-character code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface McComparisonPeriodSourceLookup extends Lookup {
	Constants constants = new Constants();

	boolean isRelatedWeatherStation();

	boolean isCurrentMC();

	public static class Constants {
		public McComparisonPeriodSourceLookup RELATED_WEATHER_STATION;
		public McComparisonPeriodSourceLookup CURRENT_M_C;

		public void initialize() {
			RELATED_WEATHER_STATION = (McComparisonPeriodSourceLookup) LookupHelper
					.getLookupInstance(McComparisonPeriodSourceLookup.class, "D2WS");
			CURRENT_M_C = (McComparisonPeriodSourceLookup) LookupHelper
					.getLookupInstance(McComparisonPeriodSourceLookup.class, "D2CR");
		}
	}
}
