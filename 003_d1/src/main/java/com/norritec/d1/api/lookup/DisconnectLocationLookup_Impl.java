package com.norritec.d1.api.lookup;

/**
 * The Lookup 'DisconnectLocationLookup' is used to indicate the location where a
 * disconnect device can be installed on a service point.
 * 
 */

public class DisconnectLocationLookup_Impl extends DisconnectLocationLookup_Gen {

	/**
	 * Only constructor; it adds nothing to the superclass constructor.
	 */
	public DisconnectLocationLookup_Impl() {
		super();
	}
}
