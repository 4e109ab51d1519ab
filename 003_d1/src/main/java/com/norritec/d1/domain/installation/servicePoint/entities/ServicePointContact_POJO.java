/*
 * Plain holder for a service point contact's composite id and version. Its toString prefixes the
 * id's text with "Entity: ".
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointContact_POJO {
	private ServicePointContact_POJO_Id id;
	public ServicePointContact_POJO_Id getId() {
		return this.id;
	}
	public void setId(ServicePointContact_POJO_Id newId) {
		this.id = newId;
	}
	/**
	 * Public as well as accessible through getVersion and setVersion, so both paths read the same
	 * field.
	 */
	public long version;
	public long getVersion () {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
