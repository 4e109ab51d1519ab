package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Parameters of one activity log. Each child's key is the owner's id plus a message parameter
 * sequence.
 */
public interface ActivityLogParameters
        extends
            SimpleEntityList<ActivityLogParameter> {
    
    public ActivityLog getOwner();

    public ActivityLogParameter_DTO newChildDTO();
    /**
     * Takes the last key part from messageParameterSequence and the rest from the owner; any id
     * already on the dto is replaced.
     */
    public ActivityLogParameter add(ActivityLogParameter_DTO dto, BigInteger messageParameterSequence);

	/**
	 * Add the entity instance to the list.
	 * @param child the entity instance of interest.
	 * @return true if the instance is added to the collection; false if not added.
	 */
	public boolean add(ActivityLogParameter child);

	/**
	 * Remove the entity instance from the list.
	 * @param child the entity instance of interest.
	 * @return true if the instance is removed from the collection; false if not removed.
	 */
	public boolean remove(ActivityLogParameter child);

	/**
	 * Remove the entity instance identified if it is present.
	 * @param childId the entity ID of interest.
	 * @return true if the instance is removed from the collection; false if not removed or not present.
	 */
	public boolean remove(ActivityLogParameter_Id childId);

}
