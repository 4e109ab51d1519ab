/*
 * Holds a copy of a specification entity's id, sequence and version. The Per class fills it in
 * getDTO and reads it back in setAbstractDTOValues.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class DynamicOptionSpecification_DTO 
	extends AbstractDataTransferObject<DynamicOptionSpecification>
	implements Versioned {

	private long version;

	/**
	 * Starts at zero rather than null, so a new DTO that is never given a sequence carries zero.
	 */
	private BigInteger sequence = BigInteger.ZERO;
 
	public java.lang.String entityName() {
		return "dynamicOptionSpecification";
	}

	public DynamicOptionSpecification_Id getId() {
		return (DynamicOptionSpecification_Id)getAbstractId();
	}

	public long getVersion(){
		return version;
	}
	public void setVersion(long newVersion){
		version = newVersion;
	}

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger value) {
		sequence = value;
	}
	
	public DynamicOptionSpecification newEntity(){
		return (DynamicOptionSpecification)abstractNewEntity();
	}
}
