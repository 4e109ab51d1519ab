/*
 * Typed accessor for the ping type field, telling application-level from network-level values by
 * equals against shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TypeOfPingLookup_Gen extends AbstractComponentLookup<TypeOfPingLookup> {
	public String fieldName() {	         
		// Padded to 30 characters: 15 letters plus 15 spaces.
		return "D7_TYPE_OF_PING               ";	         
	}
	public boolean isAppLevelPing() {	         
		return (getLookup().equals(TypeOfPingLookup.constants.APP_LEVEL_PING));	         
	}
	public boolean isNetworkLevelPing() {	         
		return (getLookup().equals(TypeOfPingLookup.constants.NETWORK_LEVEL_PING));	         
	}
}
