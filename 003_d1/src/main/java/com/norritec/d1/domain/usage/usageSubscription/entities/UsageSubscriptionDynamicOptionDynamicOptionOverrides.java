/*
 * Owned list of the overrides under one usage subscription dynamic option. The typed add takes the
 * owner's id into the child id together with a dynamic option event id and an effective date-time.
 * The raw add and remove calls work on entities, and remove also takes a child id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

public interface UsageSubscriptionDynamicOptionDynamicOptionOverrides extends SimpleEntityList<UsageSubscriptionDynamicOptionOverride> {
  ////// ENTITY-SPECIFIC HELPER METHODS ////////

  public UsageSubscriptionDynamicOption getOwner();

  public UsageSubscriptionDynamicOptionOverride_DTO newChildDTO();

  // Add that takes the owner's id into the child id
  public UsageSubscriptionDynamicOptionOverride add(UsageSubscriptionDynamicOptionOverride_DTO childDTO, DynamicOptionEvent_Id dynamicOptionEventId, DateTime effectiveDateTime);

  // Raw adds and removes
  public boolean add(UsageSubscriptionDynamicOptionOverride child);
  public boolean remove(UsageSubscriptionDynamicOptionOverride child);
  /**
   * Removal by composite child id as well as by entity.
   */
  public boolean remove(UsageSubscriptionDynamicOptionOverride_Id childId);
}
