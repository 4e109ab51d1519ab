/*
 * Implements the device model list on top of AbstractEntityList. It casts the owner back to
 * DeviceManufacturer and sends every add and remove to the base class's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DeviceManufacturerDeviceModels_Gen
  extends AbstractEntityList<DeviceModel>
  implements DeviceManufacturerDeviceModels
{
  public DeviceManufacturerDeviceModels_Gen(BusinessEntity owner, Set<DeviceModel> theSet)
  {
    super(owner, theSet);
  }
  
  public DeviceManufacturer getOwner()
  {
    return (DeviceManufacturer)getAbstractOwner();
  }
  
  /**
   * Builds the child id from the owner's id plus the model code and writes it into the caller's
   * DTO, so that DTO is changed; the child is returned even when add reports false.
   */
  public DeviceModel add(DeviceModel_DTO childDTO, String model)
  {
    DeviceModel_Id childId = new DeviceModel_Id(getOwner().getId(), model);
    childDTO.setId(childId);
    DeviceModel child = (DeviceModel)childDTO.newEntity();
    add(child);
    return child;
  }
  
  public DeviceModel add(DataTransferObject dto)
  {
    DeviceModel_DTO childDTO = (DeviceModel_DTO)dto;
    DeviceModel_Id passedChildId = (DeviceModel_Id)childDTO.getId();
    // A DTO with no id yields a null model code, which then goes into the new child id.
    return add(childDTO, passedChildId == null ? null : passedChildId.getModel());
  }
  
  public boolean add(DeviceModel child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(DeviceModel child)
  {
    return safeRemove(child);
  }
  
  public boolean remove(DeviceModel_Id childId)
  {
    return remove((DeviceModel)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((DeviceModel)anId.getEntity());
  }
  
  public DeviceModel_DTO newChildDTO()
  {
    // Needs a current session from SessionHolder.
    return (DeviceModel_DTO)SessionHolder.getSession().createDTO(DeviceModel.class);
  }
}
