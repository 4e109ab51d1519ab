/*
 * Data transfer object for the device-type link: it adds only a version to the base DTO. The id is
 * read from the base class's abstract id, and newEntity casts the base class's new entity.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * DTO for the ServicePointTypeDeviceType entity.
 */
public class ServicePointTypeDeviceType_DTO extends AbstractDataTransferObject<ServicePointTypeDeviceType>
        implements Versioned {

    public String entityName() {
        return "servicePointTypeDeviceType";
    }

    public ServicePointTypeDeviceType_Id getId() {
        return (ServicePointTypeDeviceType_Id) getAbstractId();
    }

    // INSTANCE FIELD
    private long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    // INSTANCE METHODS
    public ServicePointTypeDeviceType newEntity() {
        // The cast assumes the base class builds an entity of this DTO's entity type.
        return (ServicePointTypeDeviceType) abstractNewEntity();
    }
}
