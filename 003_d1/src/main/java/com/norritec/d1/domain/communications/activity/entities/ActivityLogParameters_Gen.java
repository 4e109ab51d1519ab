/*
 * Child list of an activity log's parameters, backed by the owner and set handed to
 * AbstractEntityList. Adding from a DTO builds the key from the owner's id and the given sequence,
 * stamps that key on the DTO, creates the entity from the DTO and adds it through safeAdd. Removal
 * by id resolves the entity first and then goes through safeRemove.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ActivityLogParameters_Gen extends AbstractEntityList<ActivityLogParameter> implements ActivityLogParameters {
    
    public ActivityLogParameters_Gen(BusinessEntity owner, Set<ActivityLogParameter> theSet) {
        super(owner, theSet);
    }

    public ActivityLog getOwner() {
        return (ActivityLog) getAbstractOwner();
    }

	// Respond to an "add an ActivityLogParameter" command.
	public ActivityLogParameter add(ActivityLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// Any id already on the DTO is replaced, so the new child is always keyed under this
		// list's owner.
		ActivityLogParameter_Id childId = new ActivityLogParameter_Id(getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		ActivityLogParameter child = childDTO.newEntity();
		add(child);
		return child;
	}

	/* (non-Javadoc)
     * @see com.norritec.base.api.SimpleEntityList#add(com.norritec.base.api.DataTransferObject)
     */
    public ActivityLogParameter add(DataTransferObject dto)
    {
        ActivityLogParameter_DTO childDTO = (ActivityLogParameter_DTO)dto;
        ActivityLogParameter_Id passedChildId = (ActivityLogParameter_Id) childDTO.getId();
        // A DTO without an id passes a null sequence, which goes into the new key as it is.
        return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
    }


	/** 
	 * {@inheritDoc}
	 */
	public boolean add(ActivityLogParameter child) {
		return safeAdd(child);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public boolean remove(ActivityLogParameter child) {
		return safeRemove(child);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public boolean remove(ActivityLogParameter_Id childId) {
		return remove((ActivityLogParameter)childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((ActivityLogParameter)anId.getEntity());
	}

	public ActivityLogParameter_DTO newChildDTO() {
		// New child DTOs come from the current session's createDTO rather than from a constructor.
		return (ActivityLogParameter_DTO)SessionHolder.getSession().createDTO(ActivityLogParameter.class);
	}

}
