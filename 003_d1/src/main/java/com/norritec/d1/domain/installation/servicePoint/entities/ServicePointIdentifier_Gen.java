/*
 * Base layer for the service point identifier entity whose getters, getDTO, both setDTO overloads
 * and getOwningLists throw UnsupportedOperationException; a subclass has to override each one
 * before it can be used, as ServicePointIdentifier_Per does for all but the typed setDTO.
 * thisEntity casts this to the entity interface for subclasses that implement it.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointIdentifier_Gen extends AbstractBusinessEntity<ServicePointIdentifier> {
    protected ServicePointIdentifier thisEntity() {
        // Throws ClassCastException when called on a subclass that does not implement
        // ServicePointIdentifier.
        return (ServicePointIdentifier)this;
    }
    public ServicePointIdentifier_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public String getIdValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Overload resolution picks this version for an argument typed as ServicePointIdentifier_DTO;
     * ServicePointIdentifier_Per overrides only the generic setDTO below.
     */
    public void setDTO(ServicePointIdentifier_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    @Override
    public ServicePointIdentifier_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public void setDTO(DataTransferObject<ServicePointIdentifier> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public List<SimpleEntityList<ServicePointIdentifier>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
