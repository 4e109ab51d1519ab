package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Response Status Result Flag
 *
 */

@SuppressWarnings("all")
public class ResponseStatusResultLookup_Gen extends AbstractComponentLookup<ResponseStatusResultLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D6_RESP_STATUS_FLG            "
	 *
	 */
	@Override	
	public String fieldName() {
		// 18 characters plus 12 spaces keep the name at the fixed 30-character width.
		return "D6_RESP_STATUS_FLG            ";
	}

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ResponseStatusResultLookup.constants.SUCCEEDED);
	}

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError() {
		// Returns false while ERROR is still null.
		return this.getLookup().equals(ResponseStatusResultLookup.constants.ERROR);
	}

}
