/*
 * Abstract base for the device event log parameter entity. It supplies only a typed
 * self-reference; every accessor, DTO setter and owning-list query throws
 * UnsupportedOperationException, so a concrete subclass must override each one before the entity
 * can be read or written.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceEventLogParameter_Gen extends AbstractBusinessEntity<DeviceEventLogParameter> {


    /**
     * Returns this entity as its most derived type.
     */
    protected DeviceEventLogParameter thisEntity() {
        // The cast succeeds only when the runtime object implements DeviceEventLogParameter; this
        // class does not declare that interface, so a subclass has to.
        return (DeviceEventLogParameter) this;
    }

    public DeviceEventLogParameter_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getMessageParameterValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MessageParameterTypeLookup getMessageParameterType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DeviceEventLogParameter_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public DeviceEventLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overloads are chosen at compile time, so a caller holding only a DataTransferObject
     * reference reaches this variant instead of the typed one above; both need overriding.
     */
    public void setDTO(DataTransferObject<DeviceEventLogParameter> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Returns a list containing those owner's collections that contain this entity.
     */
    public List<SimpleEntityList<DeviceEventLogParameter>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
