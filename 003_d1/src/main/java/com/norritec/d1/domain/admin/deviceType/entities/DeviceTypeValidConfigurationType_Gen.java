/*
 * Abstract base for the entity implementation. Every id, DTO and owning-list accessor here throws
 * UnsupportedOperationException, so a working instance depends on a subclass overriding getId,
 * getDTO, both setDTO overloads and getOwningLists. thisEntity casts this to the entity interface,
 * which succeeds only for subclasses that also implement it.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceTypeValidConfigurationType_Gen extends AbstractBusinessEntity<DeviceTypeValidConfigurationType> {

    protected DeviceTypeValidConfigurationType thisEntity() {
        return (DeviceTypeValidConfigurationType)this;
    }

    public DeviceTypeValidConfigurationType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads, a typed one and a generic one, and each must be overridden
     * separately.
     */
    public void setDTO(DeviceTypeValidConfigurationType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceTypeValidConfigurationType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<DeviceTypeValidConfigurationType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<DeviceTypeValidConfigurationType>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
