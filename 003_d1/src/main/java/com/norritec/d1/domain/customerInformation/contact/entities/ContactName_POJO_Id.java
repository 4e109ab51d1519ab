/*
 * Hibernate-level counterpart of ContactName_Id, holding the owning contact bean, its key and the
 * sequence number. Unlike ContactName_Id, it never resolves the contact from its key: getContact
 * returns only what setContact stored.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 *  POJO ID implementation of ContactName_POJO
 * @See com.norritec.d1.domain.customerInformation.contact.entities.ContactName_POJO
  */
public class ContactName_POJO_Id extends HibernatePOJOCompositeId {

    private Contact_POJO _contact;
    private Contact_POJO_Id _contactId;
    private BigInteger _sequence;
    public ContactName_POJO_Id() {
        
    }
    
    public Contact_POJO getContact() {
        return _contact;
    }

    protected void setContact(Contact_POJO aValue) {
        _contact = aValue; 
        // Keeps _contactId in step with the contact bean, and a null bean clears both.
        // setContactId, by contrast, changes only the key and leaves _contact as it was.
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

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        
        _sequence = value;
    }

    @Override
    public String getEntityName() {
        return "contactName";
    }

    @Override
    public String[] getManyToOneProperties() {
        // Uses the same property names as ContactName_Id, so both key classes describe their parts
        // the same way.
        return new String[] { "contactId" };
    }

    @Override
    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }
}
