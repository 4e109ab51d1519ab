/*
 * Checks the current value against the shared YES constant; the field name string is padded with
 * trailing spaces to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsePartialScalarMeasurementsLookup_Gen extends AbstractComponentLookup<UsePartialScalarMeasurementsLookup> {

	public String fieldName() {
		return "USE_PARTIAL_SCLR_MSRMTS_FLG   ";
	}

	public boolean isYes() {
		return getLookup().equals(UsePartialScalarMeasurementsLookup.constants.YES);
	}
}
