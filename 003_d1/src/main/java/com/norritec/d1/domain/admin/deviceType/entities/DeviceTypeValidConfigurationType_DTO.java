/*
 * Carries the link entity's state between layers: the base class holds the id, and this class adds
 * the version. getId and newEntity narrow the base class's untyped results to this entity's types.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceTypeValidConfigurationType_DTO extends AbstractDataTransferObject<DeviceTypeValidConfigurationType> implements Versioned {
    /**
     * A primitive long, so it reads 0 until setVersion is called.
     */
    private long version;

    public String entityName() {
        return "deviceTypeValidConfigurationType";
    }

    public DeviceTypeValidConfigurationType_Id getId() {
        return (DeviceTypeValidConfigurationType_Id)getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public DeviceTypeValidConfigurationType newEntity() {
        return (DeviceTypeValidConfigurationType)abstractNewEntity();
    }


}
