/*
 * Abstract base for the entity whose key, DTO and owning-list methods throw
 * UnsupportedOperationException, so a concrete subclass must override each of them before they can
 * be called.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageGroupValidDeviceConfigurationType_Gen extends AbstractBusinessEntity<UsageGroupValidDeviceConfigurationType> {
    protected UsageGroupValidDeviceConfigurationType thisEntity() {
        // Succeeds only when the concrete subclass also implements the entity interface; otherwise
        // the cast throws ClassCastException.
        return (UsageGroupValidDeviceConfigurationType)this;
    }

    public UsageGroupValidDeviceConfigurationType_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Both setDTO overloads, the typed one and the generic one, throw here, so overriding only one
     * leaves the other failing at run time.
     */
    public void setDTO(UsageGroupValidDeviceConfigurationType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroupValidDeviceConfigurationType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageGroupValidDeviceConfigurationType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<UsageGroupValidDeviceConfigurationType>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
