/*
 * Declares a single-value outage-type lookup: initialize() resolves its only constant through
 * LookupHelper, and that field stays null until the call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface WidespreadOutageTypeLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isWidespreadOutage();

	class Constants {
		public WidespreadOutageTypeLookup WIDESPREAD_OUTAGE;

		public void initialize() {
			WIDESPREAD_OUTAGE = (WidespreadOutageTypeLookup) LookupHelper.getLookupInstance(WidespreadOutageTypeLookup.class, "D2WS");
		}
	}
}
