/*
 * Abstract base for the service point contact entity. Each of its id, DTO and owning-list methods
 * throws UnsupportedOperationException, so a concrete subclass must override each one before it
 * can be used.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointContact_Gen extends AbstractBusinessEntity<ServicePointContact> {
	protected ServicePointContact thisEntity() {
		return (ServicePointContact) this;
	}

	public ServicePointContact_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two setDTO overloads exist; a call whose argument is statically a ServicePointContact_DTO
	 * selects this one.
	 */
	public void setDTO(ServicePointContact_DTO dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointContact_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ServicePointContact> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<ServicePointContact>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
