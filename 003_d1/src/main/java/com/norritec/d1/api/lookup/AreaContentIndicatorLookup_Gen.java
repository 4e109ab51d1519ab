package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether the source of the read contains final measurements or needs validation (previous collected data).
 */
public class AreaContentIndicatorLookup_Gen extends AbstractComponentLookup<AreaContentIndicatorLookup>{

	/**
	 * Field name padded with trailing blanks to 30 characters.
	 */
	public String fieldName() {
		return "D2_AREA_CONTENT_FLG           ";
	}

	public boolean isFinalMeasurement() {
		return getLookup().equals(AreaContentIndicatorLookup.constants.FINAL_MEASUREMENT);
	}

	/**
	 * Compares with PRE_V_E_E; other codes make both checks false.
	 */
	public boolean isPreVEE() {
		return getLookup().equals(AreaContentIndicatorLookup.constants.PRE_V_E_E);
	}

}
