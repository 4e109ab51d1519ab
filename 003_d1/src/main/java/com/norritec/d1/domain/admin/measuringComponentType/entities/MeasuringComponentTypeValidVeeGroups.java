/*
 * Contract for a measuring component type's list of valid VEE groups: typed access to the owning
 * type, creation of child DTOs, adding a child from a DTO plus a VEE group id, and removing by
 * child or by id.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

public abstract interface MeasuringComponentTypeValidVeeGroups extends
		SimpleEntityList<MeasuringComponentTypeValidVeeGroup> {

	public abstract MeasuringComponentType getOwner();

	public abstract MeasuringComponentTypeValidVeeGroup_DTO newChildDTO();

	public abstract MeasuringComponentTypeValidVeeGroup add(
			MeasuringComponentTypeValidVeeGroup_DTO paramChildDTO,
			VeeGroup_Id paramVeeGroup_Id);

	public abstract boolean add(MeasuringComponentTypeValidVeeGroup paramChild);

	public abstract boolean remove(MeasuringComponentTypeValidVeeGroup paramChild);

	public abstract boolean remove(
			MeasuringComponentTypeValidVeeGroup_Id paramId);
}
