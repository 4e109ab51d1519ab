/*
 * Reports the field name and answers the two allowed and not-allowed predicates, each a single
 * equals check between getLookup() and a field of the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allowed on Measuring Component.
 */
@SuppressWarnings ("all")
public class AllowedOnMeasuringComponentLookup_Gen extends AbstractComponentLookup<AllowedOnMeasuringComponentLookup> {

	public String fieldName() {
		// Trailing spaces pad the name to 30 characters.
		return "ALLOW_MC_FLG                  ";
	}
	
	public boolean isNotAllowedOnMeasuringComponent() {
		return this.getLookup().equals(AllowedOnMeasuringComponentLookup.constants.NOT_ALLOWED_ON_MEASURING_COMPONENT);
	}
	

	public boolean isAllowedOnMeasuringComponent() {
		return this.getLookup().equals(AllowedOnMeasuringComponentLookup.constants.ALLOWED_ON_MEASURING_COMPONENT);
	}
	
}
