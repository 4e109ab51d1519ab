/*
 * Declares the life support lookup with two values and their checks, filled by initialize() and
 * compared in LifeSupportLookup_Gen.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface LifeSupportLookup extends Lookup {

	public static class Constants {
		public LifeSupportLookup LIFE_SUPPORT_SENSITIVE_LOAD_SUPPORT;
		public LifeSupportLookup NONELIFE_SUPPORT;
		public void initialize() {
			// Both codes end in a space, which keeps them four characters long like the other
			// codes here.
			LIFE_SUPPORT_SENSITIVE_LOAD_SUPPORT = (LifeSupportLookup) LookupHelper.getLookupInstance(LifeSupportLookup.class, "D1Y ");
			NONELIFE_SUPPORT = (LifeSupportLookup) LookupHelper.getLookupInstance(LifeSupportLookup.class, "D1N ");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isLifeSupportSensitiveLoadSupport();

	public boolean isNonelifeSupport();
}
