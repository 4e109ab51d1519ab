/*
 * Declares the electric and gas codes "E   " and "G   " as typed lookups with a test for each.
 * NoConsServiceTypeLookup uses the same strings, but these are requested under this interface's
 * class. The fields stay null until initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface NoConsServiceTypeLLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isNoConsElectricL();

	public boolean isNoConsGasL();

	static class Constants {

		public NoConsServiceTypeLLookup NO_CONS_ELECTRIC_L;

		public NoConsServiceTypeLLookup NO_CONS_GAS_L;

		public void initialize() {
			NO_CONS_ELECTRIC_L = LookupHelper.getLookupInstance(NoConsServiceTypeLLookup.class, "E   ");
			NO_CONS_GAS_L = LookupHelper.getLookupInstance(NoConsServiceTypeLLookup.class, "G   ");
		}

	}
}
