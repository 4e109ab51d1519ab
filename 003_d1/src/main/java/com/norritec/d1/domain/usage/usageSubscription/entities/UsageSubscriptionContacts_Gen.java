/*
 * List of the contact links owned by one usage subscription. Adds through a DTO build the child
 * key from the owner's own id plus the given contact id and relationship type, make the entity
 * from the DTO, and then pass it to safeAdd. Removal by id loads the entity first and then goes
 * through safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

import java.util.Set;

public class UsageSubscriptionContacts_Gen extends AbstractEntityList<UsageSubscriptionContact> implements UsageSubscriptionContacts {

  public UsageSubscriptionContacts_Gen(BusinessEntity owner, Set<UsageSubscriptionContact> theSet) {
    super(owner, theSet);
  }

  ////// ENTITY-SPECIFIC HELPER METHODS ////////

  public UsageSubscription getOwner() {
    return (UsageSubscription) getAbstractOwner();
  }

  public UsageSubscriptionContact add(UsageSubscriptionContact_DTO childDTO, Contact_Id contactId, UsContactRelationshipTypeLookup contactRelationshipType) {
    // The usage subscription part of the key always comes from the owner, whatever id the DTO held
    // before, and the DTO's id is overwritten.
    UsageSubscriptionContact_Id childId = new UsageSubscriptionContact_Id(getOwner().getId(), contactId, contactRelationshipType);
    childDTO.setId(childId);
    UsageSubscriptionContact child = childDTO.newEntity();
    add(child);
    return child;
  }

  public UsageSubscriptionContact add(DataTransferObject dto) {
    UsageSubscriptionContact_DTO childDTO = (UsageSubscriptionContact_DTO)dto;
    UsageSubscriptionContact_Id passedChildId = childDTO.getId();
    // Only the contact id and relationship type of the DTO's key are passed on; with no key both
    // are null and a key with a null contact id is built.
    return add(childDTO,(passedChildId == null) ? null : passedChildId.getContactId(),(passedChildId == null) ? null : passedChildId.getContactRelationshipType());
  }

  public boolean add(UsageSubscriptionContact child) {
    return safeAdd(child);
  }

  public boolean remove(UsageSubscriptionContact child) {
    return safeRemove(child);
  }

  public boolean remove(UsageSubscriptionContact_Id childId) {
    // The child is loaded through getEntity before it is removed, so removal works on the entity,
    // not on the key.
    return remove((UsageSubscriptionContact)childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionContact)anId.getEntity());
  }

  public UsageSubscriptionContact_DTO newChildDTO() {
    // The DTO comes from the current session's factory and is cast to the contact DTO type.
    return (UsageSubscriptionContact_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionContact.class);
  }
}
