/*
 * Base of the specification entity chain Gen, Impl, Per. Its accessors throw
 * UnsupportedOperationException, and DynamicOptionSpecification_Per overrides them with the real
 * id and sequence state.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

public abstract class DynamicOptionSpecification_Gen extends AbstractBusinessEntity<DynamicOptionSpecification> {

	/**
	 * Casts this to the entity interface, which works only for subclasses that implement it, as
	 * DynamicOptionSpecification_Per does.
	 */
	protected DynamicOptionSpecification thisEntity(){
		return (DynamicOptionSpecification)this;
	}

	
	/**
	 * Per overrides this with a cast of the private id, and Per's getters call verifyFreshState
	 * before returning.
	 */
	public DynamicOptionSpecification_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Gets the value of the sequence field.
	 * 
	 * @return the field's corresponding value.
	 */    
	public BigInteger getSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(
		DynamicOptionSpecification_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Per's override builds a new DTO from the current id, sequence and version on each call.
	 */
	public DynamicOptionSpecification_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Per's override hands the DTO to setDTOEtc.
	 */
	public void setDTO(DataTransferObject<DynamicOptionSpecification> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Get the list of the Owning lists that have this entity in them
	 */
	public List<SimpleEntityList<DynamicOptionSpecification>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
