/*
 * Declares the outage-check lookup with two predicates and the shared Constants holder;
 * initialize() resolves USER_OVERRIDE and ACTIVE_OUTAGE through LookupHelper, and code comparing
 * against them depends on it having run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface WidespreadOutageCheckLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isUserOverride();

	boolean isActiveOutage();

	class Constants {
		public WidespreadOutageCheckLookup USER_OVERRIDE;

		public WidespreadOutageCheckLookup ACTIVE_OUTAGE;

		public void initialize() {
			USER_OVERRIDE = (WidespreadOutageCheckLookup) LookupHelper.getLookupInstance(WidespreadOutageCheckLookup.class, "D1UO");
			ACTIVE_OUTAGE = (WidespreadOutageCheckLookup) LookupHelper.getLookupInstance(WidespreadOutageCheckLookup.class, "D1AO");
		}
	}
}
