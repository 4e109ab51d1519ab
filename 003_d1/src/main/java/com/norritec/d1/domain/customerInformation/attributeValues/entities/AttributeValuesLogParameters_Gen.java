/*
 * Implements the parameter list on top of the generic entity list. Adding from a DTO builds the
 * child key from the owner's key and the given sequence, puts that key on the DTO, creates the
 * entity from it and adds it through safeAdd. The untyped add reuses the sequence from the key the
 * DTO already has. Removal by key first loads the entity from the key and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class AttributeValuesLogParameters_Gen extends AbstractEntityList<AttributeValuesLogParameter> implements AttributeValuesLogParameters {

	public AttributeValuesLogParameters_Gen(BusinessEntity owner, Set<AttributeValuesLogParameter> theSet) {
		super(owner, theSet);
	}

	public AttributeValuesLog getOwner() {
		return (AttributeValuesLog) this.getAbstractOwner();
	}
	
	public AttributeValuesLogParameter add(AttributeValuesLogParameter_DTO childDTO, java.math.BigInteger messageParameterSequence) {
		// For example, owner key (a,1) with sequence 3 gives child key (a,1,3), which replaces any
		// id the DTO had.
		AttributeValuesLogParameter_Id childId = new AttributeValuesLogParameter_Id(this.getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		AttributeValuesLogParameter child = childDTO.newEntity();
		this.add(child);
		return child;
	}
	public AttributeValuesLogParameter add(DataTransferObject dto) {
		AttributeValuesLogParameter_DTO childDTO = (AttributeValuesLogParameter_DTO) dto;
		AttributeValuesLogParameter_Id passedChildId = (AttributeValuesLogParameter_Id) childDTO.getId();
		// A DTO without a key passes a null sequence, so the new child key has no sequence.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence()); 
	}
	public boolean add(AttributeValuesLogParameter child) {
		return this.safeAdd(child);
	}
	public boolean remove(AttributeValuesLogParameter child) {
		return this.safeRemove(child);
	}
	public boolean remove(AttributeValuesLogParameter_Id childId) {
		return this.remove((AttributeValuesLogParameter) childId.getEntity());
	}
	public boolean remove(EntityId anId) {
		return this.remove((AttributeValuesLogParameter) anId.getEntity());
	}

	public AttributeValuesLogParameter_DTO newChildDTO() {
		return (AttributeValuesLogParameter_DTO) SessionHolder.getSession().createDTO(AttributeValuesLogParameter.class);
	}
	
	
}
