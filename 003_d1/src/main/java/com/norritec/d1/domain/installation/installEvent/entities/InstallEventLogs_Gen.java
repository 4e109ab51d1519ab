/*
 * A list of log entries owned by one install event, built on AbstractEntityList over a given set.
 * Adding from a DTO stamps the child with an id made from the owner's id and a sequence, creates
 * the entity, then adds it. Removing by id first resolves the entity.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InstallEventLogs_Gen extends AbstractEntityList<InstallEventLog> implements InstallEventLogs {

	public InstallEventLogs_Gen(BusinessEntity owner, Set<InstallEventLog> theSet) {
		super( owner,theSet);
	}

	public InstallEvent getOwner() {
		return (InstallEvent) this.getAbstractOwner();
	}

	public InstallEventLog add(InstallEventLog_DTO childDTO, BigInteger sequence) {
		// Any id already on the DTO is overwritten. Example: owner id E with sequence 5 gives the
		// child id (E, 5).
		InstallEventLog_Id childId  = new InstallEventLog_Id(getOwner().getId(), sequence);
		childDTO.setId( childId );
		final InstallEventLog child = childDTO.newEntity();
		add(child);
		return child;
	}

	public InstallEventLog add(DataTransferObject dto) {
		final InstallEventLog_DTO childDTO = (InstallEventLog_DTO) dto;
		final InstallEventLog_Id passedChildId = childDTO.getId();
		// Keeps the sequence of the id passed in. A DTO without an id passes null as the sequence.
		return add(childDTO, ((passedChildId == null) ? null : passedChildId.getSequence()));
	}

	/**
	 * Method to add an object reference to a list.
	 **/
	public boolean add(InstallEventLog child) {
		return safeAdd(child);
	}

	/**
	 * Method to remove an object reference from a list.
	 **/
	public boolean remove(InstallEventLog child) {
		return safeRemove( child );
	}

	public boolean remove(InstallEventLog_Id childId) {
		// Resolves the id to its entity, then removes it the same way as an object.
		return remove((InstallEventLog) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((InstallEventLog) anId.getEntity());
	}

	/**
	 * Method which creates and returns a setDTO object. 
	 * 
	 * @return InstallEventLog_DTO
	 **/
	public InstallEventLog_DTO newChildDTO() {
		// The DTO comes from the current session, not from a constructor.
		return (InstallEventLog_DTO) SessionHolder.getSession().createDTO(InstallEventLog.class);
	}

}
