/*
 * Abstract base for the identifier entity. Every accessor and DTO method here throws
 * UnsupportedOperationException, except thisEntity. The persistent subclass in this package
 * overrides getId, getIdValue, getDTO, the generic setDTO and getOwningLists with working
 * versions.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceEventIdentifier_Gen extends
		AbstractBusinessEntity<DeviceEventIdentifier> {
	protected DeviceEventIdentifier thisEntity() {
		// The cast succeeds only for subclasses that also implement the interface, as the
		// persistent subclass does.
		return (DeviceEventIdentifier) this;
	}

	public DeviceEventIdentifier_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getIdValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DeviceEventIdentifier_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DeviceEventIdentifier_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<DeviceEventIdentifier> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<DeviceEventIdentifier>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
