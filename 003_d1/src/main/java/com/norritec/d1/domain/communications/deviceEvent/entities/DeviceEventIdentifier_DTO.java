/*
 * Carries the editable state of a device event identifier, its value and its version, between
 * callers and the entity. newEntity turns a filled DTO into an entity.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceEventIdentifier_DTO extends
		AbstractDataTransferObject<DeviceEventIdentifier> implements
		Versioned {
	private long version;
	/**
	 * Starts as an empty string rather than null.
	 */
	private String idValue = "";

	public String entityName() {
		return "deviceEventIdentifier";
	}

	public DeviceEventIdentifier_Id getId() {
		return (DeviceEventIdentifier_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getIdValue() {
		return this.idValue;
	}

	public void setIdValue(String value) {
		// Passes the value through modifyVarCharString with the field name and a limit of 120, the
		// same length that the value column declares.
		this.idValue = modifyVarCharString("idValue", value, 120);
	}

	public DeviceEventIdentifier newEntity() {
		return (DeviceEventIdentifier) abstractNewEntity();
	}
}
