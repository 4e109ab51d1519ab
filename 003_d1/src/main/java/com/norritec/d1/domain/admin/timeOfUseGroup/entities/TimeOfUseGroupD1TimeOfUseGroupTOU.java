package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

/**
 * Time-of-use links owned by one group. A child's key is the owner's id plus a time-of-use id, so
 * within one group the time-of-use id alone tells children apart.
 */
@SuppressWarnings("all")
public interface TimeOfUseGroupD1TimeOfUseGroupTOU extends
	SimpleEntityList<TimeOfUseGroupTOU> {

	/**
	 * This method helps navigate back to the entity that owns the entity list.
	 */
	public TimeOfUseGroupD1 getOwner();

	/**
	 * This method can be used to create a new DTO without requiring the caller
	 * to know about the class.
	 */
	public TimeOfUseGroupTOU_DTO newChildDTO();

	/**
	 * This method adds a new child based on the DTO passed in.
	 * 
	 * The signature combines the key parts of the DTO with those that specify
	 * the ownership.
	 */
	public TimeOfUseGroupTOU add(TimeOfUseGroupTOU_DTO theDto,
		TimeOfUseD1_Id timeOfUse);

	/**
	 * This method adds a child entity to the collection.
	 */
	public boolean add(TimeOfUseGroupTOU entity);

	/**
	 * This method removes a child entity from the collection.
	 */
	public boolean remove(TimeOfUseGroupTOU entity);

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(TimeOfUseGroupTOU_Id id);

}
