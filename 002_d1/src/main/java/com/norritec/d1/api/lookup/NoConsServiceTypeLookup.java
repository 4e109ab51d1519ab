/*
 * Declares the gas and electric codes "G   " and "E   " as typed lookups with one test each. The
 * fields stay null until initialize runs, and NoConsServiceTypeLLookup also uses these strings
 * under its own class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface NoConsServiceTypeLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isNoConsGas();

	public boolean isNoConsElectric();

	static class Constants {

		public NoConsServiceTypeLookup NO_CONS_GAS;

		public NoConsServiceTypeLookup NO_CONS_ELECTRIC;

		public void initialize() {
			NO_CONS_GAS = LookupHelper.getLookupInstance(NoConsServiceTypeLookup.class, "G   ");
			NO_CONS_ELECTRIC = LookupHelper.getLookupInstance(NoConsServiceTypeLookup.class, "E   ");
		}

	}
}
