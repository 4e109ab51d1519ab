/*
 * Keeps the log entries owned by one event participation, as an AbstractEntityList over the given
 * set. Adding from a DTO first stamps the DTO with a composite id made of the owner's id and the
 * given sequence, then creates the entity and adds it through safeAdd. Removal by id resolves the
 * entity first and goes through safeRemove.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * EventParticipation
 * Log Details Child Collection for an Event Participation. 
 */
public class EventParticipationLogs_Gen extends AbstractEntityList<EventParticipationLog>
		implements EventParticipationLogs {

	public EventParticipationLogs_Gen(BusinessEntity owner, Set<EventParticipationLog> theSet) {
		super(owner, theSet);
	}

	public EventParticipation getOwner() {
		return (EventParticipation) getAbstractOwner();
	}

	public EventParticipationLog add(EventParticipationLog_DTO childDTO, java.math.BigInteger sequence) {
		// Any id already on the DTO is replaced, so the owner part always comes from this list's
		// owner.
		EventParticipationLog_Id childId = new EventParticipationLog_Id(getOwner().getId(), sequence);
		childDTO.setId(childId);
		EventParticipationLog child = childDTO.newEntity();
		add(child);
		return child;
	}

	public EventParticipationLog add(DataTransferObject dto) {
		EventParticipationLog_DTO childDTO = (EventParticipationLog_DTO) dto;
		EventParticipationLog_Id passedChildId = childDTO.getId();
		// A DTO without an id passes a null sequence on to the add above.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence());
	}

	public boolean add(EventParticipationLog child) {
		return safeAdd(child);
	}

	public boolean remove(EventParticipationLog child) {
		return safeRemove(child);
	}

	public boolean remove(EventParticipationLog_Id childId) {
		return remove((EventParticipationLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((EventParticipationLog) anId.getEntity());
	}

	public EventParticipationLog_DTO newChildDTO() {
		// The new DTO comes from the session currently held by SessionHolder.
		return (EventParticipationLog_DTO) SessionHolder.getSession().createDTO(EventParticipationLog.class);
	}
}
