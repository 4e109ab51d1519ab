/*
 * Carries a facility identifier's values apart from the entity, namely the version and id value,
 * while the base class holds the id and `getId` casts it back to the composite key type.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class FacilityIdentifier_DTO extends AbstractDataTransferObject<FacilityIdentifier> implements Versioned {

    private long version;

    /**
     * Starts as an empty string, so the getter returns "" rather than null before any set.
     */
    private String idValue = "";

    public String entityName() {
        return "facilityIdentifier";
    }

    @Override
    public FacilityIdentifier_Id getId() {
        return(FacilityIdentifier_Id)getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Get the ID_VALUE field for this entity.
     */
    public String getIdValue() {
        return idValue;
    }

    /**
     * Set the ID_VALUE field for this entity.
     */
    public void setIdValue(String value) {
        // Routed through `modifyVarCharString` with the field name and 120, the same figure the
        // `idValue` property metadata carries.
        idValue = modifyVarCharString("idValue", value, 120);
    }

    @Override
    public FacilityIdentifier newEntity() {
        return(FacilityIdentifier)abstractNewEntity();
    }
}
