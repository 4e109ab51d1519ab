package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether a point issue should be raised.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PointIssueLookup_Gen
	extends
		AbstractComponentLookup<PointIssueLookup> {

	@Override
	public String fieldName() {

		// Padded with blanks to 30 characters.
		return "D1_POINT_ISSUE_FLG            ";
	}
	
	/**
	 * True only for D1PI; every other stored value returns false.
	 */
	public boolean isPointIssueValue() {
		return getLookup().equals(
			PointIssueLookup.constants.POINT_ISSUE_VALUE);
	}
	
}
