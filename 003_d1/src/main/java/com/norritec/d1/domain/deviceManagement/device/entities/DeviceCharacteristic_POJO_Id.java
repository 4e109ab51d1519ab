/*
 * Composite key for the POJO form of a device characteristic, holding the device, the
 * characteristic type and the effective date. Setting an object also sets its id, so the pair
 * stays in step; setting only an id leaves the object as it was. Getters return the stored values
 * with no lookup. The property-name methods list the two many-to-one parts and the one simple
 * value.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Device CharacteristicEntity
 * D1-DeviceCharacteristic
 *
 */
public class DeviceCharacteristic_POJO_Id extends HibernatePOJOCompositeId  {

  private Device_POJO _device;
  private Device_POJO_Id _deviceId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private Date _effectiveDate;

  /**
   * All parts stay null until the protected setters run.
   */
  public DeviceCharacteristic_POJO_Id() {
  }

  public Device_POJO getDevice() {
    return _device;
  }

  protected void setDevice(Device_POJO aValue) {
    _device = aValue;
    if (aValue == null) {
      _deviceId = null;
    }
    else {
      _deviceId = aValue.getId();
    }
  }

  protected void setDeviceId(Device_POJO_Id anId) {
    _deviceId = anId;
  }

  public Device_POJO_Id getDeviceId() {
    return _deviceId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public Date getEffectiveDate() {
    return _effectiveDate;
  }

  protected void setEffectiveDate(Date value) {
    _effectiveDate = value;
  }

  public String getEntityName() {
    return "deviceCharacteristic";
  }

  public String[] getManyToOneProperties() {
    return new String[] {"deviceId", "characteristicTypeId"};
  }

  public String[] getSimpleProperties() {
    return new String[] {"effectiveDate"};
  }
}
