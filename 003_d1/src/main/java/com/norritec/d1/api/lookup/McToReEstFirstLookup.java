/*
 * Declares a four-valued lookup; initialize() on the shared Constants object fetches PRIMARY,
 * INTERVAL, SCALAR and SECONDARY from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface McToReEstFirstLookup extends Lookup {
	/**
	 * Interface fields are implicitly static and final, so this one object is shared by every
	 * caller, and its fields hold null until initialize() assigns them.
	 */
	Constants constants = new Constants();

	boolean isPrimary();

	boolean isInterval();

	boolean isScalar();

	boolean isSecondary();

	public static class Constants {
		public McToReEstFirstLookup PRIMARY;
		public McToReEstFirstLookup INTERVAL;
		public McToReEstFirstLookup SCALAR;
		public McToReEstFirstLookup SECONDARY;

		public void initialize() {
			PRIMARY = (McToReEstFirstLookup) LookupHelper.getLookupInstance(McToReEstFirstLookup.class, "D1PR");
			INTERVAL = (McToReEstFirstLookup) LookupHelper.getLookupInstance(McToReEstFirstLookup.class, "D1IR");
			SCALAR = (McToReEstFirstLookup) LookupHelper.getLookupInstance(McToReEstFirstLookup.class, "D1SL");
			SECONDARY = (McToReEstFirstLookup) LookupHelper.getLookupInstance(McToReEstFirstLookup.class, "D1SC");

		}
	}
}
