/*
 * Declares a facility relation type lookup with a single commodity distribution value, placed in
 * the shared constants holder by initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FacilityRelationTypeLookup extends Lookup {
	static public class Constants {
		public FacilityRelationTypeLookup COMMODITY_DISTRIBUTION;

		public void initialize() {
			COMMODITY_DISTRIBUTION = LookupHelper.getLookupInstance(FacilityRelationTypeLookup.class, "D1CD");
		}
	}

	public static Constants constants = new Constants();

	public boolean isCommodityDistribution();
}
