/*
 * Tests the lookup against the single YES constant, and overrides getFieldSize to report a size of
 * 1 through FIELD_SIZE.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class YesFlagLookup_Gen extends AbstractComponentLookup<YesFlagLookup> {

	private static final int FIELD_SIZE = 1;

	// Field name
	public String fieldName() {
		return "D1_YES_FLG                    ";
	}

	// Field size
	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isYes() {
		return getLookup().equals(YesFlagLookup.constants.YES);
	}
}
