/*
 * Base for the identifier entity in which every accessor throws UnsupportedOperationException, so
 * a subclass has to override each one before the entity can be read, converted to or from a DTO,
 * or asked for its owning lists.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class AttributeDataSnapshotIdentifier_Gen extends AbstractBusinessEntity<AttributeDataSnapshotIdentifier> {
	/**
	 * The cast succeeds only when the runtime object implements AttributeDataSnapshotIdentifier,
	 * which this abstract class does not declare itself.
	 */
	protected AttributeDataSnapshotIdentifier thisEntity() {
		return (AttributeDataSnapshotIdentifier) this;
	}
	
	
	public AttributeDataSnapshotIdentifier_Id getId() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getIdValue() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	public void setDTO(AttributeDataSnapshotIdentifier_DTO lowestDto) {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public AttributeDataSnapshotIdentifier_DTO getDTO() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * This untyped overload and the typed setDTO above are separate methods, so overriding only
	 * one leaves the other throwing.
	 */
	public void setDTO(DataTransferObject<AttributeDataSnapshotIdentifier> dto) {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<AttributeDataSnapshotIdentifier>> getOwningLists() {
		throw new java.lang.UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
