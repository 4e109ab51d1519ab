/*
 * Declares the list of relationship rows that belong to one usage transaction. Each new child is
 * keyed by the owner plus a usage relationship type. The list also offers a factory for blank
 * child DTOs and add and remove operations.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;

public interface UsageTransactionUsageTransactionRelationships extends SimpleEntityList<UsageTransactionRelationship> {
	public UsageTransaction getOwner();
	public UsageTransactionRelationship_DTO newChildDTO();
	public UsageTransactionRelationship add(UsageTransactionRelationship_DTO childDTO, UsageRelationshipTypeLookup usageRelationshipType);
	public boolean add(UsageTransactionRelationship child);
	public boolean remove(UsageTransactionRelationship child);
	public boolean remove(UsageTransactionRelationship_Id childId);
}
