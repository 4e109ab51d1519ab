/*
 * Names the factor subclass field and tests the held lookup against the temperature constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FactorSubclassLookup_Gen extends AbstractComponentLookup<FactorSubclassLookup> {
	public String fieldName() {
		return "FACTOR_SUBCLASS_FLG           ";
	}

	public boolean isTemperature() {
		return this.getLookup().equals(FactorSubclassLookup.constants.TEMPERATURE);
	}
}
