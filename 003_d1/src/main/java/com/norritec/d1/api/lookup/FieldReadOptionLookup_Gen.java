/*
 * Maps the field's current lookup to one of two read options, each method an equals test against a
 * constant from FieldReadOptionLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FieldReadOptionLookup_Gen extends AbstractComponentLookup<FieldReadOptionLookup> {

	public FieldReadOptionLookup_Gen() {
	}

	@Override
	public String fieldName() {
		// Padded with spaces to 30 characters.
		return "FIELD_READ_OPTION             ";
	}

	public boolean isUseOnServiceDate() {
		return getLookup().equals(FieldReadOptionLookup.constants.USE_ON_SERVICE_DATE);
	}

	public boolean isProrateToServiceDate() {
		return getLookup().equals(FieldReadOptionLookup.constants.PRORATE_TO_SERVICE_DATE);
	}
}
