package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * The criteria list of one measuring component set. Every child key embeds the owner's id plus a
 * criteria sequence. add(dto, sequence) overwrites any id already on the DTO. newChildDTO does not
 * add anything to the list.
 */
public interface MeasuringComponentSetCriterias extends SimpleEntityList<MeasuringComponentSetCriteria> {
	
	/**
	 * Get the owning Measuring Component Set.
	 */
	MeasuringComponentSet getOwner();
	
	/**
	 * Create a new MeasuringComponentSetCriteria DTO. Caller need to add it to the list.
	 */
	MeasuringComponentSetCriteria_DTO newChildDTO();

	/**
	 * Sets the child id from the owner and the given sequence, creates the entity and adds it.
	 */
	MeasuringComponentSetCriteria add(
		MeasuringComponentSetCriteria_DTO aDTOMeasuringComponentSetCriteria,
		BigInteger criteriaSequence);

	/**
	 * Adds the passed in child to this MeasuringComponentSetCriterias set.
	 * 
	 * @param child The entity to be added.
	 * @returns true if this set did not already contain the specified element.
	 */
	boolean add(MeasuringComponentSetCriteria child);

	/**
	 * Removes the passed in child from this MeasuringComponentSetCriterias set.
	 * 
	 * @param child The entity to be removed.
	 * @returns true if this set did contain the specified element.
	 */
	boolean remove(MeasuringComponentSetCriteria child);

	/**
	 * Removes the specified child from this MeasuringComponentSetCriterias set.
	 * @return true if this set contained the specified element
	 */
	boolean remove(MeasuringComponentSetCriteria_Id childId);

}
