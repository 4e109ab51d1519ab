package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Response Status Result Flag
 *
 */

@SuppressWarnings("all")
public class ResponseStatusResultsLookup_Gen extends AbstractComponentLookup<ResponseStatusResultsLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "DG_RESP_STATUS_FLG            "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and must be kept.
		return "DG_RESP_STATUS_FLG            ";
	}

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError() {
		// A value matching neither constant makes both isError and isSucceeded false.
		return this.getLookup().equals(ResponseStatusResultsLookup.constants.ERROR);
	}

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ResponseStatusResultsLookup.constants.SUCCEEDED);
	}

}
