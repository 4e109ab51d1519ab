/*
 * Supplies the field name and both is-checks for the new-device lookup but is abstract, so
 * instances must come from a concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ConnectNewDeviceflgLookup_Gen extends AbstractComponentLookup<ConnectNewDeviceflgLookup> {
	
	public String fieldName()
	{
		return "D1_CONNECT_NEW_DEVICE_FLG     ";
	}
	
	public boolean isDoNotConnectTurnOn()
	{
		return getLookup().equals(ConnectNewDeviceflgLookup.constants.DO_NOT_CONNECT_TURN_ON);
	}
	public boolean isConnectTurnOn()
	{
		return getLookup().equals(ConnectNewDeviceflgLookup.constants.CONNECT_TURN_ON);
	}
}
