package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AwardSourceValueLookup_Gen
		extends
			AbstractComponentLookup<AwardSourceValueLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// A different field from AwardSourceLookup's, padded with trailing spaces to 30
		// characters.
		return "D1_AWARD_SRC_FLG              ";
	}

	public boolean isStaticValue() {
		return getLookup().equals(AwardSourceValueLookup.constants.STATIC_VALUE);
	}

	public boolean isFactor() {
		return getLookup().equals(AwardSourceValueLookup.constants.FACTOR);
	}
}
