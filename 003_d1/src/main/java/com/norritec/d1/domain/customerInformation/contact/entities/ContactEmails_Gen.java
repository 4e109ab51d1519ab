/*
 * List of the ContactEmail children of one Contact, built on AbstractEntityList. Adding from a DTO
 * builds the child's key from the owning contact's id and a sequence, creates the entity and puts
 * it in the list through safeAdd. Removing by id first resolves the entity, then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ContactEmails_Gen extends AbstractEntityList<ContactEmail> implements ContactEmails {

  public ContactEmails_Gen(BusinessEntity thisHighest, Set<ContactEmail> theSet) {
    super(thisHighest, theSet);
  }

  @Override
  public Contact getOwner() {
    // The owner comes from the base class and is cast to Contact, the parent that ContactEmail
    // keys on.
    return (Contact) this.getAbstractOwner();
  }

  @Override
  public ContactEmail add(ContactEmail_DTO childDTO, BigInteger sequence) {
     // Any id already in the DTO is replaced; only the owner's contact id and the given sequence
     // are used.
     ContactEmail_Id childId = new ContactEmail_Id(getOwner().getId(), sequence);
     childDTO.setId(childId);
     ContactEmail child = childDTO.newEntity();
     this.add(child);
     return child;
  }

  public ContactEmail add(DataTransferObject dto) {
     ContactEmail_DTO childDTO = (ContactEmail_DTO) dto;
     ContactEmail_Id passedChildId = childDTO.getId();
     // Keeps only the sequence from the DTO's id and passes null when the DTO has no id.
     return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
  }

  public boolean add(ContactEmail child) {
     return this.safeAdd(child);
  }

  public boolean remove(ContactEmail child) {
    return this.safeRemove(child);
  }

  public boolean remove(ContactEmail_Id childId) {
     // Both id-based removals resolve the entity through getEntity and then use the same path as
     // removing by entity.
     return this.remove((ContactEmail) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
     return this.remove((ContactEmail) anId.getEntity());
  }

  @Override
  public ContactEmail_DTO newChildDTO() {
    // DTOs come from the current session's createDTO rather than from a direct constructor call.
    return (ContactEmail_DTO) SessionHolder.getSession().createDTO(ContactEmail.class);
  }
}
