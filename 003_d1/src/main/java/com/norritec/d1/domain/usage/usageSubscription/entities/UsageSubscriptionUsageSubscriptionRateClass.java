/*
 * Declares a usage subscription's list of rate class rows. Rows are added from a DTO plus an
 * effective date that forms part of their key, and are removed by entity or by key.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;

public interface UsageSubscriptionUsageSubscriptionRateClass extends 
		SimpleEntityList<UsageSubscriptionRateClass> {
    UsageSubscription getOwner();
	UsageSubscriptionRateClass_DTO newChildDTO();
	UsageSubscriptionRateClass add(UsageSubscriptionRateClass_DTO childDTO, Date effectiveDate);
	boolean add(UsageSubscriptionRateClass child);
	boolean remove(UsageSubscriptionRateClass child);
	boolean remove(UsageSubscriptionRateClass_Id childId);
}
