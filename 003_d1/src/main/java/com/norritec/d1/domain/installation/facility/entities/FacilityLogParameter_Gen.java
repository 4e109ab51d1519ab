package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/** 
 * Facility Log Parameter.
 *
 * 
 */
abstract public class FacilityLogParameter_Gen extends AbstractBusinessEntity<FacilityLogParameter> {

    /**
     * The cast succeeds only when the runtime class also implements FacilityLogParameter.
     * Otherwise it throws ClassCastException.
     */
    protected FacilityLogParameter thisEntity() {
        return (FacilityLogParameter) this;
    } 

    /** 
     * Gets the ID field.
     * @return The ID field.
     */
    
    public FacilityLogParameter_Id getId() {
        // Every method below throws UnsupportedOperationException unless a subclass overrides it,
        // so calling one on an instance without overrides fails at runtime.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * Gets the Message Parameter Type Flag field.
     *
     * @return The Message Parameter Type Flag field.
     */
    
    public MessageParameterTypeLookup getMessageParameterType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * Gets the Message Parameter Value field.
     * @return The Message Parameter Value field.
     */
    
    public String getMessageParameterValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * Sets this entity based on the provided Data Transfer Object.
     *
     *  
     * @param lowestDto The Data Transfer Object provided.
     */
    
    public void setDTO(FacilityLogParameter_DTO lowestDto) {
        // Java picks this overload when the argument's static type is FacilityLogParameter_DTO. A
        // plain DataTransferObject reference selects the generic overload below.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    
    /**
     * Converts this entity to a Data Transfer Object.
     * @return The generated DTO.
     */
  
    public FacilityLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /** 
     * Sets this entity based on the provided Data Transfer Object.
     *
     *  
     * @param entityAsDTO The Data Transfer Object provided.
     */
    
    public void setDTO(DataTransferObject<FacilityLogParameter> entityAsDTO) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the lists that contain the owner of this entity.
     * @return The owning lists of this entity.
     */
    
    public List<SimpleEntityList<FacilityLogParameter>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
