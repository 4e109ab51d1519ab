/*
 * Declares a lookup type with one named value, DO_NOT_USE, fetched into the shared Constants
 * object by initialize() and null before that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UseMeasurementLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isDoNotUse();

	static class Constants {
		public UseMeasurementLookup DO_NOT_USE;

		public void initialize() {
			DO_NOT_USE = (UseMeasurementLookup) LookupHelper.getLookupInstance(UseMeasurementLookup.class, "D101");
		}
	}
}
