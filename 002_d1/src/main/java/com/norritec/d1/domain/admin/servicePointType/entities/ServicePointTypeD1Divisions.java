/*
 * Typed list contract for a service point type's division children. It exposes the owner, creates
 * empty child DTOs, adds a child from a DTO plus a Division_Id, and adds or removes children by
 * entity or by child key.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

public interface ServicePointTypeD1Divisions
				extends SimpleEntityList<com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeDivision> {

	public ServicePointTypeD1 getOwner();

	public ServicePointTypeDivision_DTO newChildDTO();

	public ServicePointTypeDivision add(ServicePointTypeDivision_DTO childDTO,
					Division_Id division);

	public boolean add(ServicePointTypeDivision child);

	public boolean remove(ServicePointTypeDivision child);

	public boolean remove(ServicePointTypeDivision_Id childId);

}
