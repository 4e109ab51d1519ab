/*
 * Abstract base for the device-type link entity. Every id, DTO and owning-list method throws
 * UnsupportedOperationException, so a subclass must override each one before it is called.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ServicePointTypeDeviceType_Gen extends AbstractBusinessEntity<ServicePointTypeDeviceType> {

    protected ServicePointTypeDeviceType thisEntity() {
        // The cast succeeds only when the runtime object also implements
        // ServicePointTypeDeviceType; otherwise it throws ClassCastException.
        return (ServicePointTypeDeviceType) this;
    }

    public ServicePointTypeDeviceType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(ServicePointTypeDeviceType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointTypeDeviceType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ServicePointTypeDeviceType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<ServicePointTypeDeviceType>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
