package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * A list of Characteristics
 * <p>This code is generated. Do not modify!</p>
 *
 */

public interface DeviceCharacteristics extends SimpleEntityList<DeviceCharacteristic> {
  /**
   * Returns the owner of this child list.
   */
  public Device getOwner();

  /**
   * Creates a new DTO
   */
  public DeviceCharacteristic_DTO newChildDTO();


  /**
   * Adds a child entity of type DeviceCharacteristic given a DTO
   */
  public DeviceCharacteristic add(DeviceCharacteristic_DTO childDto, CharacteristicType_Id characteristicTypeId, Date effectiveDate);

  /**
   * Adds an existing child entity of type DeviceCharacteristic.
   */
  public boolean add(DeviceCharacteristic child);

  /**
   * Removes a child.
   */
  public boolean remove(DeviceCharacteristic child);

  /**
   * Removes a child entity given its id.
   */
  public boolean remove(DeviceCharacteristic_Id childId);


}
