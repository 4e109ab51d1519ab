/*
 * Carries a contact name's key, lookup, name, upper-cased name and version between callers and the
 * entity. The key is held in the inherited abstract id, and newEntity builds an entity from these
 * values.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ContactNameTypeLookup;

/**
 * DTO for Contact Name Entity.
 */
public class ContactName_DTO extends AbstractDataTransferObject<ContactName> implements Versioned {
    private long version;
    private ContactNameTypeLookup nameType;
    private String nameValue;
    private String nameValueUpper;

    public ContactName_DTO() {
        super();
        // Starts with a lookup for an empty code and with empty strings rather than nulls, so an
        // unset name reaches ContactName_CHandler as an empty string.
        nameType = (ContactNameTypeLookup) LookupHelper.getLookupInstance(ContactNameTypeLookup.class, "");
        nameValue = "";
        nameValueUpper = "";
    }

    /**
        * Tells the DTO infrastructure what entity this one is.
        */
    @Override
    public String entityName() {
        return "contactName";
    }
    
    @Override
    public ContactName_Id getId() {
        return (ContactName_Id) getAbstractId();
    }

    @Override
    public long getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public ContactNameTypeLookup getNameType() {
        return nameType;
    }
    
    public void setNameType(ContactNameTypeLookup value) {
        this.nameType = value;
    }

    public String getNameValue() {
        return nameValue;
    }
    
    public void setNameValue(String value) {
        // The limit of 254 matches the length declared for this column in
        // ContactName.EntityProperties. Both name setters pass their value through
        // modifyVarCharString with that limit.
        this.nameValue = modifyVarCharString("nameValue", value, 254);
    }

    public String getNameValueUpper() {
        return nameValueUpper;
    }
    
    public void setNameValueUpper(String value) {
        this.nameValueUpper = modifyVarCharString("nameValueUpper", value, 254);
    }

    @Override
    public ContactName newEntity() {
        return (ContactName) abstractNewEntity();
    }
    
}
