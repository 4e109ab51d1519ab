/*
 * Abstract base for the relationship entity in which every accessor throws
 * UnsupportedOperationException, so a concrete subclass must override each one it needs; the
 * persistent subclass overrides getId, getSequence, getDTO, the generic setDTO and getOwningLists.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

/**
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Impl
 */
public abstract class DynamicOptionTypeRelationship_Gen extends AbstractBusinessEntity<DynamicOptionTypeRelationship> {
	/**
	 * The cast holds only for subclasses that also implement DynamicOptionTypeRelationship, as the
	 * persistent class does; otherwise it throws ClassCastException.
	 */
	protected DynamicOptionTypeRelationship thisEntity() {
		return (DynamicOptionTypeRelationship) this;
	}

	public DynamicOptionTypeRelationship_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DynamicOptionTypeRelationship_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DynamicOptionTypeRelationship_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<DynamicOptionTypeRelationship> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The lists returned are the collections that hold this entity as a child; the persistent
	 * override fills them from the owning type.
	 */
	public List<SimpleEntityList<DynamicOptionTypeRelationship>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
