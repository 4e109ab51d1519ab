/*
 * Declares a usage subscription's list of relationship rows. Rows are added from a DTO plus a
 * relationship type lookup that forms part of their key, and are removed by entity or by key.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;

public interface UsageSubscriptionUsageSubscriptionRelationships extends 
		SimpleEntityList<UsageSubscriptionRelationship> {
    UsageSubscription getOwner();
	UsageSubscriptionRelationship_DTO newChildDTO();
	UsageSubscriptionRelationship add(UsageSubscriptionRelationship_DTO childDTO, UsageSubscriptionRelationshipTypeLookup usageSubscriptionRelationshipType);
	boolean add(UsageSubscriptionRelationship child);
	boolean remove(UsageSubscriptionRelationship child);
	boolean remove(UsageSubscriptionRelationship_Id childId);
}
