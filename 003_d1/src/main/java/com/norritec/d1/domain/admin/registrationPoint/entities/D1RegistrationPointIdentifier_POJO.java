/*
 * Plain holder of an identifier row's state: its composite key, the id value and a version, with
 * getters and setters. toString prints the key and needs id to be set.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointIdentifier_POJO {

    private D1RegistrationPointIdentifier_POJO_Id id;

    private String idValue;

    public long version;

    public D1RegistrationPointIdentifier_POJO_Id getId() {
        return this.id;
    }

    public void setId(D1RegistrationPointIdentifier_POJO_Id newId) {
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
        return "Entity: " + this.id.toString();
    }
}
