package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Request mode field
 *
 */

@SuppressWarnings("all")
public class RequestModeLookup_Gen extends AbstractComponentLookup<RequestModeLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "REQUEST_MODE_FLG              "
	 *
	 */
	@Override	
	public String fieldName() {
		// The trailing spaces keep the name at 30 characters and must stay in the string.
		return "REQUEST_MODE_FLG              ";
	}

	/**
	 * Is <code>ONLINE</code>
	 */
	public boolean isOnline() {
		// A value matching neither constant makes both isOnline and isBatch false.
		return this.getLookup().equals(RequestModeLookup.constants.ONLINE);
	}

	/**
	 * Is <code>BATCH</code>
	 */
	public boolean isBatch() {
		return this.getLookup().equals(RequestModeLookup.constants.BATCH);
	}

}
