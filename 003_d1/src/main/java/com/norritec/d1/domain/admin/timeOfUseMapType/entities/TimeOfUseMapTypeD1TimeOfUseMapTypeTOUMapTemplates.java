/*
 * Defines the list of time-of-use map template links held by one TimeOfUseMapTypeD1, covering
 * owner access, a blank child DTO, adding by DTO plus template id, and removing by child or by
 * child id.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;

public interface TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates
	extends SimpleEntityList<TimeOfUseMapTypeTOUMapTemplate> {

	public TimeOfUseMapTypeD1 getOwner();

	public TimeOfUseMapTypeTOUMapTemplate_DTO newChildDTO();

	public TimeOfUseMapTypeTOUMapTemplate
		add(TimeOfUseMapTypeTOUMapTemplate_DTO childDTO, TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId);

	public boolean add(TimeOfUseMapTypeTOUMapTemplate child);

	public boolean remove(TimeOfUseMapTypeTOUMapTemplate child);

	public boolean remove(TimeOfUseMapTypeTOUMapTemplate_Id childId);
}
