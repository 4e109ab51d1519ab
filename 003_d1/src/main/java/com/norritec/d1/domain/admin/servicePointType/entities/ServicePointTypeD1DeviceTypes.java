/*
 * Typed list of a service point type's device type rows: it returns the owner, creates child DTOs,
 * and adds or removes children by entity or by id.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;

public abstract interface ServicePointTypeD1DeviceTypes extends SimpleEntityList<ServicePointTypeDeviceType>
{
  public abstract ServicePointTypeD1 getOwner();

  public abstract ServicePointTypeDeviceType_DTO newChildDTO();

  public abstract ServicePointTypeDeviceType add(ServicePointTypeDeviceType_DTO childDTO, DeviceType_Id deviceTypeId);

  public abstract boolean add(ServicePointTypeDeviceType child);

  public abstract boolean remove(ServicePointTypeDeviceType child);

  public abstract boolean remove(ServicePointTypeDeviceType_Id childId);
}
