/*
 * Declares one code, "D1YS", as the YES lookup with a matching test. YES stays null until
 * initialize runs, and PreemptiveOptionOutputLookup uses the same string under its own class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OverrideMCTypeAllowNegativeConsumptionLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isYes();

	static class Constants {

		public OverrideMCTypeAllowNegativeConsumptionLookup YES;

		public void initialize() {
			YES = LookupHelper.getLookupInstance(OverrideMCTypeAllowNegativeConsumptionLookup.class, "D1YS");
		}

	}
}
