/*
 * Base entity class for DeviceTypeValidServiceProvider whose id, DTO and owning-list accessors
 * each throw UnsupportedOperationException, so any subclass used at run time must replace them;
 * only thisEntity gives a working value, by casting the object to the entity interface.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 *
 * Abstract persistence class for entity DeviceTypeValidServiceProvider.
 */
@SuppressWarnings({"unused","serial"})
public abstract class DeviceTypeValidServiceProvider_Gen extends AbstractBusinessEntity<DeviceTypeValidServiceProvider> {
    protected DeviceTypeValidServiceProvider thisEntity() {
        return (DeviceTypeValidServiceProvider) this;
    }

    public DeviceTypeValidServiceProvider_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Both setDTO overloads throw, so copying DTO values into an entity fails unless a subclass
    // overrides them.
    public void setDTO(DeviceTypeValidServiceProvider_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceTypeValidServiceProvider_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<DeviceTypeValidServiceProvider> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Throws instead of returning an empty list, so a call on this class fails rather than
    // reporting that the entity has no owners.
    public List<SimpleEntityList<DeviceTypeValidServiceProvider>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
