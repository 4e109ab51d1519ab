/*
 * Backs an activity type's field task type collection on AbstractEntityList, holding the owner and
 * the set given to the constructor. Adding from a DTO builds the child's composite id from the
 * owner's id plus a condition and a sequence, creates the entity from that DTO and stores it
 * through safeAdd. Removal by id first resolves the entity and then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup;

import java.math.BigInteger;

/**
 * Convenience implementation for managing the fieldTaskTypes collection.
 */
public class ActivityTypeFieldTaskTypes_Gen extends AbstractEntityList<ActivityTypeFieldTaskType> implements ActivityTypeFieldTaskTypes {

    public ActivityTypeFieldTaskTypes_Gen(BusinessEntity owner, java.util.Set<ActivityTypeFieldTaskType> theSet) {
        super(owner, theSet);
    }

    public ActivityType getOwner() {
        return (ActivityType) getAbstractOwner();
    }

    public ActivityTypeFieldTaskType add(ActivityTypeFieldTaskType_DTO childDTO, ServicePointDeviceConditionLookup servicePointDeviceCondition, BigInteger sequence) {

        // For example, condition C and sequence 10 under owner A give the id (A, C, 10), which
        // replaces any id the DTO already held.
        ActivityTypeFieldTaskType_Id childId = new ActivityTypeFieldTaskType_Id(getOwner().getId(), servicePointDeviceCondition, sequence);

        childDTO.setId(childId);

        // The entity is created only after the id is set on the DTO, so it carries the composite
        // key when it is added.
        ActivityTypeFieldTaskType child = childDTO.newEntity();

        add(child);
        return child;
    }

    @SuppressWarnings("unchecked")
    public ActivityTypeFieldTaskType add(@SuppressWarnings("rawtypes") DataTransferObject dto) {
        ActivityTypeFieldTaskType_DTO childDTO = (ActivityTypeFieldTaskType_DTO) dto;
        ActivityTypeFieldTaskType_Id passedChildId = (ActivityTypeFieldTaskType_Id) childDTO.getId();
        // Takes the condition and sequence from the DTO's own id; with no id, both are passed as
        // null and the owner's id is the only key part supplied.
        return add((ActivityTypeFieldTaskType_DTO) childDTO, (passedChildId == null) ? null : passedChildId.getServicePointDeviceCondition(), (passedChildId == null) ? null : passedChildId.getSequence());
    }

    public boolean add(ActivityTypeFieldTaskType child) {
        return safeAdd(child);
    }

    public boolean remove(ActivityTypeFieldTaskType child) {
        return safeRemove(child);
    }

    public boolean remove(ActivityTypeFieldTaskType_Id childId) {
        // Resolves the entity through getEntity first, so removing by id ends in the same
        // safeRemove call as removing the object.
        return remove((ActivityTypeFieldTaskType) childId.getEntity());
    }

    @SuppressWarnings("rawtypes")
    public boolean remove(EntityId anId) {
        return remove((ActivityTypeFieldTaskType) anId.getEntity());
    }

    public ActivityTypeFieldTaskType_DTO newChildDTO() {
        // Creates the DTO through the session that SessionHolder currently holds.
        return (ActivityTypeFieldTaskType_DTO) SessionHolder.getSession().createDTO(ActivityTypeFieldTaskType.class);
    }

}
