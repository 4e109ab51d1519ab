package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;

/**
 * A List object representing a one to many relationship between {@linkplain UsageSubscription} and {@linkplain UsageSubscriptionIdentifier}.
 *
 */
public interface UsageSubscriptionIdentifiers extends SimpleEntityList<UsageSubscriptionIdentifier> {
  
  /**
   * Returns the owning usage subscription. Its id is the first part of every child's key, and the
   * identifier type is the second, so children of one owner are told apart by type alone. add(dto,
   * type) overwrites any id already on the DTO with this owner's id and the given type.
   */
  com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription getOwner();
  
  /**
  * This methods allows the creation of the DTO for the childEntity
  * without the need of specifying the key attributes of the child;
  * which will be shared with the owner's key attributes.
  *
  * @return the DTO for the child Entity
  * @see #add(UsageSubscriptionIdentifier_DTO, UsageSubscriptionIdentifierTypeLookup )
  */
  UsageSubscriptionIdentifier_DTO newChildDTO();

  /**
  * To add a new Usage Subscription Identifier to Usage Subscription. UsageSubscriptionIdentifier_DTO can be received from the newChildDTO() method.
  *
  * @param	usageSubscriptionIdentifier_dto	DTO of the child to be added
  * @param	usageSubscriptionIdentifierType_value	Identifier type, part of the child's key
  * @return	UsageSubscriptionIdentifier	Returns the singular business entity. 
  */
  UsageSubscriptionIdentifier add(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_DTO usageSubscriptionIdentifier_dto, UsageSubscriptionIdentifierTypeLookup usageSubscriptionIdentifierType_value);

  /**
  * To add a new Usage Subscription Identifier to Usage Subscription.
  *
  * @param	usageSubscriptionIdentifier	Singular business entity object to be added to the collection
  * @return boolean	Whether the collection was changed.
  */
  boolean add(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier usageSubscriptionIdentifier);

  /**
  * To remove Usage Subscription Identifier from Usage Subscription.
  *
  * @param	usageSubscriptionIdentifier	Singular business entity object to be removed from the collection
  * @return boolean	Whether the collection was changed.
  */
  boolean remove(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier usageSubscriptionIdentifier);
  
  /**
   * To remove Usage Subscription Identifier from Usage Subscription
   *
   * @param	usageSubscriptionIdentifierId	Composite Id object for the business entity object.
   */
  boolean remove(UsageSubscriptionIdentifier_Id usageSubscriptionIdentifierId);
}
