/*
 * Declares the operations on an activity type's collection of field task types: reading the owning
 * activity type, creating a child DTO, adding a child from a DTO plus its condition and sequence
 * keys, and adding or removing a child given as an entity or by id.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup;

import java.math.BigInteger;

/**
 * Interface for managing the fieldTaskTypes collection.
 */
public interface ActivityTypeFieldTaskTypes extends SimpleEntityList<ActivityTypeFieldTaskType> {

    public ActivityType getOwner();
    public ActivityTypeFieldTaskType_DTO newChildDTO();
    public ActivityTypeFieldTaskType add(ActivityTypeFieldTaskType_DTO dto, ServicePointDeviceConditionLookup servicePointDeviceCondition, BigInteger sequence);
    public boolean add(ActivityTypeFieldTaskType dto);
    public boolean remove(ActivityTypeFieldTaskType dto);
    public boolean remove(ActivityTypeFieldTaskType_Id id);
}
