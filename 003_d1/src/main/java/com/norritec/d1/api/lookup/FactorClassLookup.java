/*
 * Declares the factor class lookup with three values, profile, VEE group and number, each fetched
 * by code into the shared constants holder during initialize; the generated class checks the held
 * value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FactorClassLookup extends Lookup {
	static public class Constants {
		public FactorClassLookup PROFILE;
		public FactorClassLookup VEE_GROUP;
		public FactorClassLookup NUMBER;

		public void initialize() {
			PROFILE = LookupHelper.getLookupInstance(FactorClassLookup.class, "D1PR");

			VEE_GROUP = LookupHelper.getLookupInstance(FactorClassLookup.class, "D1VG");

			NUMBER = LookupHelper.getLookupInstance(FactorClassLookup.class, "D1NB");
		}
	}

	public static Constants constants = new Constants();

	public boolean isProfile();

	public boolean isVeeGroup();

	public boolean isNumber();
}
