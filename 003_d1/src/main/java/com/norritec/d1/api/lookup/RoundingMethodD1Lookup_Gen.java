package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates the rounding method
 *
 */

@SuppressWarnings("all")
public class RoundingMethodD1Lookup_Gen extends AbstractComponentLookup<RoundingMethodD1Lookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D1_ROUND_METHOD_FLG           "
	 *
	 */
	@Override	
	public String fieldName() {
		// 19 characters plus 11 spaces keep the name at 30 characters.
		return "D1_ROUND_METHOD_FLG           ";
	}

	/**
	 * Is <code>ROUND_DOWN</code>
	 */
	public boolean isRoundDown() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(RoundingMethodD1Lookup.constants.ROUND_DOWN);
	}

	/**
	 * Is <code>ROUND_UP</code>
	 */
	public boolean isRoundUp() {
		// A value matching neither constant makes both checks false.
		return this.getLookup().equals(RoundingMethodD1Lookup.constants.ROUND_UP);
	}

}
