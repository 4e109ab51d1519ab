package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

import java.util.Set;

public class TimeOfUseGroupD1TimeOfUseGroupTOU_Gen extends
	AbstractEntityList<TimeOfUseGroupTOU> implements
	TimeOfUseGroupD1TimeOfUseGroupTOU {

	/**
	 * Constructor.
	 */
	public TimeOfUseGroupD1TimeOfUseGroupTOU_Gen(BusinessEntity owner,
		Set<TimeOfUseGroupTOU> initialEntities) {
		super(owner, initialEntities);
	}

	/**
	 * This method returns the owner of this list.
	 */
	public TimeOfUseGroupD1 getOwner() {
		return (TimeOfUseGroupD1) getAbstractOwner();
	}

	/**
	 * This method adds a new child based on the DTO passed in.
	 * 
	 * The signature combines the key parts of the DTO with those that specify
	 * the ownership.
	 */
	public TimeOfUseGroupTOU add(TimeOfUseGroupTOU_DTO theDto,
		TimeOfUseD1_Id timeOfUse) {
		// The owner part of the key always comes from this list, so any id already on the DTO is
		// replaced.
		TimeOfUseGroupTOU_Id id = new TimeOfUseGroupTOU_Id(getOwner().getId(),
			timeOfUse);
		theDto.setId(id);
		// The entity is built only after the id is set, so it carries the full key.
		TimeOfUseGroupTOU result = theDto.newEntity();
		add(result);
		return result;
	}

	/**
	 * This method adds a new child based on the DTO passed in, using the key
	 * parts of the DTO's id if it has one.
	 */
	public TimeOfUseGroupTOU add(DataTransferObject dto) {
		TimeOfUseGroupTOU_DTO theDTO = (TimeOfUseGroupTOU_DTO) dto;
		TimeOfUseGroupTOU_Id passedEntityId = theDTO.getId();
		// If the DTO has no id, the time-of-use part passes as null.
		return add(theDTO, passedEntityId == null ? null : passedEntityId
			.getTimeOfUseId());
	}

	/**
	 * This method adds a child entity to the collection.
	 */
	public boolean add(TimeOfUseGroupTOU entity) {
		return safeAdd(entity);
	}

	/**
	 * This method removes a child entity from the collection.
	 */
	public boolean remove(TimeOfUseGroupTOU entity) {
		return safeRemove(entity);
	}

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(TimeOfUseGroupTOU_Id id) {
		// The id is first resolved to its entity, and removal then works on that entity.
		return remove(id.getEntity());
	}

	/**
	 * This method removes the child entity with the given id from the
	 * collection.
	 */
	public boolean remove(EntityId id) {
		// A ClassCastException is thrown if the id resolves to an entity of another type.
		return remove(((TimeOfUseGroupTOU) id.getEntity()));
	}

	public TimeOfUseGroupTOU_DTO newChildDTO() {
		// The DTO comes from the current session rather than from a constructor.
		return (TimeOfUseGroupTOU_DTO) SessionHolder.getSession().createDTO(
			TimeOfUseGroupTOU.class);
	}

}
