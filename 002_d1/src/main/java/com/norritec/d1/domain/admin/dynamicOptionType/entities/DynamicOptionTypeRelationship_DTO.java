/*
 * Carries a relationship's id, sequence and version between layers; the id is stored in the base
 * class and cast back on read, and newEntity builds an entity from these values through the base.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**
 * Generated DTO for DynamicOptionTypeRelationship.
 * 
 * @see com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeRelationship_Impl
 */
public class DynamicOptionTypeRelationship_DTO extends AbstractDataTransferObject<DynamicOptionTypeRelationship> implements Versioned {
	public String entityName() {
		return "dynamicOptionTypeRelationship";
	}
	
	public DynamicOptionTypeRelationship_Id getId() {
		return (DynamicOptionTypeRelationship_Id) getAbstractId();
	}

	private long version;
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * Starts at zero rather than null, so an unfilled DTO reports 0; getDTO on the entity
	 * overwrites it with the entity's own value.
	 */
	private BigInteger sequence = BigInteger.ZERO;
	
	public BigInteger getSequence() {
		return sequence;
	}
	
	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

	public DynamicOptionTypeRelationship newEntity(){
		return (DynamicOptionTypeRelationship)abstractNewEntity();
	}
}
