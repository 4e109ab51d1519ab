/*
 * Composite key of an event characteristic, made of the owning event's id, the characteristic
 * type's id and a BigInteger sequence. It can be built from the two entities, from their ids, or
 * from a map keyed by the column names DYN_OPT_EVENT_ID, CHAR_TYPE_CD and SEQ_NUM, and toMap
 * flattens it back into a map with those same keys. The entity references are held beside their
 * ids and loaded lazily from the ids when first requested.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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

public class DynamicOptionEventCharacteristic_Id extends EntityCompositeId<DynamicOptionEventCharacteristic> {

  /**
   * A NULL INSTANCE OF THIS ID CLASS.
   */
  public static final DynamicOptionEventCharacteristic_Id NULL = new DynamicOptionEventCharacteristic_Id(
      DynamicOptionEvent_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

  /**
   * Column names a map-built id is read from, filled once in the static block and shared by every
   * instance through getConstructorFields.
   */
  private static Collection<String> constructorFields;

  /**
   * Transient, so after Java deserialization this is null and getDynamicOptionEvent reloads it
   * from the serialized id.
   */
  private transient DynamicOptionEvent _dynamicOptionEvent;
  private DynamicOptionEvent_Id _dynamicOptionEventId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;

  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("DYN_OPT_EVENT_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Builds an id from the owning event, the characteristic type and the sequence.
   */
  public DynamicOptionEventCharacteristic_Id(DynamicOptionEvent dynamicOptionEvent,
      CharacteristicType characteristicType, BigInteger sequence) {
    // Each entity setter also derives the matching id, so an id built from entities carries the
    // ids that toMap and the getters need.
    setDynamicOptionEvent(dynamicOptionEvent);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  public DynamicOptionEventCharacteristic_Id(DynamicOptionEvent_Id dynamicOptionEventId,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    this.setDynamicOptionEventId(dynamicOptionEventId);
    this.setCharacteristicTypeId(characteristicTypeId);
    this.setSequence(sequence);
  }

  /**
   * Instantiates a new dynamic option event characteristic id.
   * 
   * @param valuePairs the pairs representing the id
   */
  public DynamicOptionEventCharacteristic_Id(Map<String, Object> valuePairs) {
    // Each component id is built from a one-entry map holding only its own column, so the event id
    // sees just DYN_OPT_EVENT_ID and the type id just CHAR_TYPE_CD.
    super(valuePairs);
    Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();
    subMap.put("DYN_OPT_EVENT_ID", valuePairs.get("DYN_OPT_EVENT_ID"));
    this.setDynamicOptionEventId(new DynamicOptionEvent_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // The cast throws ClassCastException if SEQ_NUM holds anything other than a BigInteger, and a
    // missing key leaves the sequence null.
    this.setSequence((BigInteger) (valuePairs.get("SEQ_NUM")));
  }

  private DynamicOptionEventCharacteristic_Id() {
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.norritec.base.api.datatypes.Id#toMap()
   */
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the keys in insertion order: event id, then characteristic type code,
    // then sequence.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A missing component id falls back to that type's NULL id, so the key is still present in the
    // map rather than left out.
    if (this._dynamicOptionEventId != null)
      subMap = this._dynamicOptionEventId.toMap();
    else
      subMap = DynamicOptionEvent_Id.NULL.toMap();
    map.put("DYN_OPT_EVENT_ID", subMap.get("DYN_OPT_EVENT_ID"));
    if (this._characteristicTypeId != null)
      subMap = this._characteristicTypeId.toMap();
    else
      subMap = CharacteristicType_Id.NULL.toMap();
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

    map.put("SEQ_NUM", this._sequence);
    return map;
  }

  public DynamicOptionEvent getDynamicOptionEvent() {
    // Resolved through the id only on first call and cached afterwards; an entity passed to the
    // constructor is returned without any lookup.
    if (this._dynamicOptionEvent == null) {
      this._dynamicOptionEvent = this._dynamicOptionEventId.getEntity();
    }
    return _dynamicOptionEvent;
  }

  private void setDynamicOptionEvent(DynamicOptionEvent aValue) {
    this._dynamicOptionEvent = aValue;
    // Clearing the entity also clears its id so the two never disagree.
    if (aValue == null) {
      this._dynamicOptionEventId = null;
    } else {
      this._dynamicOptionEventId = aValue.getId();
    }
  }

  private void setDynamicOptionEventId(DynamicOptionEvent_Id anId) {
    this._dynamicOptionEventId = anId;
  }

  public DynamicOptionEvent_Id getDynamicOptionEventId() {
    return _dynamicOptionEventId;
  }

  public CharacteristicType getCharacteristicType() {
    if (this._characteristicType == null) {
      this._characteristicType = this._characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      this._characteristicTypeId = null;
    } else {
      this._characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "dynamicOptionEventCharacteristic";
  }

  /**
   * Names the two components that refer to other entities, matching the getDynamicOptionEventId
   * and getCharacteristicTypeId accessors; the sequence is listed separately as a plain value.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "dynamicOptionEventId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    // A fresh empty list on every call, so no id component is declared as allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<DynamicOptionEventCharacteristic> getEntityInterface() {
    return DynamicOptionEventCharacteristic.class;
  }
}
