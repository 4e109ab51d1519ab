/*
 * Declares the owned list of valid usage groups for one usage subscription type. Children can be
 * added from a DTO plus a usage group id or as an entity, and removed by entity or by id.
 * newChildDTO supplies a blank DTO.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

public interface UsageSubscriptionTypeValidUsageGroups 
    extends SimpleEntityList<UsageSubscriptionTypeValidUsageGroup> {
 
  public UsageSubscriptionType getOwner();

  public UsageSubscriptionTypeValidUsageGroup_DTO newChildDTO();

  public UsageSubscriptionTypeValidUsageGroup add(UsageSubscriptionTypeValidUsageGroup_DTO childDTO, 
   UsageGroup_Id usageGroupId);

  public boolean add(UsageSubscriptionTypeValidUsageGroup child);

  public boolean remove(UsageSubscriptionTypeValidUsageGroup child);

  public boolean remove(UsageSubscriptionTypeValidUsageGroup_Id childId);

}
