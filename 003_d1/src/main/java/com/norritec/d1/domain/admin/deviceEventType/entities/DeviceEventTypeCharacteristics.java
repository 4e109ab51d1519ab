package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * The methods available on the list of instances of owned deviceEventTypeCharacteristic instances.
 * 
 */
@SuppressWarnings("unchecked")
public interface DeviceEventTypeCharacteristics extends
    SimpleEntityList<DeviceEventTypeCharacteristic> {
  /**
   * Obtain the owner of the list.
   * 
   * @return The owner of the list.
   */
  public DeviceEventType getOwner();

  /**
   * Construct a new element for this list of owned objects.
   * 
   * @return A new DeviceEventTypeCharacteristic_DTO.
   */
  public DeviceEventTypeCharacteristic_DTO newChildDTO();

  /**
   * Add a new element to this list of owned objects.
   * 
   * @param childDTO The DTO used to create a deviceEventTypeCharacteristic.
   * 
   * @param characteristicTypeId The characteristicTypeId of the entity to add.
   * 
   * @param sequence The sequence of the entity to add.
   * 
   * @return The DeviceEventTypeCharacteristic created.
   */
  public DeviceEventTypeCharacteristic add(
      DeviceEventTypeCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  /**
   * Override the add.
   */
  public boolean add(DeviceEventTypeCharacteristic child);

  /**
   * Override the remove.
   */
  public boolean remove(DeviceEventTypeCharacteristic child);

  /**
   * Override the remove.
   */
  public boolean remove(DeviceEventTypeCharacteristic_Id childId);
}
