/*
 * Base class for the identifier entity in which each accessor and DTO method throws
 * UnsupportedOperationException, so any method used must be overridden.
 * D1RegistrationPointIdentifier_Per overrides getId, getIdValue, getDTO, the DataTransferObject
 * form of setDTO, and getOwningLists.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract class for 'D1RegistrationPointIdentifier'.
 * 
 */
public abstract class D1RegistrationPointIdentifier_Gen extends AbstractBusinessEntity<D1RegistrationPointIdentifier> {    
    
    /**
     * The cast holds only for subclasses that also implement D1RegistrationPointIdentifier, as
     * D1RegistrationPointIdentifier_Per does.
     */
    protected D1RegistrationPointIdentifier thisEntity() {
        return (D1RegistrationPointIdentifier) this;
    }

    public D1RegistrationPointIdentifier_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getIdValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(D1RegistrationPointIdentifier_DTO dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public D1RegistrationPointIdentifier_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<D1RegistrationPointIdentifier> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<D1RegistrationPointIdentifier>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
