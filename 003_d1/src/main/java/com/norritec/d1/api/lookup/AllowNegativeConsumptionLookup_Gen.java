/*
 * Answers only whether the wrapped lookup equals the shared ALLOWED constant, so any other stored
 * value makes isAllowed() return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Negative Consumption.
 */
@SuppressWarnings ("all")
public class AllowNegativeConsumptionLookup_Gen extends AbstractComponentLookup<AllowNegativeConsumptionLookup> {

	public String fieldName() {
		return "ALLOW_NEG_CONSUMPTION_FLG     ";
	}
	
	public boolean isAllowed() {
		return this.getLookup().equals(AllowNegativeConsumptionLookup.constants.ALLOWED);
	}
	
}
