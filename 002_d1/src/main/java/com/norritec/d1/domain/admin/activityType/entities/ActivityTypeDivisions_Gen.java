/*
 * Collection of an activity type's division links. Each new child gets an id rebuilt from a
 * division id plus the owner's own id, is created from its DTO, and then goes through the
 * inherited safeAdd. Removal by id first resolves the entity through that id and then uses
 * safeRemove.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.Set;

public class ActivityTypeDivisions_Gen extends AbstractEntityList<ActivityTypeDivision> implements
        ActivityTypeDivisions
{
    public ActivityTypeDivisions_Gen(BusinessEntity owner, Set<ActivityTypeDivision> theSet)
    {
        super(owner, theSet);
    }

    public ActivityType getOwner()
    {
        return (ActivityType) getAbstractOwner();
    }

    public ActivityTypeDivision add(ActivityTypeDivision_DTO childDTO, Division_Id divisionId)
    {
        // The activity type half of the key always comes from the owning list, so a child is only
        // created under this owner; a null division id is passed into the new id unchanged.
        ActivityTypeDivision_Id childId = new ActivityTypeDivision_Id(divisionId, getOwner().getId());
        childDTO.setId(childId);
        ActivityTypeDivision child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    public ActivityTypeDivision add(DataTransferObject dto)
    {
        ActivityTypeDivision_DTO childDTO = (ActivityTypeDivision_DTO) dto;
        ActivityTypeDivision_Id passedChildId = childDTO.getId();
        // Only the division part of any id already in the DTO is kept, and its activity type part
        // is replaced by the owner's; a DTO without an id gives a null division id.
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getDivisionId());
    }

    public boolean add(ActivityTypeDivision child)
    {
        return safeAdd(child);
    }

    public boolean remove(ActivityTypeDivision child)
    {
        return safeRemove(child);
    }

    public boolean remove(ActivityTypeDivision_Id activityTypeDivision_Id)
    {
        // Resolves the entity through the id and then uses the same removal path as removing the
        // entity directly.
        return remove((ActivityTypeDivision) activityTypeDivision_Id.getEntity());
    }

    public boolean remove(EntityId anId)
    {
        return remove((ActivityTypeDivision) anId.getEntity());
    }

    public ActivityTypeDivision_DTO newChildDTO()
    {
        return (ActivityTypeDivision_DTO) SessionHolder.getSession().createDTO(ActivityTypeDivision.class);
    }
}
