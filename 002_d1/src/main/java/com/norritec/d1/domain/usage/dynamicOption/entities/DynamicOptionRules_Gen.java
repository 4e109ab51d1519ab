/*
 * Implements the rule collection over a Set held by AbstractEntityList, with the owning dynamic
 * option as owner. New children are made by calling newChildDTO, then add, which keys the child by
 * the owner's id plus a rule code. Removals by id first resolve the entity and then remove it.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/** wraps a Set*/

public class DynamicOptionRules_Gen
	extends AbstractEntityList<DynamicOptionRule>
	implements DynamicOptionRules {
			
	public DynamicOptionRules_Gen(BusinessEntity owner, Set<DynamicOptionRule> theSet) {
		super(owner, theSet);
	}
			
	public DynamicOption getOwner() {
		return (DynamicOption)getAbstractOwner();
	}
	
	public DynamicOptionRule add(DynamicOptionRule_DTO childDTO, String rule) {
		// The id must be set on the DTO before newEntity so that the entity is created with its
		// composite key; for example, owner id X and rule R give the key (X, R).
		DynamicOptionRule_Id childId = new DynamicOptionRule_Id(getOwner().getId(), rule);
		childDTO.setId(childId);
		DynamicOptionRule child = childDTO.newEntity();
		// The child is returned even when safeAdd reports that it was not added.
		add(child);
		return child;
	}
	public DynamicOptionRule add(DataTransferObject dto) {
			DynamicOptionRule_DTO childDTO = (DynamicOptionRule_DTO) dto;
			DynamicOptionRule_Id passedChildId = childDTO.getId();
			return add(childDTO, passedChildId == null ? null : passedChildId.getRule());
	}
	public boolean add(DynamicOptionRule child) {
		return safeAdd(child);
	}
	
	public boolean remove(DynamicOptionRule child) {				 
	
		return safeRemove(child);
	}	
	public boolean remove(DynamicOptionRule_Id childId) {
		return remove((DynamicOptionRule)childId.getEntity());
	}
	@SuppressWarnings("unchecked")
	public boolean remove(EntityId anId) {
		return remove((DynamicOptionRule)anId.getEntity());
	}
	/**
	 *	Returns a new DTO for the owned entity.  Callers should call the 
	 *	add() method on this interface to add
	 *	the new entity to the list.
	 */
	public DynamicOptionRule_DTO newChildDTO() {
		return (DynamicOptionRule_DTO)SessionHolder.getSession()
			.createDTO(DynamicOptionRule.class);
	}
}
