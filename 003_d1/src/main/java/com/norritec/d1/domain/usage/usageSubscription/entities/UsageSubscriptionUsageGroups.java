/*
 * Declares a usage subscription's list of usage group rows. Rows are added from a DTO plus an
 * effective date-time used in their key, and are removed by entity or by key.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;

public interface UsageSubscriptionUsageGroups extends
		SimpleEntityList<UsageSubscriptionUsageGroup> {
    UsageSubscription getOwner();
	UsageSubscriptionUsageGroup_DTO newChildDTO();
	UsageSubscriptionUsageGroup add(UsageSubscriptionUsageGroup_DTO childDTO, DateTime effectiveDateTime);
	boolean add(UsageSubscriptionUsageGroup child);
	boolean remove(UsageSubscriptionUsageGroup child);
	boolean remove(UsageSubscriptionUsageGroup_Id childId);
}
