/*
 * Declares a consumption type lookup with billed-quantity, unmetered and metered values, each
 * resolved by code through LookupHelper and kept in the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionTypeD1Lookup extends Lookup {
	public static final Constants constants = new Constants();
	
	
	public boolean isBilledQuantities();
	public boolean isUnmeteredData();
	public boolean isMeteredData();
	public static class Constants {
		public ConsumptionTypeD1Lookup BILLED_QUANTITIES;
		public ConsumptionTypeD1Lookup UNMETERED_DATA;
		public ConsumptionTypeD1Lookup METERED_DATA;
		
		/**
		 * All three fields stay null until this runs, so any check against them must come after
		 * it.
		 */
		public void initialize() {
			BILLED_QUANTITIES = LookupHelper.getLookupInstance(ConsumptionTypeD1Lookup.class, "D1BQ");
			UNMETERED_DATA = LookupHelper.getLookupInstance(ConsumptionTypeD1Lookup.class, "D1UD");
			METERED_DATA = LookupHelper.getLookupInstance(ConsumptionTypeD1Lookup.class, "D1MD");
		}
	}
}
