/*
 * DTO for a service point contact, carrying the composite id kept by the base DTO and a version,
 * and able to build a new entity from itself.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointContact_DTO extends AbstractDataTransferObject<ServicePointContact> implements Versioned {
	public String entityName() {
		return "servicePointContact";
	}
	public ServicePointContact_Id getId() {
		// Narrows the base DTO's id to the composite id type.
		return (ServicePointContact_Id) this.getAbstractId();
	}
	private long version;
	public long getVersion() {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	public ServicePointContact newEntity() {
		return (ServicePointContact) this.abstractNewEntity();
	}
}
