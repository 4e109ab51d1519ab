/*
 * Tests whether the current lookup equals the one outage-type constant; the returned field name
 * carries trailing blanks up to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class WidespreadOutageTypeLookup_Gen extends AbstractComponentLookup<WidespreadOutageTypeLookup> {

	// Field name
	public String fieldName() {
		return "WIDE_OUTAGE_TYPE_FLG          ";
	}

	public boolean isWidespreadOutage() {
		return getLookup().equals(WidespreadOutageTypeLookup.constants.WIDESPREAD_OUTAGE);
	}
}
