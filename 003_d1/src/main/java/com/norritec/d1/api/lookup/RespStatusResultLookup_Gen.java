package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Response status result flag
 *
 */

@SuppressWarnings("all")
public class RespStatusResultLookup_Gen extends AbstractComponentLookup<RespStatusResultLookup> {

	/**
	 * Keep in step with getFieldSize, which returns 32 as a literal instead of reading this
	 * constant.
	 */
	private static final int FIELD_SIZE = 32;

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D7_RESP_STATUS_FLG            "
	 *
	 */
	@Override	
	public String fieldName() {
		// 18 characters of name plus 12 spaces make 30, and the spaces stay part of the value.
		return "D7_RESP_STATUS_FLG            ";
	}

	/**
	 * Returns the maximum field size of this field.
	 * @return 32
	 *
	 */
	@Override	
	public int getFieldSize() {
		// Changing FIELD_SIZE alone does not change this result.
		return 32;
	}

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError() {
		// Returns false while ERROR is still null, before initialize.
		return this.getLookup().equals(RespStatusResultLookup.constants.ERROR);
	}

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded() {
		return this.getLookup().equals(RespStatusResultLookup.constants.SUCCEEDED);
	}

}
