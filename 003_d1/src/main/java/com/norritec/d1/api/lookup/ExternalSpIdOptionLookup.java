/*
 * Declares a lookup with one value, whose instance is fetched by its code and held in the shared
 * constants object when initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExternalSpIdOptionLookup extends Lookup {
	static public class Constants {
		public ExternalSpIdOptionLookup POPULATE_WITH_MDM_SP_ID;

		public void initialize() {
			POPULATE_WITH_MDM_SP_ID = LookupHelper.getLookupInstance(ExternalSpIdOptionLookup.class, "D2SP");
		}
	}

	public static Constants constants = new Constants();

	public boolean isPopulateWithMdmSpId();
}
