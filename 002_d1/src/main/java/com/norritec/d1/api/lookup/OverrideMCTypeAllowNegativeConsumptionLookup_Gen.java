/*
 * Tests whether the current value equals the YES constant. The field name fills all thirty
 * characters, so it carries no trailing padding.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class OverrideMCTypeAllowNegativeConsumptionLookup_Gen extends
		AbstractComponentLookup<OverrideMCTypeAllowNegativeConsumptionLookup> {
	@Override
	public String fieldName() {
		return "OVERRIDE_MC_TYP_ALLOW_NEG_CONS";
	}

	public boolean isYes() {
		return (getLookup().equals(OverrideMCTypeAllowNegativeConsumptionLookup.constants.YES));
	}
}
