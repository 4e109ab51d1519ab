/*
 * Tests the held state condition against the active and inactive constants; each method makes a
 * single equality check.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FacilityStateConditionLookup_Gen extends AbstractComponentLookup<FacilityStateConditionLookup> {
	public String fieldName() {
		return "FACILITY_STATE_COND_FLG       ";
	}

	public boolean isInactive() {
		return this.getLookup().equals(FacilityStateConditionLookup.constants.INACTIVE);
	}

	public boolean isActive() {
		return this.getLookup().equals(FacilityStateConditionLookup.constants.ACTIVE);
	}
}
