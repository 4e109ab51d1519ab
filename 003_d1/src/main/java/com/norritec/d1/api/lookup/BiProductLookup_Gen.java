package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BiProductLookup_Gen
		extends
			AbstractComponentLookup<BiProductLookup> {
	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		// Padded with trailing spaces to 30 characters; the padding is part of the returned name.
		return "BI_PRODUCT_FLG                ";
	}

	public boolean isCcb() {
		return getLookup().equals(BiProductLookup.constants.CCB);
	}

	public boolean isOdm() {
		return getLookup().equals(BiProductLookup.constants.ODM);
	}

	public boolean isMdm() {
		return getLookup().equals(BiProductLookup.constants.MDM);
	}

	public boolean isMwm() {
		return getLookup().equals(BiProductLookup.constants.MWM);
	}
}
