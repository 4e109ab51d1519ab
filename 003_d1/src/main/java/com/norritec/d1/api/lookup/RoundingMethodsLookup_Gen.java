package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Rounding Methods Field
 *
 */

@SuppressWarnings("all")
public class RoundingMethodsLookup_Gen extends AbstractComponentLookup<RoundingMethodsLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "ROUNDING_METHOD_FLG           "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and must be kept.
		return "ROUNDING_METHOD_FLG           ";
	}

	/**
	 * Is <code>ROUND_DOWN</code>
	 */
	public boolean isRoundDown() {
		// Returns false while ROUND_DOWN is still null.
		return this.getLookup().equals(RoundingMethodsLookup.constants.ROUND_DOWN);
	}

	/**
	 * Is <code>ROUND_UP</code>
	 */
	public boolean isRoundUp() {
		return this.getLookup().equals(RoundingMethodsLookup.constants.ROUND_UP);
	}

	/**
	 * Is <code>ROUND_NEAREST</code>
	 */
	public boolean isRoundNearest() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(RoundingMethodsLookup.constants.ROUND_NEAREST);
	}

}
