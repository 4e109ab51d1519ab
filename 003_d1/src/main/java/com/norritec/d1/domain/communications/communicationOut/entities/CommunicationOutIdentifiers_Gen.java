/*
 * Child list of a communication's identifiers, kept in a set owned by the parent entity. Adding
 * from a DTO always builds the child's key from this list's owner and a type value, so a child is
 * bound to this owner whatever parent id the DTO carried. Adds and removes go through the base
 * list's safe operations, and removal by id first loads the entity.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.Set;

public class CommunicationOutIdentifiers_Gen extends AbstractEntityList<CommunicationOutIdentifier> implements
    CommunicationOutIdentifiers {

  public CommunicationOutIdentifiers_Gen(BusinessEntity owner, Set<CommunicationOutIdentifier> theSet) {
    super(owner, theSet);
  }

  @Override
  public CommunicationOut getOwner() {
    return (CommunicationOut) getAbstractOwner();
  }

  @Override
  public CommunicationOutIdentifier add(CommunicationOutIdentifier_DTO childDTO,
      CommunicationIdentifierTypeLookup communicationIdentifierType) {
    // Any id already on the DTO is replaced, and the owner's id becomes the parent part.
    CommunicationOutIdentifier_Id childId = new CommunicationOutIdentifier_Id(this.getOwner().getId(),
        communicationIdentifierType);
    childDTO.setId(childId);
    CommunicationOutIdentifier child = childDTO.newEntity();
    // The new child is returned even when the add reports false.
    this.add(child);
    return child;
  }

  @Override
  public CommunicationOutIdentifier add(DataTransferObject dto) {
    CommunicationOutIdentifier_DTO childDTO = (CommunicationOutIdentifier_DTO) dto;
    CommunicationOutIdentifier_Id passedChildId = childDTO.getId();
    // Only the type is taken from the DTO's existing id; the parent part comes from the owner, and
    // a DTO without an id yields a null type.
    return this.add(childDTO, passedChildId == null ? null : passedChildId.getCommunicationIdentifierType());
  }

  @Override
  public boolean add(CommunicationOutIdentifier child) {
    return this.safeAdd(child);
  }

  @Override
  public boolean remove(CommunicationOutIdentifier child) {
    return this.safeRemove(child);
  }

  /**
   * Loads the entity through the id, then removes it the same way as removal by entity.
   */
  @Override
  public boolean remove(CommunicationOutIdentifier_Id childId) {
    return this.remove((CommunicationOutIdentifier) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return this.remove((CommunicationOutIdentifier) anId.getEntity());
  }

  @Override
  public CommunicationOutIdentifier_DTO newChildDTO() {
    return (CommunicationOutIdentifier_DTO) SessionHolder.getSession().createDTO(CommunicationOutIdentifier.class);
  }
}
