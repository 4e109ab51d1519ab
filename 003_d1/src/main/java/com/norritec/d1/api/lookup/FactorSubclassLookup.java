/*
 * Declares the factor subclass lookup with one value, temperature, whose instance initialize
 * fetches by code into the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FactorSubclassLookup extends Lookup {
	static public class Constants {
		public FactorSubclassLookup TEMPERATURE;

		public void initialize() {
			TEMPERATURE = LookupHelper.getLookupInstance(FactorSubclassLookup.class, "D1TM");
		}
	}

	public static Constants constants = new Constants();

	public boolean isTemperature();
}
