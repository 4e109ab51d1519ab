/*
 * Identifies a device event type characteristic by a three-part key: the owning device event
 * type's id, a characteristic type's id and a sequence number. It can be built from the two owner
 * entities, from their ids, or from a map keyed by the columns DVC_EVT_TYPE_CD, CHAR_TYPE_CD and
 * SEQ_NUM, and toMap turns it back into a map with the same keys. Owner entities sit in transient
 * fields and, when absent, are loaded from the stored ids on the first get call. The static column
 * list and the property-name arrays describe the key to the EntityCompositeId base.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A DeviceEventTypeCharacteristic_Id identifies the object
 * deviceEventTypeCharacteristic uniquely within the object's type.
 */
@SuppressWarnings("unchecked")
public class DeviceEventTypeCharacteristic_Id
    extends EntityCompositeId<DeviceEventTypeCharacteristic> {
  /**
   * Built from both owners' NULL ids and a zero sequence.
   */
  public static final DeviceEventTypeCharacteristic_Id NULL = new DeviceEventTypeCharacteristic_Id(
      DeviceEventType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

  /**
   * Transient, so it is not serialized; getDeviceEventType reloads it from _deviceEventTypeId when
   * it is null.
   */
  private transient DeviceEventType _deviceEventType;

  private DeviceEventType_Id _deviceEventTypeId;

  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  private BigInteger _sequence;

  /**
   * The same list instance is shared by all ids and returned by getConstructorFields; its order
   * matches the keys read by the map constructor and written by toMap.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("DVC_EVT_TYPE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Each owner's id is taken from the entity's getId; a null owner leaves that id null.
   */
  public DeviceEventTypeCharacteristic_Id(DeviceEventType deviceEventType,
      CharacteristicType characteristicType, BigInteger sequence) {
    setDeviceEventType(deviceEventType);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  /**
   * Only ids are stored; the entity fields stay null until a getter loads them.
   */
  public DeviceEventTypeCharacteristic_Id(
      DeviceEventType_Id deviceEventTypeId,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    setDeviceEventTypeId(deviceEventTypeId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Construct from a value map.
   */
  public DeviceEventTypeCharacteristic_Id(Map<String, Object> valuePairs) {
    // The base constructor gets the whole map before the owner ids are built from it.
    super(valuePairs);

    // Construct the subsidiary entityIds
    Map<String, Object> subMap = new HashMap<String, Object>();
    // Each owner id gets a one-entry map with only its own column, e.g. {DVC_EVT_TYPE_CD: value};
    // a missing key puts a null value in that map.
    subMap.put("DVC_EVT_TYPE_CD", valuePairs.get("DVC_EVT_TYPE_CD"));
    setDeviceEventTypeId(new DeviceEventType_Id(subMap));

    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    // SEQ_NUM must hold a BigInteger or be absent; any other type throws ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  private DeviceEventTypeCharacteristic_Id() {
  }

  /**
   * Convert this entity id into a value map.
   */
  @Override
  public Map<String, Object> toMap() {
    // Insertion order is kept, so keys come out as DVC_EVT_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM.
    Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();

    // Populate the key fields from the owner ids, falling back to the NULL ids
    // when they are unset.

    Map<String, Object> subMap;
    if (_deviceEventTypeId != null) {
      subMap = _deviceEventTypeId.toMap();
    } else {
      subMap = DeviceEventType_Id.NULL.toMap();
    }
    // Only this column is copied from the owner's map; any other entries are ignored.
    map.put("DVC_EVT_TYPE_CD", subMap.get("DVC_EVT_TYPE_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    // The sequence has no NULL fallback, so an unset sequence is written as null.
    map.put("SEQ_NUM", _sequence);

    return map;
  }

  public DeviceEventType getDeviceEventType() {
    if (_deviceEventType == null) {
      // Precondition: when no entity is cached, _deviceEventTypeId must be set, since getEntity is
      // called on it; the result is cached for later calls.
      _deviceEventType = (DeviceEventType) _deviceEventTypeId.getEntity();
    }

    return _deviceEventType;
  }

  /**
   * Keeps entity and id in step: a null entity clears the id, otherwise the id is the entity's
   * own.
   */
  private void setDeviceEventType(DeviceEventType aValue) {
    _deviceEventType = aValue;

    if (aValue == null) {
      _deviceEventTypeId = null;
    } else {
      _deviceEventTypeId = aValue.getId();
    }
  }

  /**
   * Changes only the id and leaves any cached entity as it is.
   */
  private void setDeviceEventTypeId(DeviceEventType_Id anId) {
    _deviceEventTypeId = anId;
  }

  public DeviceEventType_Id getDeviceEventTypeId() {
    return _deviceEventTypeId;
  }

  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId
          .getEntity();
    }

    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;

    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "deviceEventTypeCharacteristic";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "deviceEventTypeId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * A new empty list on every call, so no key property may be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return (props);
  }

  public Class<DeviceEventTypeCharacteristic> getEntityInterface() {
    return DeviceEventTypeCharacteristic.class;
  }
}
