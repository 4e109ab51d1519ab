/*
 * isExternalId is the only check; it compares the held lookup with the single shared constant
 * fetched at initialization.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FacilityIdentifierTypeLookup_Gen extends AbstractComponentLookup<FacilityIdentifierTypeLookup> {
	public String fieldName() {
		return "FACILITY_ID_TYPE_FLG          ";
	}

	public boolean isExternalId() {
		return this.getLookup().equals(FacilityIdentifierTypeLookup.constants.EXTERNAL_ID);
	}
}
