/*
 * List of a measuring component's vee group children. The DTO-based add paths build the child's
 * composite id from the owner's id and a vee group role, stamp it on the DTO, create the entity
 * and pass it to safeAdd. The remove paths resolve an id to its entity and pass it to safeRemove.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;

import java.util.Set;

public class MeasuringComponentVeeGroups_Gen extends AbstractEntityList<MeasuringComponentVeeGroup> implements
	MeasuringComponentVeeGroups {

	public MeasuringComponentVeeGroups_Gen(BusinessEntity owner, Set<MeasuringComponentVeeGroup> theSet) {
		super(owner, theSet);
	}

	public MeasuringComponent getOwner() {
		return (MeasuringComponent) getAbstractOwner();
	}

	/**
	 * Add a MeasuringComponentVeeGroup based on a MeasuringComponentVeeGroup_DTO.
	 * @return The newly added MeasuringComponentVeeGroup.
	 */
	public MeasuringComponentVeeGroup add(
		MeasuringComponentVeeGroup_DTO childDTO,
		VeeGroupRoleLookup veeGroupRole		) {

		// Any id already on the DTO is overwritten, and the measuring component part always comes
		// from this list's owner.
		MeasuringComponentVeeGroup_Id childId =
			new MeasuringComponentVeeGroup_Id(this.getOwner().getId(), veeGroupRole);
		childDTO.setId(childId);
		MeasuringComponentVeeGroup child = childDTO.newEntity();
		add(child);
		return child;
	}

	public MeasuringComponentVeeGroup add(DataTransferObject dto) {
		MeasuringComponentVeeGroup_DTO childDTO = (MeasuringComponentVeeGroup_DTO) dto;
		MeasuringComponentVeeGroup_Id passedChildId = childDTO.getId();
		// Only the role is taken from the DTO's id; a DTO without an id passes a null role.
		return this.add(childDTO,
			(passedChildId == null) ? null : passedChildId.getVeeGroupRole());
	}

	public boolean add(MeasuringComponentVeeGroup child) {
		return safeAdd(child);
	}

	public boolean remove(MeasuringComponentVeeGroup child){
		return safeRemove(child);
	}

	public boolean remove(MeasuringComponentVeeGroup_Id childId) {
		// The id is resolved to its entity before removal, so removal goes by entity, not by id.
		return this.remove((MeasuringComponentVeeGroup) childId.getEntity());
	}

	public boolean remove (EntityId anId) {
		return this.remove((MeasuringComponentVeeGroup) anId.getEntity());
	}

	/**
	 * Creates a new child DTO for this list.
	 */
	public MeasuringComponentVeeGroup_DTO newChildDTO() {
		//Create a child entity DTO "through the session", to avoid
		//deep understanding of the exact DTO class hierarchy at this level.
		return ((MeasuringComponentVeeGroup_DTO)
			SessionHolder.getSession().createDTO(MeasuringComponentVeeGroup.class));
	}
}
