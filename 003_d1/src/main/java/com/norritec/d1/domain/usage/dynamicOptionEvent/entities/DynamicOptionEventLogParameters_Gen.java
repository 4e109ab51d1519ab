/*
 * Parameter list bound to an owning log. New children get a key made of the owner's id and a given
 * sequence, are created from their DTO and are added through the inherited safeAdd. Removal by id
 * first resolves the entity and then removes it the same way.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

@SuppressWarnings("serial")
public class DynamicOptionEventLogParameters_Gen extends AbstractEntityList<DynamicOptionEventLogParameter> 
	implements DynamicOptionEventLogParameters
{

	public DynamicOptionEventLogParameters_Gen(
		BusinessEntity owner, Set<DynamicOptionEventLogParameter> theSet) {
		
		super(owner, theSet);
	}
	
	public DynamicOptionEventLog getOwner() {
		return (DynamicOptionEventLog) getAbstractOwner();
	}
	
	/**
	 * Any id already on the DTO is replaced, and the child is returned even when add(child)
	 * reports false.
	 */
	public DynamicOptionEventLogParameter add(DynamicOptionEventLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		DynamicOptionEventLogParameter_Id childId = new DynamicOptionEventLogParameter_Id(getOwner().getId(), messageParameterSequence);	
		childDTO.setId(childId);
		DynamicOptionEventLogParameter child = (DynamicOptionEventLogParameter) childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Only the sequence of a passed id is kept, so an id naming another parent still lands under
	 * this owner; with no id the sequence is null.
	 */
	public DynamicOptionEventLogParameter add(DataTransferObject dto) {
		DynamicOptionEventLogParameter_DTO childDTO = (DynamicOptionEventLogParameter_DTO) dto;
		DynamicOptionEventLogParameter_Id passedChildId = childDTO.getId();
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}	

	public boolean add(DynamicOptionEventLogParameter child) {
		return safeAdd(child);
	}

	public boolean remove(DynamicOptionEventLogParameter child) {
		return safeRemove(child);
	}
	
	public boolean remove(DynamicOptionEventLogParameter_Id childId) {
		return remove((DynamicOptionEventLogParameter) childId.getEntity());
	}
		
	public boolean remove(EntityId anId) {
		return remove((DynamicOptionEventLogParameter) anId.getEntity());
	}

	/**
	 * Asks the current session for a DTO of the parameter entity type.
	 */
	@SuppressWarnings("boxing")
	public DynamicOptionEventLogParameter_DTO newChildDTO() {
		return (DynamicOptionEventLogParameter_DTO) 
			SessionHolder.getSession().createDTO(DynamicOptionEventLogParameter.class);
	}
	
}
