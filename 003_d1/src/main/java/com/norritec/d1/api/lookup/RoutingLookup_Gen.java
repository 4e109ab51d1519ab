package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Routing Field
 *
 */

@SuppressWarnings("all")
public class RoutingLookup_Gen extends AbstractComponentLookup<RoutingLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "ROUTING_FLG                   "
	 *
	 */
	@Override	
	public String fieldName() {
		// 11 characters plus 19 spaces make 30. The spaces are part of the value.
		return "ROUTING_FLG                   ";
	}

	/**
	 * Is <code>PASS_THROUGH</code>
	 */
	public boolean isPassThrough() {
		// A value matching neither constant makes both checks false.
		return this.getLookup().equals(RoutingLookup.constants.PASS_THROUGH);
	}

	/**
	 * Is <code>S_P_REQUIRED</code>
	 */
	public boolean isSPRequired() {
		// If getLookup returns null this throws NullPointerException.
		return this.getLookup().equals(RoutingLookup.constants.S_P_REQUIRED);
	}

}
