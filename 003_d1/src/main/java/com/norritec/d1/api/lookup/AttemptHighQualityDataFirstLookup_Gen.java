package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether high quality data will be requested first for any serial number within a bundle request.
 */
public class AttemptHighQualityDataFirstLookup_Gen extends AbstractComponentLookup<AttemptHighQualityDataFirstLookup>{

	public String fieldName() {
		// 29 characters of name plus one trailing blank make the fixed 30-character width.
		return "ATTEMPT_HIGH_QUALITY_DATA_FLG ";
	}

	/**
	 * Other codes make both checks false.
	 */
	public boolean isYes() {
		return getLookup().equals(AttemptHighQualityDataFirstLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(AttemptHighQualityDataFirstLookup.constants.NO);
	}

}
