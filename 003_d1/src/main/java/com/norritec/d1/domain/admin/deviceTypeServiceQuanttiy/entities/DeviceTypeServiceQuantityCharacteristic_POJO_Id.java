/*
 * Composite key for one characteristic row, made of the owning device type service quantity, the
 * characteristic type and a sequence number. Each of the two references is kept twice, as the
 * loaded object and as its id, so the key can be built from either form. The last three methods
 * name the key's parts: the entity name, the two id references as many-to-one properties and the
 * sequence as the one simple property.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * This will contain all of the attributes and getters/setters for the POJO
 * DeviceTypeServiceQuantityCharacteristic_POJO_Id.
 */

public class DeviceTypeServiceQuantityCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  private DeviceTypeServiceQuantity_POJO _deviceTypeServiceQuantity;

  private DeviceTypeServiceQuantity_POJO_Id _deviceTypeServiceQuantityId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private BigInteger _sequence;

  public DeviceTypeServiceQuantityCharacteristic_POJO_Id() {
  }

  public DeviceTypeServiceQuantity_POJO getDeviceTypeServiceQuantity() {
    return this._deviceTypeServiceQuantity;
  }

  /**
   * Setting the object also overwrites the stored id with its getId(), or with null when the
   * object is null, so the object and id stay paired.
   */
  protected void setDeviceTypeServiceQuantity(DeviceTypeServiceQuantity_POJO aValue) {
    this._deviceTypeServiceQuantity = aValue;
    if (aValue == null) {
      this._deviceTypeServiceQuantityId = null;
    } else {
      this._deviceTypeServiceQuantityId = aValue.getId();
    }
  }

  /**
   * Only the id changes here; the cached object is left as it was and may then belong to a
   * different key than the id reports.
   */
  protected void setDeviceTypeServiceQuantityId(
      DeviceTypeServiceQuantity_POJO_Id anId) {
    this._deviceTypeServiceQuantityId = anId;
  }

  public DeviceTypeServiceQuantity_POJO_Id getDeviceTypeServiceQuantityId() {
    return this._deviceTypeServiceQuantityId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return this._characteristicType;
  }

  /**
   * Same pairing as the quantity setter: the characteristic type id follows the object, and a null
   * object clears it.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      this._characteristicTypeId = null;
    } else {
      this._characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return this._characteristicTypeId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "deviceTypeServiceQuantityCharacteristic";
  }

  /**
   * These strings match the getDeviceTypeServiceQuantityId and getCharacteristicTypeId accessors,
   * so a renamed accessor needs the matching string changed here.
   */
  public String[] getManyToOneProperties() {
    final String[] properties =
      { "deviceTypeServiceQuantityId", "characteristicTypeId" };

    return properties;
  }

  public String[] getSimpleProperties() {
    final String[] properties =
      { "sequence" };

    return properties;
  }
}
