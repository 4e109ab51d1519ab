/*
 * Plain bean form of a contact identifier that holds a POJO composite key, the id value and a
 * version, with no length limit or freshness check. toString puts "Entity: " in front of the key's
 * own text.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_POJO {

    private ContactIdentifier_POJO_Id id;

    private String idValue;

    public long version;

    public ContactIdentifier_POJO_Id getId() {

        return id;
    }

    public void setId(ContactIdentifier_POJO_Id newId) {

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

    public String toString() {

        return "Entity: " + id.toString();
    }
}
