/*
 * Abstract base for the identifier entity in which every accessor except thisEntity throws
 * UnsupportedOperationException. The real state and behaviour come from
 * CommunicationInIdentifier_Per, which reaches this class through the empty _Impl subclass and
 * overrides these methods. An object of a class that does not override them fails at runtime
 * instead of returning a default.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CommunicationInIdentifier_Gen extends AbstractBusinessEntity<CommunicationInIdentifier> {

    /**
     * No instance data to serialize here; therefore there's no
     * serialVersionUID mentioned.
     */

    @SuppressWarnings("unused")
    protected CommunicationInIdentifier thisEntity() {
        // Unchecked cast that succeeds only when the runtime object also implements
        // CommunicationInIdentifier, as _Per does.
        return (CommunicationInIdentifier) this;
    }// thisEntity

    public CommunicationInIdentifier_Id getId() {
        throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
    }

    public String getIdValue() {
        throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
    }

    public void setDTO( CommunicationInIdentifier_DTO lowestDto ) {
        throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
    }

    public CommunicationInIdentifier_DTO getDTO() {
        throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
    }

    @SuppressWarnings("rawtypes")
    public void setDTO(DataTransferObject<CommunicationInIdentifier> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @SuppressWarnings("rawtypes")
    public List<SimpleEntityList<CommunicationInIdentifier>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");               
    }
}
