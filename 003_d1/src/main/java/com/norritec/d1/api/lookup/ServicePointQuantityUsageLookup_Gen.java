/*
 * Implements the quantity-usage predicates by comparing the held lookup value with
 * ServicePointQuantityUsageLookup.constants; before those constants are initialized, both
 * predicates compare against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ServicePointQuantityUsageLookup_Gen
		extends AbstractComponentLookup<ServicePointQuantityUsageLookup> {

	public String fieldName() {
		return "SP_QTY_USG_FLG                ";
	}

	public boolean isInactive() {
		return getLookup().equals(ServicePointQuantityUsageLookup.constants.INACTIVE);
	}

	public boolean isActive() {
		return getLookup().equals(ServicePointQuantityUsageLookup.constants.ACTIVE);
	}

}
