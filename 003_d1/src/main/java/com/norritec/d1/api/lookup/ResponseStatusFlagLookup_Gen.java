package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Response Status Field
 *
 */

@SuppressWarnings("all")
public class ResponseStatusFlagLookup_Gen extends AbstractComponentLookup<ResponseStatusFlagLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D1_RESP_STATUS_FLG            "
	 *
	 */
	@Override	
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters.
		return "D1_RESP_STATUS_FLG            ";
	}

	/**
	 * Is <code>ERROR_1</code>
	 */
	public boolean isError1() {
		// A value matching neither constant makes both isError1 and isSuccesful false.
		return this.getLookup().equals(ResponseStatusFlagLookup.constants.ERROR_1);
	}

	/**
	 * Is <code>SUCCESFUL</code>
	 */
	public boolean isSuccesful() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(ResponseStatusFlagLookup.constants.SUCCESFUL);
	}

}
