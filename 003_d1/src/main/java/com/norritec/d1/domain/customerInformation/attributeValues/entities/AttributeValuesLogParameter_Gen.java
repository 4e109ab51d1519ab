/*
 * Abstract base for the attribute values log parameter entity in which every method except
 * thisEntity throws UnsupportedOperationException. Callers therefore depend on a subclass
 * replacing the id, field, DTO and owning-list accessors.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

// The stub methods below are overridden by generated persistence code.

public abstract class AttributeValuesLogParameter_Gen extends AbstractBusinessEntity<AttributeValuesLogParameter> {

	protected AttributeValuesLogParameter thisEntity() {
		// Casts this to the entity interface. This class does not implement
		// AttributeValuesLogParameter itself, so the cast throws ClassCastException unless the
		// concrete subclass does.
		return (AttributeValuesLogParameter)this;
	}	
	
	public AttributeValuesLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
    /**
     * Overload choice happens at compile time: an argument typed as
     * AttributeValuesLogParameter_DTO binds here, while one typed as the generic
     * DataTransferObject binds to the other setDTO. A subclass that overrides only one therefore
     * leaves the other throwing.
     */
    public void setDTO(AttributeValuesLogParameter_DTO dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Typed DTO accessor matching the getDTO declared on the AttributeValuesLogParameter
     * interface.
     */
    public AttributeValuesLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(DataTransferObject<AttributeValuesLogParameter> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
   /**
     * Returns a list of SimpleEntityLists that contain this entity.
     *  
     * @return list of SimpleEntityList containing this entity
     */
    public List<SimpleEntityList<AttributeValuesLogParameter>> getOwningLists() {
    	throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
