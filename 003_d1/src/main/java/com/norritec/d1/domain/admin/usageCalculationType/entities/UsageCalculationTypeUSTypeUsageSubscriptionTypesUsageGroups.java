package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List of usage group rows owned by one USType. Each child's id is the owner's id plus a sequence.
 */
public interface UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups extends
		SimpleEntityList<UsageCalculationTypeUSTypeUsageGroup> {

	/**
	 * Returns the owning entity of this list.
	 * 
	 * @return the owning entity
	 */
	public UsageCalculationTypeUSType getOwner();

	/**
	 * Create a new DTO for insertion into the list.
	 * 
	 * @return the new DTO
	 */
	public UsageCalculationTypeUSTypeUsageGroup_DTO newChildDTO();

	/**
	 * Adds a new instance of the child entity to this collection using the supplied DTO to populate it.
	 * 
	 * @param dto the DTO which defines the entity to create.
	 * @param sequence the sequence of the new child's id.
	 * @return the newly created object.
	 */
	public UsageCalculationTypeUSTypeUsageGroup add(UsageCalculationTypeUSTypeUsageGroup_DTO dto, BigInteger sequence);

	boolean add(UsageCalculationTypeUSTypeUsageGroup child);

	boolean remove(UsageCalculationTypeUSTypeUsageGroup child);

	/**
	 * Resolves the id to its entity before removing it.
	 */
	boolean remove(UsageCalculationTypeUSTypeUsageGroup_Id childId);

}
