/*
 * Reports whether the first-read field holds the NO or the YES constant, both filled by
 * FirstReadIndicatorLookup.Constants.initialize(); the field name is padded to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class FirstReadIndicatorLookup_Gen extends AbstractComponentLookup<FirstReadIndicatorLookup> {

	public FirstReadIndicatorLookup_Gen() {
	}

	@Override
	public String fieldName() {
		return "INT_FIRST_READ_FLG            ";
	}

	public boolean isNo() {
		return getLookup().equals(FirstReadIndicatorLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(FirstReadIndicatorLookup.constants.YES);
	}
}
