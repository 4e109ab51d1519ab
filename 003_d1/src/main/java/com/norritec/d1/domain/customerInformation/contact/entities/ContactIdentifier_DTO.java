/*
 * Mutable transfer copy of a contact identifier that holds its version and id value, while the
 * base class keeps the key. newEntity builds an entity from the DTO, and ContactIdentifiers_Gen
 * calls it after setting the key.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_DTO extends AbstractDataTransferObject<ContactIdentifier> implements Versioned {
    private long version;
    private String idValue = "";
    public String entityName() {
        return "contactIdentifier";
    }
    public ContactIdentifier_Id getId() {
        return (ContactIdentifier_Id) getAbstractId();
    }
    public long getVersion() {
        return version;
    }
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    public String getIdValue() {
        return idValue;
    }
    public void setIdValue(String v) {
        // Passes the value through modifyVarCharString with the limit of 120 from the idValue
        // property metadata.
        idValue = modifyVarCharString("idValue", v, 120);
    }
    public ContactIdentifier newEntity() {
        return (ContactIdentifier) abstractNewEntity();
    }
}
