/*
 * Reports the relation type field name and tests the held lookup against the commodity
 * distribution constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FacilityRelationTypeLookup_Gen extends AbstractComponentLookup<FacilityRelationTypeLookup> {
	public String fieldName() {
		return "FACILITY_REL_TYPE_FLG         ";
	}

	public boolean isCommodityDistribution() {
		return this.getLookup().equals(FacilityRelationTypeLookup.constants.COMMODITY_DISTRIBUTION);
	}
}
