/*
 * Backs a log's parameter collection with the owning entity and the set passed at construction.
 * Adding from a DTO builds the child key from the owner's key and the given sequence, writes it
 * into the DTO, creates the entity from the DTO and adds it. Removing by key first resolves the
 * entity, and all adds and removes end in safeAdd or safeRemove.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class AggregationGroupLogParameters_Gen extends AbstractEntityList<AggregationGroupLogParameter> implements AggregationGroupLogParameters {
	
	
	public AggregationGroupLogParameters_Gen(BusinessEntity owner,Set<AggregationGroupLogParameter> theSet) {
		super(owner,theSet);
	}
	
	
	@Override
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog getOwner() {
		return (com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog)getAbstractOwner();
	}
	
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter add(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_DTO childDTO,java.math.BigInteger messageParameterSequence ) {
		// Any key already in the DTO is replaced, so the child always belongs to this list's owner
		// whatever parent the DTO named.
		AggregationGroupLogParameter_Id childId = new AggregationGroupLogParameter_Id(this.getOwner().getId(), messageParameterSequence); 
		childDTO.setId(childId);
		// The entity is built only after its key is in the DTO, so it is created already keyed.
		com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter child = (com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter) childDTO.newEntity();
		add(child);
		return child;
	}
	
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter add(DataTransferObject dto) { 

		AggregationGroupLogParameter_DTO childDTO = (AggregationGroupLogParameter_DTO)dto;
		AggregationGroupLogParameter_Id passedChildId = (AggregationGroupLogParameter_Id)childDTO.getId();
		// Keeps only the sequence of a key already in the DTO; with no key the sequence passed on
		// is null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}
	
	public boolean add(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter child) { 
		return safeAdd(child);
	}

	
	public boolean remove(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter child) { 
		return safeRemove(child);
	}

	public boolean remove(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_Id childId) {
		// The key is resolved to its entity, and that entity is then removed through the entity
		// overload.
		return remove((com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter)childId.getEntity());
	}


	public boolean remove(EntityId anId) { 
		return remove((com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter)anId.getEntity());
	}
	
	public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_DTO newChildDTO() {
		// Gets a fresh DTO from the current session instead of calling a constructor.
		return (com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter_DTO)SessionHolder.getSession().createDTO(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLogParameter.class);
	}
	
			
}
