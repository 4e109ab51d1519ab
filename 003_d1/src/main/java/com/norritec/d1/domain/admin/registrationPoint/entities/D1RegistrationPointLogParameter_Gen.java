/*
 * Abstract base for the parameter entity. Every accessor and DTO method throws
 * UnsupportedOperationException, so a concrete subclass has to override each one before the entity
 * can be used. The only working method is thisEntity, a cast of this to the entity interface that
 * spares subclasses from casting themselves.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class D1RegistrationPointLogParameter_Gen
	extends
		AbstractBusinessEntity<D1RegistrationPointLogParameter> {
	/**
	 * Returns the reference of this entity. Eliminates the need to cast.
	 */
	protected D1RegistrationPointLogParameter thisEntity() {
		// Succeeds only when the concrete subclass implements D1RegistrationPointLogParameter;
		// otherwise it throws ClassCastException.
		return (D1RegistrationPointLogParameter) this;
	}

	public D1RegistrationPointLogParameter_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getMessageParameterValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Both setDTO overloads, the typed one and the generic one below, throw until a subclass
	 * overrides them.
	 */
	public void setDTO(D1RegistrationPointLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public D1RegistrationPointLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<D1RegistrationPointLogParameter> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Also throws until overridden, so code that needs the lists owning this row can't rely on
	 * this base alone.
	 */
	public List<SimpleEntityList<D1RegistrationPointLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
