/*
 * Declares a lookup type exposing only YES as a named value; initialize() must run before isYes
 * can match it, since the field starts null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsePartialScalarMeasurementsLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isYes();

	static class Constants {
		public UsePartialScalarMeasurementsLookup YES;

		public void initialize() {
			YES = (UsePartialScalarMeasurementsLookup) LookupHelper.getLookupInstance(UsePartialScalarMeasurementsLookup.class, "D2YS");
		}
	}
}
