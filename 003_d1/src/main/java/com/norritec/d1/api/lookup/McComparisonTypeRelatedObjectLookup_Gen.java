/*
 * Names the related-object flag field and tests the held lookup against the WORK_CALENDAR and
 * FACTOR constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class McComparisonTypeRelatedObjectLookup_Gen extends AbstractComponentLookup<McComparisonTypeRelatedObjectLookup> {

	@Override
	public String fieldName() {
		// 26 characters of name plus four trailing blanks make 30.
		return "MC_COMPAR_TYPE_REL_OBJ_FLG    ";
	}

	public boolean isWorkCalendar() {
		return getLookup().equals(McComparisonTypeRelatedObjectLookup.constants.WORK_CALENDAR);
	}
	
	public boolean isFactor() {
		return getLookup().equals(McComparisonTypeRelatedObjectLookup.constants.FACTOR);
	}
}
