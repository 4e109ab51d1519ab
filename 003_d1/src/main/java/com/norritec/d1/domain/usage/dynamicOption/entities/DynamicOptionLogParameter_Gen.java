package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This entity is used to store Message Parameter of an object. 
 */
public abstract class DynamicOptionLogParameter_Gen
	extends
		AbstractBusinessEntity<DynamicOptionLogParameter>
{

	/**
	 * A self-typed copy of <code>this</code>.
	 */
	protected DynamicOptionLogParameter thisEntity() {
		// This class does not itself implement DynamicOptionLogParameter. The cast succeeds only
		// for a subclass that does.
		return (DynamicOptionLogParameter)this;
	}
		
	
	/**
	 * Override for generated method to return the composite key class
	 */
	public DynamicOptionLogParameter_Id getId() {
		// Every accessor in this class throws, so the concrete entity must override all of them.
		// Calling one on a subclass that does not override it raises
		// UnsupportedOperationException.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}		
	
	/**
	 * @return The messageParameterType entity attribute
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/**
	 * @return The messageParameterValue entity attribute
	 */
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	/**
	 *
	 * The method to set the the provided DTO's 
	 * contents into the Entity.
	 *
	 * @param lowestDto The DTO as from which we need to set the values
	 */
	public void setDTO(DynamicOptionLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * Override for generated method to return the DTO of this entity
	 */
	@Override
	public DynamicOptionLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Sets this entity to equal the supplied DTO.
	 */
	public void setDTO(DataTransferObject<DynamicOptionLogParameter> dto) {
		// This overload takes the generic DTO type, while the other takes the concrete DTO. Both
		// throw unless overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/**
	 * Returns the list(s) that own this instance.
	 */ 
	public List<SimpleEntityList<DynamicOptionLogParameter>> getOwningLists() {
		// This also throws unless overridden, so owning lists cannot be resolved through this base
		// class alone.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	

	
} // end of DynamicOptionLogParameter_Gen
