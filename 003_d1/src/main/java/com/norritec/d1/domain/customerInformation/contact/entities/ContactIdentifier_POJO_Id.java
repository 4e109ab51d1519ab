/*
 * POJO-side counterpart of ContactIdentifier_Id, built on HibernatePOJOCompositeId. It holds the
 * owning Contact_POJO, that contact's key, and the identifier type as a HibernatePOJOLookup.
 * Setting the contact also sets or clears the contact key from it, while setContactId alone leaves
 * the cached contact as it was. The setters are protected, so only this package and subclasses
 * assign key parts. The getters report the same property names as ContactIdentifier_Id.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_POJO_Id extends HibernatePOJOCompositeId {

    private Contact_POJO _contact;
    private Contact_POJO_Id _contactId;
    private HibernatePOJOLookup _contactIdentifierType;

    public Contact_POJO getContact() {

        return _contact;
    }

    protected void setContact(Contact_POJO aValue) {

        _contact = aValue;
        if (aValue == null) {
            _contactId = null;
        } else {
            _contactId = aValue.getId();
        }
    }

    protected void setContactId(Contact_POJO_Id anId) {

        _contactId = anId;
    }

    public Contact_POJO_Id getContactId() {

        return _contactId;
    }

    public HibernatePOJOLookup getContactIdentifierType() {

        return _contactIdentifierType;
    }

    protected void setContactIdentifierType(HibernatePOJOLookup lookup) {

        _contactIdentifierType = lookup;
    }

    public String getEntityName() {

        return "contactIdentifier";
    }

    public String[] getManyToOneProperties() {

        return new String[] { "contactId" };
    }

    public String[] getSimpleProperties() {

        return new String[] { "contactIdentifierType" };
    }

}
