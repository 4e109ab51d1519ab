/*
 * Entity list of the parameters belonging to one install event log, backed by the set given at
 * construction. Adding from a DTO builds the child key from the owner's key and a sequence,
 * creates the entity from the DTO and inserts it through safeAdd. Removal by key resolves the
 * entity first, then removes it the same way.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class InstallEventLogParameters_Gen extends AbstractEntityList<InstallEventLogParameter> implements InstallEventLogParameters {

	public InstallEventLogParameters_Gen(BusinessEntity owner, Set<InstallEventLogParameter> theSet) {
		super(owner, theSet);
	}

	public InstallEventLog getOwner() {
		return (InstallEventLog) getAbstractOwner();
	}

	public InstallEventLogParameter add(InstallEventLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// Any key already on the DTO is replaced, so the child always belongs to this list's
		// owner. The child is returned even if safeAdd reports false.
		InstallEventLogParameter_Id childId = new InstallEventLogParameter_Id(getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		InstallEventLogParameter child = childDTO.newEntity();
		add(child);
		return child;
	}

	public InstallEventLogParameter add(DataTransferObject dto) {
		InstallEventLogParameter_DTO childDTO = (InstallEventLogParameter_DTO) dto;
		InstallEventLogParameter_Id passedChildId = childDTO.getId();
		// Only the sequence of a passed key is kept. For example, a DTO keyed to another log with
		// sequence 3 gets this owner's key with sequence 3. Without a key, the sequence is null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

	public boolean add(InstallEventLogParameter child) {
		return safeAdd(child);
	}

	public boolean remove(InstallEventLogParameter child) {
		return safeRemove(child);
	}

	public boolean remove(InstallEventLogParameter_Id childId) {
		return remove((InstallEventLogParameter) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((InstallEventLogParameter) anId.getEntity());
	}

	public InstallEventLogParameter_DTO newChildDTO() {
		return (InstallEventLogParameter_DTO) SessionHolder.getSession().createDTO(InstallEventLogParameter.class);
	}

}
