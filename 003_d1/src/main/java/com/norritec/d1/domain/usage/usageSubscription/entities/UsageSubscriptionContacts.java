package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

/**
 * Contact children of a usage subscription.
 */
public interface UsageSubscriptionContacts extends SimpleEntityList<UsageSubscriptionContact> {
  ////// ENTITY-SPECIFIC HELPER METHODS ////////

  public UsageSubscription getOwner();

  /**
   * Creates a blank child DTO through the session, to fill before calling add.
   */
  public UsageSubscriptionContact_DTO newChildDTO();

  // Add that takes the owner's id into the child id
  public UsageSubscriptionContact add(UsageSubscriptionContact_DTO childDTO, Contact_Id contactId, UsContactRelationshipTypeLookup contactRelationshipType);

  // Raw adds and removes
  public boolean add(UsageSubscriptionContact child);
  public boolean remove(UsageSubscriptionContact child);
  /**
   * Resolves the id to its entity and removes that entity.
   */
  public boolean remove(UsageSubscriptionContact_Id childId);
}
