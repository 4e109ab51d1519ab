/*
 * Implements the identifier list on top of AbstractEntityList, taking its owner and backing set at
 * construction. Adding from a DTO builds the child key from the owner's id and the type lookup,
 * writes it into the DTO and creates the entity from it. The new entity then goes through safeAdd.
 * Removal by key first resolves the key to its entity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.RegistrationPointIdentifierTypeLookup;

import java.util.Set;

public class D1RegistrationPointIdentifiers_Gen extends AbstractEntityList<D1RegistrationPointIdentifier>
  implements D1RegistrationPointIdentifiers
{
  public D1RegistrationPointIdentifiers_Gen(BusinessEntity owner, Set<D1RegistrationPointIdentifier> theSet)
  {
    super(owner, theSet);
  }

  public D1RegistrationPoint getOwner()
  {
    return (D1RegistrationPoint)getAbstractOwner();
  }

  public D1RegistrationPointIdentifier add(D1RegistrationPointIdentifier_DTO childDTO, RegistrationPointIdentifierTypeLookup registrationPointIDType)
  {
    // The owner's id always wins: a DTO whose key names another registration point still gets this
    // owner's id.
    D1RegistrationPointIdentifier_Id childId = new D1RegistrationPointIdentifier_Id(getOwner().getId(), registrationPointIDType);
    childDTO.setId(childId);
    // The key is stored in the DTO before newEntity, so the entity is created from a DTO that
    // already carries it.
    D1RegistrationPointIdentifier child = (D1RegistrationPointIdentifier) childDTO.newEntity();
    add(child);
    return child;
  }

  public D1RegistrationPointIdentifier add(DataTransferObject dto)
  {
    D1RegistrationPointIdentifier_DTO childDTO = (D1RegistrationPointIdentifier_DTO)dto;
    D1RegistrationPointIdentifier_Id passedChildId = (D1RegistrationPointIdentifier_Id)childDTO.getId();
    // Only the type is taken from the DTO's existing key; a DTO without a key passes a null type.
    return add(childDTO, passedChildId == null ? null : passedChildId.getRegistrationPointIDType());
  }

  public boolean add(D1RegistrationPointIdentifier child)
  {
    return safeAdd(child);
  }

  public boolean remove(D1RegistrationPointIdentifier child)
  {
    return safeRemove(child);
  }

  public boolean remove(D1RegistrationPointIdentifier_Id childId)
  {
    // Resolves the key to its entity and removes it like a direct entity removal.
    return remove((D1RegistrationPointIdentifier)childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((D1RegistrationPointIdentifier)anId.getEntity());
  }

  public D1RegistrationPointIdentifier_DTO newChildDTO()
  {
    // Creates the DTO through the current session, ready to fill and pass to add with a type.
    return ((D1RegistrationPointIdentifier_DTO)SessionHolder.getSession().createDTO(D1RegistrationPointIdentifier.class));
  }
}
