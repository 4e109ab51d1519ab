package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated base class for the CommunicationInRelatedObject business object.
 */
public abstract class CommunicationInRelatedObject_Gen extends AbstractBusinessEntity<CommunicationInRelatedObject> {

    /**
     * Returns this instance typed as the entity interface.
     */
    protected CommunicationInRelatedObject thisEntity() {
        // The cast works only because the concrete subclass CommunicationInRelatedObject_Per
        // implements CommunicationInRelatedObject; this class itself does not.
        return (CommunicationInRelatedObject) this;
    }

    /**
     * Gets the ID of this instance.
     */
    public CommunicationInRelatedObject_Id getId() {
        // Every accessor here throws. CommunicationInRelatedObject_Per overrides getId, the five
        // key-value getters, getDTO, setDTO(DataTransferObject) and getOwningLists. Calling them
        // on any instance that is not that subclass fails at runtime.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The value of the first primary key field of the entity this communication related object points to.
     */
    public String getPrimaryKeyValue1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The value of the second primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The value of the third primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The value of the fourth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The value of the fifth primary key field of the entity this communication related object points to (if applicable)
     */
    public String getPrimaryKeyValue5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Sets the DTO for this instance.
     */
    public void setDTO(CommunicationInRelatedObject_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets the DTO for this instance.
     */
    @Override
    public CommunicationInRelatedObject_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Sets the DTO for this instance.
     */
    public void setDTO(DataTransferObject<CommunicationInRelatedObject> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the lists that own this entity.
     */
    public List<SimpleEntityList<CommunicationInRelatedObject>> getOwningLists() {
        // CommunicationInRelatedObject_Per overrides this to return the owning communication's
        // related-object list.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
