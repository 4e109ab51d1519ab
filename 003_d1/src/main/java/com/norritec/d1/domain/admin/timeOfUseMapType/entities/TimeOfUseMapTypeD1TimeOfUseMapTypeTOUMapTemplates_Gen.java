/*
 * Manages the template-link children of one TimeOfUseMapTypeD1 owner. Each child's key pairs the
 * owner's id with a TimeOfUseMapTemplateD1 id. Adding stores that key in a DTO, builds the entity
 * from it, and passes it to safeAdd, while removal by id resolves the entity first and then calls
 * safeRemove. newChildDTO supplies a blank DTO from the current session.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;

import java.util.Set;

public class TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates_Gen
	extends AbstractEntityList<TimeOfUseMapTypeTOUMapTemplate>
	implements TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates {

	public TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates_Gen(BusinessEntity owner,
		Set<TimeOfUseMapTypeTOUMapTemplate> theSet) {
		super(owner, theSet);
	}

	public TimeOfUseMapTypeD1 getOwner() {
		return (TimeOfUseMapTypeD1) getAbstractOwner();
	}

	public TimeOfUseMapTypeTOUMapTemplate add(TimeOfUseMapTypeTOUMapTemplate_DTO childDTO,
		TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId) {
		// The owner id always comes from this list, so only the template id is taken from the
		// caller, and a null template id is passed through unchanged.
		TimeOfUseMapTypeTOUMapTemplate_Id childId = new TimeOfUseMapTypeTOUMapTemplate_Id(getOwner().getId(),
				timeOfUseMapTemplateId);
		childDTO.setId(childId);
		TimeOfUseMapTypeTOUMapTemplate child = (TimeOfUseMapTypeTOUMapTemplate) childDTO.newEntity();
		this.add(child);
		return child;
	}

	/**
	 * Keeps only the template id from any id already on the DTO and replaces its owner part. A DTO
	 * with no id gets a null template id, and a DTO of the wrong type throws a ClassCastException.
	 */
	public TimeOfUseMapTypeTOUMapTemplate add(DataTransferObject dto) {
		TimeOfUseMapTypeTOUMapTemplate_DTO childDTO = (TimeOfUseMapTypeTOUMapTemplate_DTO) dto;
		TimeOfUseMapTypeTOUMapTemplate_Id passedChildId = childDTO.getId();
		return add(childDTO,
				(passedChildId == null) ? null : passedChildId.getTimeOfUseMapTemplateId());
	}

	public boolean add(TimeOfUseMapTypeTOUMapTemplate child) {
		return safeAdd(child);
	}

	public boolean remove(TimeOfUseMapTypeTOUMapTemplate child) {
		return safeRemove(child);
	}

	/**
	 * Both id-based removals cast the resolved entity and then reuse the child overload.
	 */
	public boolean remove(TimeOfUseMapTypeTOUMapTemplate_Id childId) {
		return remove((TimeOfUseMapTypeTOUMapTemplate) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((TimeOfUseMapTypeTOUMapTemplate) anId.getEntity());
	}

	/**
	 * Asks the current session for a new DTO of the child type, ready to be filled and passed to
	 * add.
	 */
	public TimeOfUseMapTypeTOUMapTemplate_DTO newChildDTO() {
		return (TimeOfUseMapTypeTOUMapTemplate_DTO) SessionHolder.getSession()
			.createDTO(TimeOfUseMapTypeTOUMapTemplate.class);
	}
}
