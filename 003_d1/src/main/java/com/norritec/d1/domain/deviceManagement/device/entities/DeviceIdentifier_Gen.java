/*
 * Abstract base class for the device identifier entity. Apart from thisEntity, each method here
 * only throws UnsupportedOperationException, so a concrete subclass such as DeviceIdentifier_Per
 * must override every accessor it needs before the entity can be used.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/** Generated base class for DeviceIdentifier.
 * 
 */
public abstract class DeviceIdentifier_Gen extends AbstractBusinessEntity<DeviceIdentifier>{

	
	/** Returns this object as a DeviceIdentifier.
	 */
	protected DeviceIdentifier thisEntity() {
		// This cast succeeds only when the runtime object also implements DeviceIdentifier, as
		// DeviceIdentifier_Per does.
		return (DeviceIdentifier) this;
	}
	
	public DeviceIdentifier_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the idValue attribute.
	 * @return Object of type String
	 */
	public String getIdValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * A typed overload alongside the generic setDTO below; the two are separate methods, and a
	 * subclass must override each one it uses.
	 */
	public void setDTO(DeviceIdentifier_DTO lowestDTO) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public DeviceIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	
	public void setDTO(DataTransferObject<DeviceIdentifier> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * A subclass returns the lists that contain this entity, for example its device's identifier
	 * list.
	 */
	public List<SimpleEntityList<DeviceIdentifier>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
