/*
 * Entity list of a device type's valid characteristics. A child can be added ready-made, or from a
 * DTO together with a characteristic type id, which an implementation combines with the owner's
 * key.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface DeviceTypeValidDeviceCharacteristics
  extends SimpleEntityList<DeviceTypeValidDeviceCharacteristic>
{
  DeviceType getOwner();

  DeviceTypeValidDeviceCharacteristic_DTO newChildDTO();

  DeviceTypeValidDeviceCharacteristic add(DeviceTypeValidDeviceCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId);

  boolean add(DeviceTypeValidDeviceCharacteristic child);

  boolean remove(DeviceTypeValidDeviceCharacteristic child);

  boolean remove(DeviceTypeValidDeviceCharacteristic_Id key);

}
