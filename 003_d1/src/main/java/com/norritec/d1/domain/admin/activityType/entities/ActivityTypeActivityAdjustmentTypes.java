package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * An interface representing the child collection "Activity Adjustment Type" of an entity which uses that type.
 */
public interface ActivityTypeActivityAdjustmentTypes extends SimpleEntityList<ActivityAdjustmentType> {

    /**
     * Returns the owner of this child collection.
     */
    public ActivityType getOwner();

    /**
     * Returns a new blank DTO appropriate for the kind of object in the collection.
     */
    public ActivityAdjustmentType_DTO newChildDTO();

    /**
     * Constructs a new instance from given dto and key fields and adds it to the collection.
     */
    public ActivityAdjustmentType add(ActivityAdjustmentType_DTO dto, String adjustmentType, BigInteger sequence);

    /**
     * Adds the given instance to the collection.
     */
    public boolean add(ActivityAdjustmentType child);

    /**
     * Removes the given instance from the collection.
     * 
     * @return true if entity was found and deleted.
     */
    public boolean remove(ActivityAdjustmentType child);

    /**
     * Removes the entity with the given ID from the collection. Returns true if found and deleted.
     */
    public boolean remove(ActivityAdjustmentType_Id id);
}
