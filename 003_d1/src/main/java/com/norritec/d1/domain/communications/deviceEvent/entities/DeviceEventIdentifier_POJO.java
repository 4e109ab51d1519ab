/*
 * Plain holder of an identifier's key, value and version, with unguarded getters and setters.
 * toString needs a non-null id, or it throws NullPointerException.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

public class DeviceEventIdentifier_POJO {
	private DeviceEventIdentifier_POJO_Id id;
	private String idValue;
	public long version;

	public DeviceEventIdentifier_POJO_Id getId() {
		return this.id;
	}

	public void setId(DeviceEventIdentifier_POJO_Id newId) {
		this.id = newId;
	}

	public String getIdValue() {
		return this.idValue;
	}

	public void setIdValue(String value) {
		this.idValue = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
