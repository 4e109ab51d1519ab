/*
 * A list of on/off history records owned by one install event, built on AbstractEntityList over a
 * given set. Adding from a DTO assigns a child id made from the owner's id and a sequence, then
 * creates and adds the entity. Removing by id resolves the entity first.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InstallEventOnOffHistories_Gen extends AbstractEntityList<OnOffHistory> implements InstallEventOnOffHistories {

	public InstallEventOnOffHistories_Gen(BusinessEntity owner, Set<OnOffHistory> theSet) {
		super( owner,theSet);
	}

	public InstallEvent getOwner() {
		return (InstallEvent) this.getAbstractOwner();
	}

	public OnOffHistory add(OnOffHistory_DTO childDTO, BigInteger sequence) {
		// Replaces any id already on the DTO. Example: owner id E with sequence 2 gives the child
		// id (E, 2).
		OnOffHistory_Id childId  = new OnOffHistory_Id(getOwner().getId(), sequence);
		childDTO.setId( childId );
		final OnOffHistory child = childDTO.newEntity();
		add(child);
		return child;
	}

	public OnOffHistory add(DataTransferObject dto) {
		final OnOffHistory_DTO childDTO = (OnOffHistory_DTO) dto;
		final OnOffHistory_Id passedChildId = childDTO.getId();
		// Reuses the sequence of the passed id. When the DTO has no id, the sequence is null.
		return add(childDTO, ((passedChildId == null) ? null : passedChildId.getSequence()));
	}

	/**
	 * Method to add an object reference to a list.
	 **/
	public boolean add(OnOffHistory child) {
		return safeAdd(child);
	}

	/**
	 * Method to remove an object reference from a list.
	 **/
	public boolean remove(OnOffHistory child) {
		return safeRemove( child );
	}

	public boolean remove(OnOffHistory_Id childId) {
		// Looks up the entity for the id, then removes it like a directly passed record.
		return remove((OnOffHistory) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((OnOffHistory) anId.getEntity());
	}

	/**
	 * Method which creates and returns a setDTO object. 
	 * 
	 * @return OnOffHistory_DTO
	 **/
	public OnOffHistory_DTO newChildDTO() {
		// Asks the current session to create the DTO for OnOffHistory.
		return (OnOffHistory_DTO) SessionHolder.getSession().createDTO(OnOffHistory.class);
	}

}
