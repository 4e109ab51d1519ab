/*
 * Backs a facility log's parameter list with the generic entity list base, which holds the owner
 * and the set of children. Adding from a DTO builds the child id from the owner's id and a
 * sequence number, puts that id on the DTO, creates the entity from it and then adds it through
 * safeAdd. Removal by id first resolves the id to its entity and then goes through safeRemove. New
 * blank DTOs come from the current session.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Generated implementation for FacilityLogParameters.
 * 
 */
public class FacilityLogParameters_Gen extends AbstractEntityList<FacilityLogParameter> implements FacilityLogParameters {

	public FacilityLogParameters_Gen(BusinessEntity owner, Set<FacilityLogParameter> theSet) {
		super(owner, theSet);
	}

	@Override
	public FacilityLog getOwner() {
		return (FacilityLog) getAbstractOwner();
	}

	@Override
	public FacilityLogParameter add(FacilityLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// Any id already on the DTO is replaced, so the new child is always keyed under this
		// list's owner log.
		FacilityLogParameter_Id childId = new FacilityLogParameter_Id(this.getOwner().getId(), messageParameterSequence);

		childDTO.setId(childId);

		FacilityLogParameter child = childDTO.newEntity();

		add(child);

		return child;
	}

	@Override
	public FacilityLogParameter add(DataTransferObject dto) {
		FacilityLogParameter_DTO childDTO = (FacilityLogParameter_DTO) dto;
		FacilityLogParameter_Id passedChildId = childDTO.getId();
		// A DTO with no id passes a null sequence on, and the owner part of any id it does carry
		// is dropped in favour of this list's owner.
		BigInteger passedChildIdmessageParameterSequence = passedChildId == null ? null : passedChildId
				.getMessageParameterSequence();
		return add(childDTO, passedChildIdmessageParameterSequence);
	}

	@Override
	public boolean add(FacilityLogParameter child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(FacilityLogParameter child) {
		return safeRemove(child);
	}

	/**
	 * @see com.norritec.base.support.api.AbstractEntityList#remove(com.norritec.base.api.datatypes.Id)
	 */
	@Override
	public boolean remove(FacilityLogParameter_Id childId) {
		return remove((FacilityLogParameter) childId.getEntity());
	}

	/**
	 * @see com.norritec.base.support.api.AbstractEntityList#remove(com.norritec.base.api.datatypes.Id)
	 */
	public boolean remove(EntityId anId) {
		return remove((FacilityLogParameter) anId.getEntity());
	}

	/**
	 * @see com.norritec.base.api.SimpleEntityList#newChildDTO()
	 */
	@Override
	public FacilityLogParameter_DTO newChildDTO() {
		return (FacilityLogParameter_DTO) SessionHolder.getSession().createDTO(FacilityLogParameter.class);
	}
}
