/*
 * Contract for the list of questions owned by one DynamicOption. It covers adding a child from a
 * DTO plus a question code, adding or removing entities, and removing by key.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * OwnedList
 */
public interface DynamicOptionQuestions
		extends SimpleEntityList<DynamicOptionQuestion> {

	public DynamicOption getOwner();

	public DynamicOptionQuestion_DTO newChildDTO();

	public DynamicOptionQuestion add(final DynamicOptionQuestion_DTO childDTO,
			final String pquestion);

	public boolean add(final DynamicOptionQuestion child);

	public boolean remove(final DynamicOptionQuestion child);

	public boolean remove(final DynamicOptionQuestion_Id childId);

}
