/*
 * Composite key for a device characteristic, made of a device, a characteristic type and an
 * effective date. It can be built from entities, from their ids, or from a map keyed by
 * D1_DEVICE_ID, CHAR_TYPE_CD and EFFDT. toMap turns it back into such a map in that same key
 * order. When built from ids, getDevice and getCharacteristicType look the entity up on first use
 * and cache it. The property-name methods tell the base class which parts are many-to-one links
 * and which is a plain value.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device CharacteristicEntity
 * D1-DeviceCharacteristic
 *
 */
public class DeviceCharacteristic_Id extends EntityCompositeId<DeviceCharacteristic> {
  /**
   * The null constant.
   */
  public static final DeviceCharacteristic_Id NULL = 
        new DeviceCharacteristic_Id(Device_Id.NULL,
                                    CharacteristicType_Id.NULL,
                                    null);

  /**
   * Column keys in key order, filled once by the static block and returned by
   * getConstructorFields.
   */
  private static Collection<String> constructorFields;
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("D1_DEVICE_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("EFFDT");
  }

  /**
   * The cached entities are transient, so Java serialization keeps only the ids and the date.
   */
  private transient Device _device;
  private Device_Id _deviceId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private Date _effectiveDate;

  /**
   * Creates an id which can be used to find DeviceCharacteristic
   */
  public DeviceCharacteristic_Id(Device device,
                                 CharacteristicType characteristicType,
                                 Date effectiveDate) {
    // Setting each entity also sets its id, so getDeviceId and getCharacteristicTypeId work for an
    // id built this way.
    setDevice(device);
    setCharacteristicType(characteristicType);
    setEffectiveDate(effectiveDate);
  }

  /**
   * Creates an id which can be used to find DeviceCharacteristic
   */
  public DeviceCharacteristic_Id(Device_Id deviceId,
                                 CharacteristicType_Id characteristicTypeId,
                                 Date effectiveDate) {
    setDeviceId(deviceId);
    setCharacteristicTypeId(characteristicTypeId);
    setEffectiveDate(effectiveDate);
  }

  /**
   * Creates an id with the provided field values.
   */
  public DeviceCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Each nested id gets a map holding only its own key. For {D1_DEVICE_ID=d, CHAR_TYPE_CD=c,
    // EFFDT=t}, the device id gets {D1_DEVICE_ID=d} and the characteristic type id gets
    // {CHAR_TYPE_CD=c}.
    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("D1_DEVICE_ID",valuePairs.get("D1_DEVICE_ID"));
    setDeviceId(new Device_Id(subMap));
    subMap = new HashMap<String, Object>();

    subMap.put("CHAR_TYPE_CD",valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // EFFDT is cast directly, so the map must hold a base Date or null under that key.
    setEffectiveDate((Date)valuePairs.get("EFFDT"));
  }

  private DeviceCharacteristic_Id() {
  }

  /**
   * Converts this id to a Map
   */
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the keys in the same order as constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;

    if (_deviceId != null) {
      subMap = _deviceId.toMap();
    }
    else {
      // A missing device id is written as whatever the NULL device id maps D1_DEVICE_ID to, so the
      // key is always present.
      subMap = Device_Id.NULL.toMap();
    }
    map.put("D1_DEVICE_ID", subMap.get("D1_DEVICE_ID"));

    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    }
    else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    // The date is written as it is and may be null.
    map.put("EFFDT", _effectiveDate);
    return map;
  }

  public Device getDevice() {
    // The entity is looked up once through the id and then cached. An id built from entities
    // already has it set.
    if (_device == null) {
      _device = (Device) _deviceId.getEntity();
    }
    return _device;
  }

  private void setDevice(Device aValue) {
    _device = aValue;
    // Keeps the entity and its id in step: a null entity also clears the id.
    if (aValue == null) {
      _deviceId = null;
    }
    else {
      _deviceId = aValue.getId();
    }
  }

  private void setDeviceId(Device_Id anId) {
    _deviceId = anId;
  }

  public Device_Id getDeviceId() {
    return _deviceId;
  }

  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else {
      _characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public Date getEffectiveDate() {
    return _effectiveDate;
  }

  private void setEffectiveDate(Date value) {
    _effectiveDate = value;
  }

  public String getEntityName() {
    return "deviceCharacteristic";
  }

  public String[] getManyToOneProperties() {
    // These names match the deviceId and characteristicTypeId properties.
    return new String[] {"deviceId", "characteristicTypeId"};  
  }

  public String[] getSimpleProperties() {
    return new String[] {"effectiveDate"};  
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    // Returns a new, empty list on each call, so no key part is listed as allowed to be null.
    List<String> props = new ArrayList<String>(); 
    return props;
  }

  public Class<DeviceCharacteristic> getEntityInterface() {
    return DeviceCharacteristic.class;
  }

}
