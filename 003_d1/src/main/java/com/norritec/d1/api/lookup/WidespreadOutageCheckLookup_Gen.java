/*
 * Tells whether the current lookup equals the user-override or the active-outage constant, and
 * reports its field name, which is padded with blanks to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class WidespreadOutageCheckLookup_Gen extends AbstractComponentLookup<WidespreadOutageCheckLookup> {

	// Field name
	public String fieldName() {
		return "WIDESPREAD_OUTAGE_IND_FLG     ";
	}

	public boolean isUserOverride() {
		return getLookup().equals(WidespreadOutageCheckLookup.constants.USER_OVERRIDE);
	}

	public boolean isActiveOutage() {
		return getLookup().equals(WidespreadOutageCheckLookup.constants.ACTIVE_OUTAGE);
	}
}
