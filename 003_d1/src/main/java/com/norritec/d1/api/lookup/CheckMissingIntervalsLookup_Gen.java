/*
 * Abstract generated base for CheckMissingIntervalsLookup. Its two tests compare getLookup() with
 * the YES and NO constants, and CheckMissingIntervalsLookup_Impl is a concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class CheckMissingIntervalsLookup_Gen extends
		AbstractComponentLookup<CheckMissingIntervalsLookup> {
	public String fieldName() {
		return ("CHECK_MISS_INTV_FLG           ");
	}

	public boolean isYes() {
		return getLookup().equals(CheckMissingIntervalsLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(CheckMissingIntervalsLookup.constants.NO);
	}

}
