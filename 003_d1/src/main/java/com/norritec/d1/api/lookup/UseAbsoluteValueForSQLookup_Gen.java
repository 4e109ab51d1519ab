/*
 * Implements isNo and isYes as equality tests of getLookup() against the shared constants; a value
 * that matches neither makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UseAbsoluteValueForSQLookup_Gen extends AbstractComponentLookup<UseAbsoluteValueForSQLookup> {

	public String fieldName() {
		return "USE_ABS_VAL_FOR_SQ_FLG        ";
	}

	public boolean isNo() {
		return getLookup().equals(UseAbsoluteValueForSQLookup.constants.NO);
	}
	public boolean isYes() {
		return getLookup().equals(UseAbsoluteValueForSQLookup.constants.YES);
	}
}
