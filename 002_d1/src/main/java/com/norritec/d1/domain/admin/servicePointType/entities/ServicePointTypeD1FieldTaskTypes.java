/*
 * Declares the typed field task type list of a service point type: creating child DTOs, adding a
 * child from a DTO and a field task type string, and adding or removing by entity or id.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.SimpleEntityList;

public interface ServicePointTypeD1FieldTaskTypes extends SimpleEntityList<ServicePointTypeFieldTaskType> {
  public ServicePointTypeD1 getOwner();

  public ServicePointTypeFieldTaskType_DTO newChildDTO();

  public ServicePointTypeFieldTaskType add(ServicePointTypeFieldTaskType_DTO childDTO, String fieldTaskType);

  public boolean add(ServicePointTypeFieldTaskType child);

  public boolean remove(ServicePointTypeFieldTaskType child);

  public boolean remove(ServicePointTypeFieldTaskType_Id childId);
}
