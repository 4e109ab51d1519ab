package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Business Component for Contact Name
 */
public interface ContactNames extends SimpleEntityList<ContactName> {

    /**
     * Contact that owns these names. add(dto, sequence) builds the child id from this contact's id
     * and the given sequence, replacing any id already on the DTO.
     */
    public Contact getOwner();

    /**
     * Provides a data transfer instance for a new list entry. You must add this instance to the list.
     * @return A blank DTO to be populated and added to this list.
     */
    public ContactName_DTO newChildDTO();

    /**
     * Adds the provided DTO to this list. This will create a new entry in the list and return a reference to newly
     * created list entry.
     * @param dto A DTO describing the entry to add. Create the DTO by calling the newChildDTO method on this class..
     * @return A reference to the newly added list entry.
     * @param sequence - part of the entity Id
     */
    public ContactName add(ContactName_DTO dto, BigInteger sequence);
    
    /**
     * Adds a non-null, non-list-member child to this list. This allows a different implementation (different business
     * object type) of the entry to be added to the list if it implements this list's child type.
     * @param child A child element to be added.
     * @return True if the entry was added to the list.
     */
    public boolean add(ContactName child);

    /**
     * Removes the provided reference from this list.
     * @param child A reference to a child element of this list (that is, a ContactName).
     * @return true for success, false for failure
     */
    public boolean remove(ContactName child);

    /**
     * Removes the provided reference from this list.
     * @param ContactNameId The id of a child element of this list (that is, a ContactName).
     * @return true for success, false for failure
     */
    public boolean remove(ContactName_Id ContactNameId);

}
