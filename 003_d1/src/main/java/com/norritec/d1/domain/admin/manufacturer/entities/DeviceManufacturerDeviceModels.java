/*
 * Typed list of a manufacturer's device models, adding creation from a DTO plus a model code, and
 * removal by entity or by id.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.SimpleEntityList;

public interface DeviceManufacturerDeviceModels
  extends SimpleEntityList<DeviceModel>
{
  public abstract DeviceManufacturer getOwner();
  
  public abstract DeviceModel_DTO newChildDTO();
  
  public abstract DeviceModel add(DeviceModel_DTO childDTO, String model);
  
  public abstract boolean add(DeviceModel child);
  
  public abstract boolean remove(DeviceModel child);
  
  public abstract boolean remove(DeviceModel_Id childId);
}
