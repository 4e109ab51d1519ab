/*
 * Tests the component's current value against the electric and gas constants of
 * NoConsServiceTypeLLookup. A null current value throws on equals, and an uninitialized constant
 * makes the test false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class NoConsServiceTypeLLookup_Gen extends AbstractComponentLookup<NoConsServiceTypeLLookup> {
	@Override
	public String fieldName() {
		return "NOCONSSERVICETYPELOOKUP       ";
	}

	public boolean isNoConsElectricL() {
		return (getLookup().equals(NoConsServiceTypeLLookup.constants.NO_CONS_ELECTRIC_L));
	}

	public boolean isNoConsGasL() {
		return (getLookup().equals(NoConsServiceTypeLLookup.constants.NO_CONS_GAS_L));
	}
}
