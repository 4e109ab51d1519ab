/*
 * Yes/no lookup type whose two values come from codes D1NO and D1YS, held in one shared Constants
 * object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MarketParticipantSpecificLookup extends Lookup {
	public Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();

	static class Constants {
		public MarketParticipantSpecificLookup NO;

		public MarketParticipantSpecificLookup YES;

		/**
		 * Both fields are null until this runs, so callers must run it before comparing against NO
		 * or YES.
		 */
		public void initialize() {
			NO = (MarketParticipantSpecificLookup) LookupHelper
					.getLookupInstance(MarketParticipantSpecificLookup.class, "D1NO");
			YES = (MarketParticipantSpecificLookup) LookupHelper
					.getLookupInstance(MarketParticipantSpecificLookup.class, "D1YS");
		}
	}
}
