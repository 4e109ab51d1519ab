package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This class is the BusinessComponent DataTransferObject for 'D1RegistrationPointIdentifier'.
 * 
 */
public class D1RegistrationPointIdentifier_DTO extends AbstractDataTransferObject<D1RegistrationPointIdentifier> implements Versioned {
    private long version;
    /**
     * Starts as an empty string rather than null, so a DTO that is never set still returns a
     * non-null value.
     */
    private String idValue = "";

    /**
     * Returns the entity name of the entity to which the receiver belongs.
     */
    public String entityName() {
        return "d1RegistrationPointIdentifier";
    }

    /**
     * Returns the primary custom id of the receiver.
     */
    @Override
    public D1RegistrationPointIdentifier_Id getId() {
        // Assumes any id set on this DTO is of this entity's id type; another type fails the cast.
        return (D1RegistrationPointIdentifier_Id) getAbstractId();
    }

    /**
     * Returns the value of Version for the receiver.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Returns the value of IdValue for the receiver.
     */
    public String getIdValue() {
        return idValue;
    }

    /**
     * Sets the value of Version.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Sets the value of IdValue.
     */
    public void setIdValue(String value) {
        // The 120 limit matches the length declared for ID_VALUE in the entity properties.
        idValue = modifyVarCharString("idValue", value, 120);
    }

    /**
     * Creates a new entity instance.
     */
    @Override
    public D1RegistrationPointIdentifier newEntity() {
        return (D1RegistrationPointIdentifier) abstractNewEntity();
    }

}
