/*
 * Plain holder of a facility identifier's row values: composite key, id value and version, with no
 * checks on any setter.
 */
package com.norritec.d1.domain.installation.facility.entities;

public class FacilityIdentifier_POJO {

    private FacilityIdentifier_POJO_Id id;

    private String idValue;

    public long version;

    public FacilityIdentifier_POJO_Id getId() {
        return id;
    }

    public void setId(FacilityIdentifier_POJO_Id newId) {
        id = newId;
    }

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String value) {
        idValue = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Describe this entity by its id.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Needs an id: when id is null, `id.toString()` throws `NullPointerException`.
        sb.append("Entity: ").append(id.toString());
        return sb.toString();
    }
}
