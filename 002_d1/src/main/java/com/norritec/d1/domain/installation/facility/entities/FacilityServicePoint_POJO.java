/*
 * Persistence bean holding the composite POJO id and the version. toString prefixes the id's text
 * with "Entity: " and throws NullPointerException when no id is set.
 */
package com.norritec.d1.domain.installation.facility.entities;

public class FacilityServicePoint_POJO {

    private FacilityServicePoint_POJO_Id id;
    public long version;

    public FacilityServicePoint_POJO_Id getId() {
        return this.id;
    }

    public void setId(FacilityServicePoint_POJO_Id newId) {
        this.id = newId;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
