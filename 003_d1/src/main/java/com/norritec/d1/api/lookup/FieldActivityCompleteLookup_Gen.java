/*
 * Tests the field's lookup against the NO and YES constants, which stay null until
 * FieldActivityCompleteLookup.Constants.initialize() runs, so neither check returns true before
 * then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FieldActivityCompleteLookup_Gen extends AbstractComponentLookup<FieldActivityCompleteLookup> {

	public FieldActivityCompleteLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "FIELD_ACTIVITY_COMPLETE_FLG   ";
	}

	public boolean isNo() {
		return getLookup().equals(FieldActivityCompleteLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(FieldActivityCompleteLookup.constants.YES);
	}
}
