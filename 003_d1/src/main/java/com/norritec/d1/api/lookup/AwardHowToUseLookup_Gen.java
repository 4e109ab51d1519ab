package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AwardHowToUseLookup_Gen
		extends
			AbstractComponentLookup<AwardHowToUseLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and are returned with it.
		return "AWARD_HOW_TO_USE_FLG          ";
	}

	public boolean isAdditive() {
		return getLookup().equals(AwardHowToUseLookup.constants.ADDITIVE);
	}

	public boolean isSubtractive() {
		return getLookup().equals(AwardHowToUseLookup.constants.SUBTRACTIVE);
	}
}
