/*
 * Plain persistence holder for the link entity, with a composite id object and a public version
 * counter plus accessors. toString prefixes the id's text with "Entity: ".
 */
package com.norritec.d1.domain.admin.deviceType.entities;

public class DeviceTypeValidConfigurationType_POJO {

    private DeviceTypeValidConfigurationType_POJO_Id id;
    public long version;

    /**
     * Gets the value of id
     */    
    public DeviceTypeValidConfigurationType_POJO_Id getId() {
        return this.id;
    }

    public void setId(DeviceTypeValidConfigurationType_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Gets the value of version
     */
    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Throws NullPointerException if no id has been set.
        return "Entity: "+id.toString();
    }
}
