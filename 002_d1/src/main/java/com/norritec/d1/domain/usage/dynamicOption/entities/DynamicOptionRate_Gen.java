/*
 * Base entity class for a dynamic option rate whose accessors, DTO conversions and owning-list
 * lookup all throw UnsupportedOperationException. A subclass has to override them before they
 * return anything. Only thisEntity has a working body, casting the instance to the
 * DynamicOptionRate interface.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

public abstract class DynamicOptionRate_Gen
		extends AbstractBusinessEntity<DynamicOptionRate>
{

	protected DynamicOptionRate thisEntity() {
		return (DynamicOptionRate) this;
	}

	public DynamicOptionRate_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	//
	//attribute methods for sequence
	//
	public BigInteger getSequence() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one typed to DynamicOptionRate_DTO and one to the generic
	 * DataTransferObject, and each throws until overridden.
	 */
	public void setDTO(DynamicOptionRate_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public DynamicOptionRate_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(final DataTransferObject<DynamicOptionRate> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<DynamicOptionRate>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
