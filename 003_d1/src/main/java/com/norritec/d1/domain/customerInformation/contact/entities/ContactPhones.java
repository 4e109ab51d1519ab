package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Typed list of the phones owned by a contact, with adds keyed by sequence and removals by entity
 * or id.
 */
public interface ContactPhones extends SimpleEntityList<ContactPhone> {

    public Contact getOwner();

    public ContactPhone_DTO newChildDTO();

    /**
     * Method to add a new ContactPhone to this list with the key information.
     * 
     *  @param childDTO := the non key data for the object to create 
     *  @param sequence := the sequence of the phone to create
     * 
     *  @return the new contact phone
     */
    public ContactPhone add(ContactPhone_DTO childDTO, BigInteger sequence);

    /**
     * Adds the given ContactPhone to this list.
     */
    public boolean add(ContactPhone child);

    /**
     * Removes the given ContactPhone from this list.
     */
    public boolean remove(ContactPhone child);

    /**
     * Removes the related Child by key.  
     * Usage:  myContact.getPhones().remove(myChild.getId());
     *         
     */
    public boolean remove(ContactPhone_Id key);
}
