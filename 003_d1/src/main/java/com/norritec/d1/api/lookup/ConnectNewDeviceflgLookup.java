/*
 * Declares a two-valued lookup type, connect-and-turn-on versus do-not-connect, whose values are
 * resolved by code through LookupHelper and held in the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConnectNewDeviceflgLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	
	public boolean isDoNotConnectTurnOn();
	public boolean isConnectTurnOn();
	public static class Constants {
		public ConnectNewDeviceflgLookup DO_NOT_CONNECT_TURN_ON;
		public ConnectNewDeviceflgLookup CONNECT_TURN_ON;
		
		public void initialize() {
			// Both fields are null until this runs.
			DO_NOT_CONNECT_TURN_ON = LookupHelper.getLookupInstance(ConnectNewDeviceflgLookup.class, "D1NC");
			CONNECT_TURN_ON = LookupHelper.getLookupInstance(ConnectNewDeviceflgLookup.class, "D1CN");
		}
	}
}
