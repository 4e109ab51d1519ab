/*
 * Carries a usage group's valid device configuration type between layers. It adds a version number
 * to the generic DTO base, plus typed wrappers around its id and entity creation.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageGroupValidDeviceConfigurationType_DTO extends AbstractDataTransferObject<UsageGroupValidDeviceConfigurationType> implements Versioned {
    private long version;

    public String entityName() {
        return "usageGroupValidDeviceConfigurationType";
    }

    public UsageGroupValidDeviceConfigurationType_Id getId() {
        // The cast assumes the id stored in the base is of this key type.
        return (UsageGroupValidDeviceConfigurationType_Id)getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public UsageGroupValidDeviceConfigurationType newEntity() {
        return (UsageGroupValidDeviceConfigurationType)abstractNewEntity();
    }
}
