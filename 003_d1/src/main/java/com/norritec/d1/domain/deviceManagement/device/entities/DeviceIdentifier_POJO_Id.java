/*
 * Plain-object counterpart of the device identifier key. It holds the device object, its id and
 * the raw lookup, and it does not convert the lookup. The entity name and property names match
 * those returned by DeviceIdentifier_Id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/** Id for the business entity DeviceIdentifier.
 */
public class DeviceIdentifier_POJO_Id extends HibernatePOJOCompositeId {


	
	/**
	 * Set only through setDevice; an id built with setDeviceId alone returns null here.
	 */
	public Device_POJO getDevice() {
		return(this._device);
	}
	
	/**
	 * Also takes the device's id, and a null device clears both fields.
	 */
	protected void setDevice(Device_POJO aValue) {
		this._device = aValue;
		if(aValue == null) {
			this._deviceId = null;
		}
		else {
			this._deviceId = aValue.getId();
		}
	}
	protected void setDeviceId(Device_POJO_Id anId) {
		this._deviceId = anId;
	}
	
	public Device_POJO_Id getDeviceId() {
		return(this._deviceId);
	}
	public HibernatePOJOLookup getDeviceIdentifierType() {
		return(this._deviceIdentifierType);
	}
	
	protected void setDeviceIdentifierType(HibernatePOJOLookup lookup) {
		this._deviceIdentifierType=lookup;
	}

	
	private Device_POJO _device;
	private Device_POJO_Id _deviceId;
	private HibernatePOJOLookup _deviceIdentifierType;

	
	
	public String getEntityName() {
		return "deviceIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"deviceId"};
	}
	public String[] getSimpleProperties() {
		return new String[] {"deviceIdentifierType"};
	}
	

}
