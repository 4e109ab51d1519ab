/*
 * Plain mutable holder for a service point identifier row: a composite key, the identifier value
 * and a version, each with a getter and setter that store or return the field unchanged.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointIdentifier_POJO {

    private ServicePointIdentifier_POJO_Id id;

    private String idValue;

    public long version;

    public ServicePointIdentifier_POJO_Id getId() {
        return this.id;
    }

    public void setId(ServicePointIdentifier_POJO_Id newId) {
        this.id = newId;
    }

    public String getIdValue() {
        return this.idValue;
    }

    public void setIdValue(String value) {
        this.idValue = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires id to be set; with a null id this throws NullPointerException.
        return "Entity: " + this.id.toString();
    }
}
