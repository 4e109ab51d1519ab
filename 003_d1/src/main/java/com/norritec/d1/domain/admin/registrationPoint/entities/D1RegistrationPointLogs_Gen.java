/*
 * Concrete list of a registration point's log entries over a set supplied by the owner, delegating
 * membership checks to safeAdd and safeRemove inherited from AbstractEntityList. Adding from a DTO
 * first stamps it with an id built from the owner's id and a sequence, then creates the entity and
 * adds it; removal by id loads the entity before removing it.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class D1RegistrationPointLogs_Gen extends AbstractEntityList<D1RegistrationPointLog> implements D1RegistrationPointLogs {
	public D1RegistrationPointLogs_Gen(BusinessEntity owner, Set<D1RegistrationPointLog> theSet) {
		super(owner, theSet);
	}

	public D1RegistrationPoint getOwner() {
		return (D1RegistrationPoint)getAbstractOwner();}

	public D1RegistrationPointLog add(D1RegistrationPointLog_DTO childDTO, BigInteger sequence) {
		// For example, sequence 3 under owner P gives the child key (P, 3), which replaces any id
		// already on the DTO.
		D1RegistrationPointLog_Id childId = new D1RegistrationPointLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		D1RegistrationPointLog child = childDTO.newEntity();
		add(child);
		return child;
	}

	public D1RegistrationPointLog add(DataTransferObject dto) {
		D1RegistrationPointLog_DTO childDTO = (D1RegistrationPointLog_DTO)dto;
		D1RegistrationPointLog_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null sequence, so the child key is built as (owner id,
		// null).
		return(this.add(childDTO,passedChildId == null ? null : passedChildId.getSequence()));
	}

	public boolean add(D1RegistrationPointLog child) {
		return safeAdd(child);
	}

	public boolean remove(D1RegistrationPointLog child) {
		return safeRemove(child);
	}

	public boolean remove(D1RegistrationPointLog_Id childId) {
		// Resolves the id to its entity and then takes the same path as removing by entity.
		return remove((D1RegistrationPointLog)childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((D1RegistrationPointLog)anId.getEntity());
	}

	public D1RegistrationPointLog_DTO newChildDTO() {
		// The DTO is created through the session held by SessionHolder rather than constructed
		// directly.
		return (D1RegistrationPointLog_DTO)SessionHolder.getSession().createDTO(D1RegistrationPointLog.class);
	}
}
