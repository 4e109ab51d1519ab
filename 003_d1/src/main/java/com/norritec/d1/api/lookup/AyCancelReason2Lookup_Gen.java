package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AyCancelReason2Lookup_Gen
		extends
			AbstractComponentLookup<AyCancelReason2Lookup> {
	/**
	 * Returned by getFieldSize(); 254 is far wider than the four-character codes this lookup
	 * defines, and callers get 254.
	 */
	private static final int FIELD_SIZE = 254;

	/**
	 * The name of the field storing the lookup value.
	 * 
	 * @return the field name
	 */
	public String fieldName() {
		return "AY_CANCEL_REASON              ";
	}

	/**
	 * Return the maximum number of characters in this lookup field.
	 * 
	 * @return the field size
	 */
	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isCR2() {
		return getLookup().equals(AyCancelReason2Lookup.constants.CR2);
	}

	public boolean isCR1() {
		return getLookup().equals(AyCancelReason2Lookup.constants.CR1);
	}
}
