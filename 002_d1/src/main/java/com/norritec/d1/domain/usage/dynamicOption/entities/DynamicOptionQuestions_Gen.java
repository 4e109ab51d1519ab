/*
 * List of one DynamicOption's questions, backed by a set of entities. Adds from a DTO always
 * rebuild the child key from the owner's id, so the child is keyed under this owner. Entity adds
 * and removes go through safeAdd and safeRemove, and removal by key first resolves the entity.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DynamicOptionQuestions_Gen
		extends AbstractEntityList<DynamicOptionQuestion>
		implements DynamicOptionQuestions {

	public DynamicOptionQuestions_Gen(final BusinessEntity owner,
			final Set<DynamicOptionQuestion> theSet) {
		super(owner, theSet);
	}

	@Override
	public DynamicOption getOwner() {
		return (DynamicOption) getAbstractOwner();
	}

	@Override
	public DynamicOptionQuestion add(final DynamicOptionQuestion_DTO childDTO,
			final String pquestion) {
		// Any id already on the DTO is replaced. The child is returned even when add reports it
		// was not added.
		DynamicOptionQuestion_Id childId =
				new DynamicOptionQuestion_Id(getOwner().getId(), pquestion);
		childDTO.setId(childId);
		DynamicOptionQuestion child = childDTO.newEntity();
		add(child);
		return child;
	}

	@Override
	public DynamicOptionQuestion add(final DataTransferObject dto) {
		DynamicOptionQuestion_DTO childDTO = (DynamicOptionQuestion_DTO) dto;
		DynamicOptionQuestion_Id passedChildId = (DynamicOptionQuestion_Id) childDTO.getId();
		// Only the question code is taken from the DTO's id; a DTO with no id passes null as the
		// question.
		return add(childDTO,
				(passedChildId == null) ? (null) : (passedChildId.getQuestion()));
	}

	@Override
	public boolean add(final DynamicOptionQuestion child) {
		return safeAdd(child);
	}

	@Override
	public boolean remove(final DynamicOptionQuestion child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(final DynamicOptionQuestion_Id childId) {
		return remove((DynamicOptionQuestion) childId.getEntity());
	}

	public boolean remove(final EntityId anId) {
		return remove((DynamicOptionQuestion) anId.getEntity());
	}

	@Override
	public DynamicOptionQuestion_DTO newChildDTO() {
		// Creates the DTO through the current session held by SessionHolder.
		return (DynamicOptionQuestion_DTO) SessionHolder.getSession()
				.createDTO(DynamicOptionQuestion.class);
	}

}
