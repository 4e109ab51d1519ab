/*
 * Holds the three-part key of a device event type characteristic as POJO values: the owning device
 * event type, the characteristic type and a sequence. Each owner is kept both as an object and as
 * its id; setting the object also sets the id from it, while setting the id alone leaves the
 * object unchanged. The setters are protected, so only subclasses and classes in this package can
 * change the key.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class DeviceEventTypeCharacteristic_POJO_Id
    extends HibernatePOJOCompositeId {
  private DeviceEventType_POJO _deviceEventType;

  private DeviceEventType_POJO_Id _deviceEventTypeId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private BigInteger _sequence;

  public DeviceEventType_POJO getDeviceEventType() {
    return _deviceEventType;
  }

  protected void setDeviceEventType(DeviceEventType_POJO aValue) {
    _deviceEventType = aValue;

    // A null owner clears the id too, so the two fields never disagree after this setter.
    if (aValue == null) {
      _deviceEventTypeId = null;
    } else {
      _deviceEventTypeId = aValue.getId();
    }
  }

  protected void setDeviceEventTypeId(DeviceEventType_POJO_Id anId) {
    _deviceEventTypeId = anId;
  }

  public DeviceEventType_POJO_Id getDeviceEventTypeId() {
    return _deviceEventTypeId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;

    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "deviceEventTypeCharacteristic";
  }

  /**
   * These names match the getDeviceEventTypeId and getCharacteristicTypeId getters.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "deviceEventTypeId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
