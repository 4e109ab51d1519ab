package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Class implementing the child collection "Activity Adjustment Type" for the entity "Activity Type".
 */
public class ActivityTypeActivityAdjustmentTypes_Gen extends AbstractEntityList<ActivityAdjustmentType> implements
        ActivityTypeActivityAdjustmentTypes {

    /**
     * Constructor
     */
    public ActivityTypeActivityAdjustmentTypes_Gen(BusinessEntity entity, Set<ActivityAdjustmentType> collection) {
        // The given set becomes the backing collection held by AbstractEntityList.
        super(entity, collection);
    }

    /**
     * Returns the owner of this child collection.
     */
    public ActivityType getOwner() {
        return (ActivityType) getAbstractOwner();
    }

    /**
     * Constructs a new instance from the given DTO and key fields, owned by this collection's owner, and adds it to
     * the collection. Returns the newly created instance.
     */
    public ActivityAdjustmentType add(ActivityAdjustmentType_DTO dto, String adjustmentTypeParm,
            BigInteger sequenceParm) {
        // The activity type part of the key always comes from this collection's owner, so the new
        // child belongs to this owner. Only the adjustment type and sequence come from the caller.
        ActivityAdjustmentType_Id newId = new ActivityAdjustmentType_Id(this.getOwner().getId(), adjustmentTypeParm,
                sequenceParm);
        // Overwrites any id already on the given DTO, so the caller's DTO is changed by this call.
        dto.setId(newId);
        ActivityAdjustmentType newEntity = dto.newEntity();
        this.add(newEntity);
        return newEntity;
    }

    /**
     * Constructs a new instance from the given DTO, using the key fields of its ID, and adds it to the collection.
     * Returns the newly created instance.
     * 
     * @param dto a new entity defined by this DTO
     */
    public ActivityAdjustmentType add(DataTransferObject dto) {

        ActivityAdjustmentType_DTO newDTO = (ActivityAdjustmentType_DTO) dto;

        ActivityAdjustmentType_Id passedChildId = (ActivityAdjustmentType_Id) newDTO.getId();
        // Keeps the adjustment type and sequence from the DTO's id but replaces its activity type
        // with this owner's. With no id on the DTO, both key parts are passed as null.
        return this.add(newDTO,
                ((passedChildId == null) ? null : passedChildId.getAdjustmentType()),
                ((passedChildId == null) ? null : passedChildId.getSequence()));
    }

    /**
     * Adds the given instance to the collection.
     * 
     * @return true if entity was added
     */
    public boolean add(ActivityAdjustmentType newEntity) {
        return this.safeAdd(newEntity);
    }

    /**
     * Removes the given instance from the collection. Returns true if found and deleted.
     */
    public boolean remove(ActivityAdjustmentType child) {
        return this.safeRemove(child);
    }

    /**
     * Removes the instance of this entity with the given ID from set. Returns true if found and deleted.
     */
    public boolean remove(ActivityAdjustmentType_Id id) {
        // Resolves the id to its entity first, then removes by instance.
        return this.remove((ActivityAdjustmentType) id.getEntity());
    }

    /**
     * Removes the instance of this entity with the given ID from the set. Returns true if found and deleted.
     */
    public boolean remove(EntityId id) {
        return this.remove((ActivityAdjustmentType) id.getEntity());
    }

    /**
     * Returns a new blank DTO appropriate for the kind of object in the collection.
     */
    public ActivityAdjustmentType_DTO newChildDTO() {
        // Uses the session held by SessionHolder for the current thread of work.
        return (ActivityAdjustmentType_DTO) SessionHolder.getSession().createDTO(ActivityAdjustmentType.class);
    }
}
