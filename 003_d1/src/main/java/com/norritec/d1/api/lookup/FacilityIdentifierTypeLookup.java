/*
 * Declares a facility identifier type lookup with one value, external ID, fetched by code into the
 * shared constants holder when initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FacilityIdentifierTypeLookup extends Lookup {
	static public class Constants {
		public FacilityIdentifierTypeLookup EXTERNAL_ID;

		public void initialize() {
			EXTERNAL_ID = LookupHelper.getLookupInstance(FacilityIdentifierTypeLookup.class, "D1EI");
		}
	}

	public static Constants constants = new Constants();

	public boolean isExternalId();
}
