/*
 * Tests the current value of the NO_CONS_SVC_TYPE_FLG field against the gas and electric
 * constants. Both tests return false while the constants are still null, and they throw
 * NullPointerException if the current value is null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class NoConsServiceTypeLookup_Gen extends AbstractComponentLookup<NoConsServiceTypeLookup> {
	@Override
	public String fieldName() {
		return "NO_CONS_SVC_TYPE_FLG          ";
	}

	public boolean isNoConsGas() {
		return (getLookup().equals(NoConsServiceTypeLookup.constants.NO_CONS_GAS));
	}

	public boolean isNoConsElectric() {
		return (getLookup().equals(NoConsServiceTypeLookup.constants.NO_CONS_ELECTRIC));
	}
}
