/*
 * Compares an efficiency lookup with each of the four shared constants and names its field; the
 * four checks are independent equals calls.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class EfficiencyLookup_Gen extends
		AbstractComponentLookup<EfficiencyLookup> {

	@Override
	public String fieldName() {
		return "EFFICIENCY_FLG                ";
	}

	/**
	 * Before initialize() sets VERY_VERY_LATE, it is null, so this returns false.
	 */
	public boolean isVeryVeryLate() {
		return this.getLookup().equals(EfficiencyLookup.constants.VERY_VERY_LATE);
	}

	public boolean isLate() {
		return this.getLookup().equals(EfficiencyLookup.constants.LATE);
	}

	public boolean isVeryLate() {
		return this.getLookup().equals(EfficiencyLookup.constants.VERY_LATE);
	}

	/**
	 * A value equal to none of the four constants makes every check here return false.
	 */
	public boolean isWithinTolerance() {
		return this.getLookup().equals(EfficiencyLookup.constants.WITHIN_TOLERANCE);
	}

}
