package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Response Status Field
 *
 */

@SuppressWarnings("all")
public class ResponseStatusLookup_Gen extends AbstractComponentLookup<ResponseStatusLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D3_RESP_STATUS_FLG            "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces pad the name to 30 characters and are part of the returned string.
		return "D3_RESP_STATUS_FLG            ";
	}

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded() {
		// Returns false before initialize has set SUCCEEDED.
		return this.getLookup().equals(ResponseStatusLookup.constants.SUCCEEDED);
	}

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError() {
		// A value matching neither constant makes both checks false.
		return this.getLookup().equals(ResponseStatusLookup.constants.ERROR);
	}

}
