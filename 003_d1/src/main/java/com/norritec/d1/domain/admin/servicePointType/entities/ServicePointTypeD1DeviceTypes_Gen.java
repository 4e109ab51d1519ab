/*
 * Device types list backed by the given set. Each child id pairs the owner's id with a device type
 * id, and adding goes from the DTO to the entity and then to safeAdd. Removals resolve ids to
 * entities first.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;

import java.util.Set;

public class ServicePointTypeD1DeviceTypes_Gen extends AbstractEntityList<ServicePointTypeDeviceType>
  implements ServicePointTypeD1DeviceTypes
{
  public ServicePointTypeD1DeviceTypes_Gen(BusinessEntity owner, Set<ServicePointTypeDeviceType> theSet)
  {
    super(owner, theSet);
  }

  public ServicePointTypeD1 getOwner() {
    return (ServicePointTypeD1)getAbstractOwner();
  }

  /**
   * Replaces any id already on the DTO with one built from the owner's id and the given device
   * type; the owner must already have an id.
   */
  public ServicePointTypeDeviceType add(ServicePointTypeDeviceType_DTO childDTO, DeviceType_Id deviceType)
  {
    ServicePointTypeDeviceType_Id childId = new ServicePointTypeDeviceType_Id(getOwner().getId(), deviceType);

    childDTO.setId(childId);
    ServicePointTypeDeviceType child = (ServicePointTypeDeviceType)childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Keeps only the device type part of a passed id and rebuilds the rest from this list's owner;
   * with no id on the DTO, a null device type is used.
   */
  public ServicePointTypeDeviceType add(DataTransferObject dto)
  {
    ServicePointTypeDeviceType_DTO childDTO = (ServicePointTypeDeviceType_DTO)dto;
    ServicePointTypeDeviceType_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getDeviceTypeId());
  }

  public boolean add(ServicePointTypeDeviceType child)
  {
    return safeAdd(child);
  }

  public boolean remove(ServicePointTypeDeviceType child)
  {
    return safeRemove(child);
  }

  /**
   * Loads the entity through the id before calling safeRemove.
   */
  public boolean remove(ServicePointTypeDeviceType_Id childId)
  {
    return remove((ServicePointTypeDeviceType)childId.getEntity());
  }

  public boolean remove(EntityId anId)
  {
    return remove((ServicePointTypeDeviceType)anId.getEntity());
  }

  /**
   * Creates the child DTO through the session held by SessionHolder at call time.
   */
  public ServicePointTypeDeviceType_DTO newChildDTO()
  {
    return (ServicePointTypeDeviceType_DTO)SessionHolder.getSession().createDTO(ServicePointTypeDeviceType.class);
  }
}
