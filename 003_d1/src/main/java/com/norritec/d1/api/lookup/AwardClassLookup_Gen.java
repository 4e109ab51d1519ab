package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AwardClassLookup_Gen
		extends
			AbstractComponentLookup<AwardClassLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// Padded with trailing spaces to 30 characters; the spaces are part of the returned name.
		return "AWARD_CLASS_FLG               ";
	}

	public boolean isTranches() {
		return getLookup().equals(AwardClassLookup.constants.TRANCHES);
	}

	public boolean isFixedProfile() {
		return getLookup().equals(AwardClassLookup.constants.FIXED_PROFILE);
	}

	public boolean isPercentage() {
		return getLookup().equals(AwardClassLookup.constants.PERCENTAGE);
	}
}
