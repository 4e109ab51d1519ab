package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Persistence class for entity service point type disconnect location. This is one of several child entities that belong to
 * the parent service point type.
 */
public class ServicePointTypeDisconnectLocation_POJO {

	private ServicePointTypeDisconnectLocation_POJO_Id id;
	private String businessObjectDataArea;
	public long version;

	public ServicePointTypeDisconnectLocation_POJO_Id getId() {
		return id;
	}

	public void setId(ServicePointTypeDisconnectLocation_POJO_Id newId) {
		this.id = newId;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// This dereferences id, so toString throws NullPointerException until setId has been
		// called.
		return "Entity: " + id.toString();
	}
}
