/*
 * Typed list of a device's equipment children: a child can be added from a DTO plus an equipment
 * id and install time, or as an entity, and removed by entity or id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;

public interface DeviceDeviceEquipments extends SimpleEntityList<DeviceEquipment> {
    
	public Device getOwner();
	
    public DeviceEquipment_DTO newChildDTO();
	
    public DeviceEquipment add(DeviceEquipment_DTO childDTO, Device_Id equipmentId, DateTime installDateTime);
	
    public boolean add(DeviceEquipment child);
	
    public boolean remove(DeviceEquipment child);
	
    public boolean remove(DeviceEquipment_Id childId);
}
