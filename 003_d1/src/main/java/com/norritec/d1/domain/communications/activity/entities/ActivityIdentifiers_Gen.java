/*
 * Implements the activity identifier list over a set of children owned by an activity. Adding from
 * a DTO builds a composite ID from the owner's ID and an identifier type, puts it on the DTO,
 * creates the entity from the DTO and then adds it through the base list. Removing by ID first
 * looks up the entity for that ID.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;

import java.util.Set;

/**
 * Entity list of the identifiers of an activity.
 */
@SuppressWarnings({"unused", "cast"})
public class ActivityIdentifiers_Gen extends AbstractEntityList<ActivityIdentifier> implements ActivityIdentifiers
{
    public ActivityIdentifiers_Gen(BusinessEntity owner, Set<ActivityIdentifier> theSet) {
       super(owner,theSet);
    }

    public Activity getOwner() {
        return (Activity) getAbstractOwner();
    }

    public ActivityIdentifier add(ActivityIdentifier_DTO childDTO, ActivityIdentifierTypeLookup aActivityIdentifierType) {
        // The child's ID is always rebuilt from the owner, so any activity already on the DTO's ID
        // is replaced; only the identifier type passed in is kept.
        ActivityIdentifier_Id childId = new ActivityIdentifier_Id(getOwner().getId(), aActivityIdentifierType);
        childDTO.setId(childId);
        ActivityIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }

    public ActivityIdentifier add(DataTransferObject dto) {
    	ActivityIdentifier_DTO childDTO = (ActivityIdentifier_DTO) dto;
    	
        // Take the identifier type from the DTO's ID, if it has one
    	ActivityIdentifier_Id passedChildId = childDTO.getId();

        // A DTO without an ID yields a null identifier type, which is passed on unchanged.
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getActivityIdentifierType() );
    }

    public boolean add(ActivityIdentifier child){
        return safeAdd(child);
    }
    
    public boolean remove(ActivityIdentifier child){
        return safeRemove(child);
    }

    public boolean remove(ActivityIdentifier_Id childId) {
        // Looks up the entity for the ID first, then removes it through the entity overload.
        return this.remove((ActivityIdentifier)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((ActivityIdentifier) anId.getEntity());
    }

    public ActivityIdentifier_DTO newChildDTO()
    {
        return (ActivityIdentifier_DTO) SessionHolder.getSession().createDTO(ActivityIdentifier.class);
    }
}
