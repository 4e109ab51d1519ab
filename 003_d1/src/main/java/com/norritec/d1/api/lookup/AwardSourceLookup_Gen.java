package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AwardSourceLookup_Gen
		extends
			AbstractComponentLookup<AwardSourceLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// Padded with trailing spaces to 30 characters, and the padding is returned with the name.
		return "AWARD_SOURCE_FLG              ";
	}

	public boolean isFactor() {
		return getLookup().equals(AwardSourceLookup.constants.FACTOR);
	}

	public boolean isStaticValue() {
		return getLookup().equals(AwardSourceLookup.constants.STATIC_VALUE);
	}
}
