/*
 * Plain bean that mirrors a contact name's stored columns for Hibernate. The composite key lives
 * in ContactName_POJO_Id, and the name type is held as a HibernatePOJOLookup rather than the
 * domain lookup.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate POJO for Contact Name.
 */
public class ContactName_POJO {

    private ContactName_POJO_Id id;
    private HibernatePOJOLookup nameType;
    private String nameValue;
    private String nameValueUpper;
    public long version;

    public ContactName_POJO_Id getId() {
        return this.id;
    }

    public void setId(ContactName_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getNameType() {
        return nameType;
    }

    public void setNameType(HibernatePOJOLookup value) {
        this.nameType = value;
    }

    public String getNameValue() {
        return nameValue;
    }
    
    public void setNameValue(String value) {
        this.nameValue = value;
    }
    
    public String getNameValueUpper() {
        return nameValueUpper;
    }
    
    public void setNameValueUpper(String value) {
        // No setter here derives or checks a value, so the upper-cased name is exactly what was
        // set.
        this.nameValueUpper = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        // Requires id to be set; a bean without a key throws NullPointerException here.
        return "Entity: " + id.toString();
    }
}
