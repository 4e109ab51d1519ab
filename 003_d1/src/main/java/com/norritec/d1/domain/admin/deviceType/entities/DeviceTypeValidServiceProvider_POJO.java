/*
 * Plain holder for a DeviceTypeValidServiceProvider record: a composite id and a version, with
 * toString printing the id after an "Entity: " prefix.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

/**
 *
 * POJO for entity DeviceTypeValidServiceProvider.
 */
public class DeviceTypeValidServiceProvider_POJO {
	private DeviceTypeValidServiceProvider_POJO_Id id;
	public DeviceTypeValidServiceProvider_POJO_Id getId() {
		return id;
	}

	public void setId(DeviceTypeValidServiceProvider_POJO_Id newId) {
		id = newId;
	}
    public long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

	public String toString() {
			return "Entity: " + id.toString();
	}
}
