/*
 * Holds the composite key of a characteristic row: the measuring component type id, the
 * characteristic type id and a sequence. It can be built from parent entities, from parent ids, or
 * from a map keyed by column name. toMap turns it back into that same map, in the order
 * MEASR_COMP_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM. The parent entities are transient caches that are
 * loaded from the ids on first access.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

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
 * This child entity, when associated to a parent MeasuringComponentType, defines a Characteristic.
 */
public class MeasuringComponentTypeCharacteristic_Id extends EntityCompositeId<MeasuringComponentTypeCharacteristic> {
  /**
   * Uses the parents' NULL ids and a zero sequence; the change handler treats a zero sequence as
   * not yet assigned.
   */
  public static final MeasuringComponentTypeCharacteristic_Id NULL = new MeasuringComponentTypeCharacteristic_Id(MeasuringComponentType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

  /**
   * Transient cache of the parent entity; only the id beside it is kept, and the getter reloads
   * the entity from that id.
   */
  private transient MeasuringComponentType _measuringComponentType;

  private MeasuringComponentType_Id _measuringComponentTypeId;

  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  private BigInteger _sequence;

  /**
   * Stores each entity and takes its id from it; a null entity leaves the matching id null.
   */
  public MeasuringComponentTypeCharacteristic_Id(MeasuringComponentType measuringComponentType, CharacteristicType characteristicType, BigInteger sequence) {
    setMeasuringComponentType(measuringComponentType);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  /**
   * Leaves both entity caches empty, so the getters load the entities on first use.
   */
  public MeasuringComponentTypeCharacteristic_Id(MeasuringComponentType_Id measuringComponentTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    setMeasuringComponentTypeId(measuringComponentTypeId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Each parent id is built from its own single-entry map holding its key column. A fresh map is
   * made for the second parent so the map already given to the first is not changed. SEQ_NUM must
   * be a BigInteger or null, or the cast fails.
   */
  public MeasuringComponentTypeCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    subMap.put("MEASR_COMP_TYPE_CD", valuePairs.get("MEASR_COMP_TYPE_CD"));
    setMeasuringComponentTypeId(new MeasuringComponentType_Id(subMap));
    subMap = new HashMap();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }

  /**
   * Leaves every field null.
   */
  private MeasuringComponentTypeCharacteristic_Id() {
  }

  /**
   * A LinkedHashMap keeps the column order. A missing parent id falls back to that parent's NULL
   * id, so both key columns are always present in the map.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap;
    if (_measuringComponentTypeId != null) {
      subMap = _measuringComponentTypeId.toMap();
    }
    else {
      subMap = MeasuringComponentType_Id.NULL.toMap();
    }
    map.put("MEASR_COMP_TYPE_CD", subMap.get("MEASR_COMP_TYPE_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    }
    else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  /**
   * Loads the entity from the stored id on the first call and returns the cached entity after
   * that.
   */
  public MeasuringComponentType getMeasuringComponentType() {
    if (_measuringComponentType == null) {
      _measuringComponentType = (MeasuringComponentType) _measuringComponentTypeId.getEntity();
    }
    return _measuringComponentType;
  }

  /**
   * Keeps the entity and its id in step; setting a null entity also clears the id.
   */
  private void setMeasuringComponentType(MeasuringComponentType aValue) {
    this._measuringComponentType = aValue;
    if (aValue == null) {
      this._measuringComponentTypeId = null;
    }
    else {
      this._measuringComponentTypeId = aValue.getId();
    }
  }

  private void setMeasuringComponentTypeId(MeasuringComponentType_Id anId) {
    this._measuringComponentTypeId = anId;
  }

  public MeasuringComponentType_Id getMeasuringComponentTypeId() {
    return _measuringComponentTypeId;
  }

  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      this._characteristicTypeId = null;
    }
    else {
      this._characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    this._characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  private void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  public String getEntityName() {
    return "measuringComponentTypeCharacteristic";
  }

  /**
   * These names match the reference property fields in the entity's EntityProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[]{"measuringComponentTypeId", "characteristicTypeId"};
  }

  /**
   * Matches the sequence field in the entity's EntityProperties.
   */
  public String[] getSimpleProperties() {
    return new String[]{"sequence"};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Filled once by the static block below, in the same column order as the map constructor and
   * toMap.
   */
  private static Collection<String> constructorFields = new java.util.ArrayList<String>();
  static {
    constructorFields.add("MEASR_COMP_TYPE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * A new empty list on each call, so no key part is allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList();
    return props;
  }

  public Class<MeasuringComponentTypeCharacteristic> getEntityInterface() {
    return MeasuringComponentTypeCharacteristic.class;
  }

}
