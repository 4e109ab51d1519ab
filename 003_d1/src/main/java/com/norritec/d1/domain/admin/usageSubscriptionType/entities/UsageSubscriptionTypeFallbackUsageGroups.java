/*
 * List of one usage subscription type's fallback usage groups, with add and remove by entity or by
 * id, add by DTO plus effective date, and a factory for blank child DTOs.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;

public interface UsageSubscriptionTypeFallbackUsageGroups
  extends
    SimpleEntityList<UsageSubscriptionTypeFallbackUsageGroup> {
  UsageSubscriptionType getOwner();

  UsageSubscriptionTypeFallbackUsageGroup_DTO newChildDTO();

  UsageSubscriptionTypeFallbackUsageGroup add(
      UsageSubscriptionTypeFallbackUsageGroup_DTO childDTO, Date effectiveDate);

  boolean add(UsageSubscriptionTypeFallbackUsageGroup child);

  boolean remove(UsageSubscriptionTypeFallbackUsageGroup child);

  boolean remove(UsageSubscriptionTypeFallbackUsageGroup_Id childId);
}
