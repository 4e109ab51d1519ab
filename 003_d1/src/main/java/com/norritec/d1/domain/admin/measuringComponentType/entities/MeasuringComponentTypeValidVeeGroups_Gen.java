/*
 * Typed list of a measuring component type's valid VEE groups, backed by the set passed in at
 * construction. An add builds the child's composite key from the given VEE group id and the
 * owner's id, so the type part always comes from the owner, and the entity made from the DTO then
 * goes through safeAdd. Removal by id resolves the entity first and then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.Set;

@SuppressWarnings("serial")
public class MeasuringComponentTypeValidVeeGroups_Gen extends
		AbstractEntityList<MeasuringComponentTypeValidVeeGroup> implements
		MeasuringComponentTypeValidVeeGroups {
	public MeasuringComponentTypeValidVeeGroups_Gen(BusinessEntity owner,
			Set<MeasuringComponentTypeValidVeeGroup> theSet) {
		super(owner, theSet);
	}

	@Override
	public MeasuringComponentType getOwner() {
		return (MeasuringComponentType) getAbstractOwner();
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup add(
			MeasuringComponentTypeValidVeeGroup_DTO child, VeeGroup_Id veeGroup) {
		// Any id already on the DTO is replaced, and a null VEE group id passes into the key
		// unchanged.
		MeasuringComponentTypeValidVeeGroup_Id id = new MeasuringComponentTypeValidVeeGroup_Id(
				veeGroup, getOwner().getId());
		child.setId(id);

		MeasuringComponentTypeValidVeeGroup entity = (MeasuringComponentTypeValidVeeGroup) child
				.newEntity();
		add(entity);
		return entity;
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup add(DataTransferObject dto) {
		MeasuringComponentTypeValidVeeGroup_DTO child = (MeasuringComponentTypeValidVeeGroup_DTO) dto;
		MeasuringComponentTypeValidVeeGroup_Id passedChildId = (MeasuringComponentTypeValidVeeGroup_Id) child
				.getId();
		// Only the VEE group part of the DTO's id is kept, so a DTO with no id leads to a key with
		// a null VEE group id.
		return add(child, passedChildId == null ? null : passedChildId
				.getVeeGroupId());
	}

	@Override
	public boolean add(MeasuringComponentTypeValidVeeGroup child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(MeasuringComponentTypeValidVeeGroup child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(MeasuringComponentTypeValidVeeGroup_Id childId) {
		return remove((MeasuringComponentTypeValidVeeGroup) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((MeasuringComponentTypeValidVeeGroup) anId.getEntity());
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup_DTO newChildDTO() {
		// New child DTOs come from the current session's factory rather than from a constructor.
		return (MeasuringComponentTypeValidVeeGroup_DTO) SessionHolder
				.getSession().createDTO(MeasuringComponentTypeValidVeeGroup.class);
	}
}
