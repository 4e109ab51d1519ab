package com.norritec.d1.domain.usage.usageSubscription.entities;

import java.math.BigInteger;

/**
 * The list of UsageSubscriptionLogParameter children of a usage subscription log, with operations for adding and removing children.
 */

public interface UsageSubscriptionLogParameters extends com.norritec.base.api.SimpleEntityList<UsageSubscriptionLogParameter> {

  /*
   * @return The list owner.
   */
  public abstract UsageSubscriptionLog getOwner();

  /*
   * Provides a new entity's properties in "preloaded" DTO form, for adding to this list.
   * 
   * @return The new DTO.
   */
  public abstract UsageSubscriptionLogParameter_DTO newChildDTO();

  /*
   * Adds a new child entity to the list, given a DTO containing information about the entity to be added. Other arguments are the
   * constituent parts of the primary keys.
   * 
   * @param messageParameterSequence The attribute, part of the target's primary key.
   */
  public abstract UsageSubscriptionLogParameter add(UsageSubscriptionLogParameter_DTO childDTO, BigInteger messageParameterSequence);

  /*
   * Adds the given child into this list at the end, if not already present. Use add(UsageSubscriptionLogParameter_DTO, BigInteger) for a
   * DTO-based version.
   */
  public abstract boolean add(UsageSubscriptionLogParameter child);

  /*
   * Removes the specified child. Use remove(UsageSubscriptionLogParameter_Id) for an Id-based version.
   * 
   * @param child The child to be removed.
   * 
   * @return True if removed this call, false if was not in the list.
   */
  public abstract boolean remove(UsageSubscriptionLogParameter child);

  /*
   * Remove the entity having the given Entity Id, if present. If no such element, returns false.
   * 
   * @param childId The Id of the child; not allowed to be null.
   * 
   * @return True if removed this call, false if was not in the list.
   */
  public abstract boolean remove(UsageSubscriptionLogParameter_Id childId);
}
