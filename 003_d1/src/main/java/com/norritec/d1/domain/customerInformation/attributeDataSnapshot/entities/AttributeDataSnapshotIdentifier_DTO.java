/*
 * Carries the editable state of an identifier: the composite id held by the base class, a version
 * for optimistic locking and the id value.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class AttributeDataSnapshotIdentifier_DTO extends
		AbstractDataTransferObject<AttributeDataSnapshotIdentifier> implements Versioned {
	public String entityName() {
		return "attributeDataSnapshotIdentifier";
	}

	public AttributeDataSnapshotIdentifier_Id getId() {
		return (AttributeDataSnapshotIdentifier_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	private long version;

	/**
	 * Get The identifier value
	 */
	public String getIdValue() {
		return idValue;
	}

	/**
	 * Set The identifier value
	 */
	public void setIdValue(String value) {
		// The limit of 120 matches the length in the idValue metadata; the field starts as an
		// empty string, not null.
		this.idValue = modifyVarCharString("idValue", value, 120);
	}

	private String idValue = "";

	public AttributeDataSnapshotIdentifier newEntity() {
		return (AttributeDataSnapshotIdentifier) abstractNewEntity();
	}

}
