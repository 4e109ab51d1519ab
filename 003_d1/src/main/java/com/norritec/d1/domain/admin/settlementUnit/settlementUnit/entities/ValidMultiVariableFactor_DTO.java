package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * A pure data object implementation that is used to transport the data between UI and server.
 *
 *
 * @see ValidMultiVariableFactor_Id
 */
public class ValidMultiVariableFactor_DTO extends AbstractDataTransferObject<ValidMultiVariableFactor> implements Versioned{

	/**
	 * This can be used to find out which entity this DTO refers to.
	 */
	public String entityName() {
		// Must match the entity name used by the entity properties and the id class.
		return "validMultiVariableFactor";
	}
	
	public ValidMultiVariableFactor_DTO () {
		super();
	}
	
	
	/**
	 * This is the Id of the ValidMultiVariableFactor. If this is {@link ValidMultiVariableFactor_Id#NULL}, the ValidMultiVariableFactor will be added. Otherwise, before this DTO is used, the ValidMultiVariableFactor matching the id value will be loaded into memory and then updated/changed with the other values.
	 */
	@Override
	public ValidMultiVariableFactor_Id getId() {
		// Holds ValidMultiVariableFactor_Id.NULL when a new row is being added.
		return (ValidMultiVariableFactor_Id) getAbstractId();
	}
	
	 /**
	 * The version column used for optimistic locking.
	 */
	private long version;

	/**
	 * The version column used for optimistic locking.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * The version column used for optimistic locking.
	 */
	public void setVersion(long newVersion) {
		// Send back the value read with the entity, unchanged, so the optimistic lock can detect
		// concurrent changes.
		this.version = newVersion;
	}
	
	@Override
	public ValidMultiVariableFactor newEntity() {
		// Builds a new entity from this DTO's values.
		return abstractNewEntity();
	}
	
	
}
