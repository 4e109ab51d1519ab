/*
 * Implements the typed list of log entries owned by one incoming communication on top of a shared
 * entity set. A new child gets a composite id built from the owner's id and a given sequence
 * before the entity is created from the DTO and added. Removal by id resolves the entity first.
 * Adding and removing go through the inherited safeAdd and safeRemove.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CommunicationInLogs_Gen extends AbstractEntityList<CommunicationInLog> implements CommunicationInLogs {

	/**
	 * Creates the Collection.
	 */
	public CommunicationInLogs_Gen(BusinessEntity owner, Set<CommunicationInLog> theSet) {
		super(owner, theSet);
	}

	public CommunicationIn getOwner() {
		return (CommunicationIn) getAbstractOwner();
	}

	public CommunicationInLog add(CommunicationInLog_DTO childDTO, BigInteger sequence) {
		CommunicationInLog_Id childId = new CommunicationInLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		CommunicationInLog child = childDTO.newEntity();
		add(child);
		return child;
	}

	public CommunicationInLog add(DataTransferObject aDTO) {
		CommunicationInLog_DTO childDTO = (CommunicationInLog_DTO) aDTO;
		CommunicationInLog_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null sequence, so the child id is built from the owner's id
		// and a null sequence.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(CommunicationInLog child) {
		return this.safeAdd(child);
	}

	public boolean remove(CommunicationInLog child) {
		return this.safeRemove(child);
	}

	public boolean remove(final CommunicationInLog_Id id) {
		return remove((CommunicationInLog) id.getEntity());
	}

	public boolean remove(final EntityId anId) {
		return remove((CommunicationInLog) anId.getEntity());
	}

	public CommunicationInLog_DTO newChildDTO() {
		// The child DTO is created by the current session, not constructed directly.
		return (CommunicationInLog_DTO) SessionHolder.getSession().createDTO(CommunicationInLog.class);
	}
}
