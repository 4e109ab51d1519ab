/*
 * Typed list of a contact's emails, offering add and remove by entity, by id, or from a DTO with a
 * given sequence.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * ContactEmails
 */
public interface ContactEmails extends SimpleEntityList<ContactEmail> {
  public Contact getOwner();
  public ContactEmail_DTO newChildDTO();
    /**
     * The sequence becomes the second part of the child's key, next to the owner's id.
     */
    public ContactEmail add(ContactEmail_DTO childDTO, BigInteger sequence);
    public boolean add(ContactEmail child);
  public boolean remove(ContactEmail child);
  public boolean remove(ContactEmail_Id childId);
}
