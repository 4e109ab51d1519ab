/*
 * Abstract base for the parameter entity whose accessors, DTO methods and owning-list lookup all
 * throw UnsupportedOperationException. A concrete subclass must override each of these it expects
 * to be called.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

abstract public class ServicePointQuantityLogParameter_Gen extends
/*BEGIN_PARENT_CLASS*/ AbstractBusinessEntity<ServicePointQuantityLogParameter> /*END_PARENT_CLASS*/ {

	/**
	 * Downcast of this; a subclass that does not implement ServicePointQuantityLogParameter gets a
	 * ClassCastException here.
	 */
	protected ServicePointQuantityLogParameter thisEntity() {
		return (ServicePointQuantityLogParameter)this;
	}

	public ServicePointQuantityLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The two setDTO overloads, one typed to this entity's DTO and one to the generic
	 * DataTransferObject, do not delegate to each other, so each must be overridden separately.
	 */
	public void setDTO(ServicePointQuantityLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public ServicePointQuantityLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ServicePointQuantityLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws on any subclass that leaves it in place, so owning-list lookups fail until it is
	 * overridden.
	 */
	public List<SimpleEntityList<ServicePointQuantityLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
