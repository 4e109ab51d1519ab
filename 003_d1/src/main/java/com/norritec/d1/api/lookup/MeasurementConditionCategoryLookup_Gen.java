/*
 * Names the category flag field and tests the held lookup against the four category constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementConditionCategoryLookup_Gen extends AbstractComponentLookup<MeasurementConditionCategoryLookup> {

	@Override
	public String fieldName() {
		// MSRMT_COND_CAT_FLG is 18 characters, padded with trailing blanks.
		return "MSRMT_COND_CAT_FLG            ";
	}

	/**
	 * Uses equals on the held lookup, so the lookup type's own equality decides the match, not
	 * identity.
	 */
	public boolean isMissing() {
		return getLookup().equals(MeasurementConditionCategoryLookup.constants.MISSING);
	}
	
	public boolean isEstimate() {
		return getLookup().equals(MeasurementConditionCategoryLookup.constants.ESTIMATE);
	}
	
	public boolean isNoRead() {
		return getLookup().equals(MeasurementConditionCategoryLookup.constants.NO_READ);
	}
	
	public boolean isRegular() {
		return getLookup().equals(MeasurementConditionCategoryLookup.constants.REGULAR);
	}
}
