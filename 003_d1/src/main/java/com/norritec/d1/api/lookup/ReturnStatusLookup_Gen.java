package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Return Status Field
 *
 */

@SuppressWarnings("all")
public class ReturnStatusLookup_Gen extends AbstractComponentLookup<ReturnStatusLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D1_RETURN_STATUS_FLG          "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and are part of the returned string.
		return "D1_RETURN_STATUS_FLG          ";
	}

	/**
	 * Is <code>RETURN_FIRST_STATE</code>
	 */
	public boolean isReturnFirstState() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ReturnStatusLookup.constants.RETURN_FIRST_STATE);
	}

	/**
	 * Is <code>RETURN_ALL_STATES</code>
	 */
	public boolean isReturnAllStates() {
		// Returns false while RETURN_ALL_STATES is still null.
		return this.getLookup().equals(ReturnStatusLookup.constants.RETURN_ALL_STATES);
	}

}
