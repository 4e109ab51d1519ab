/*
 * Plain holder of a composite id and a version. toString prefixes the id's own text with "Entity:
 * ".
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public class ServicePointTypeDeviceType_POJO {
    public ServicePointTypeDeviceType_POJO_Id getId() {
        return id;
    }

    public void setId(ServicePointTypeDeviceType_POJO_Id newId) {
        id = newId;
    }

    private ServicePointTypeDeviceType_POJO_Id id;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public long version;

    public String toString() {
        return "Entity: " + id.toString();
    }
}
