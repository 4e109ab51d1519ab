/*
 * Composite key of a measurement-cycle characteristic, made of a measurement cycle id, a
 * characteristic type id and a BigInteger sequence. It can be built from entities, from ids, or
 * from a map keyed by the column names MSRMT_CYC_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap flattens
 * it back into that same column form. Referenced entities are cached in transient fields and are
 * loaded lazily from the stored ids the first time a getter needs them.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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

public class MeasurementCycleCharacteristic_Id
    extends EntityCompositeId<MeasurementCycleCharacteristic> {

  /**
   * Null key made from each part's NULL id and sequence zero; the persistent entity passes it as
   * the null template when applying DTO values.
   */
  public static final MeasurementCycleCharacteristic_Id NULL = new MeasurementCycleCharacteristic_Id(
      MeasurementCycle_Id.NULL,
      CharacteristicType_Id.NULL,
      BigInteger.ZERO);

  /**
   * Column names, held in a single static list shared by all instances, in the same order in which
   * toMap writes its keys.
   */
  private static Collection<String> constructorFields = new ArrayList();
  static {
    constructorFields.add("MSRMT_CYC_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }
  /**
   * Entity references are transient, so after Java serialization only the ids and the sequence
   * survive, and the getters reload the entities from the ids.
   */
  private transient MeasurementCycle _measurementCycle;
  private MeasurementCycle_Id _measurementCycleId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;

  /**
   * Each id is taken from its entity, and a null entity leaves that id null.
   */
  public MeasurementCycleCharacteristic_Id(
      final MeasurementCycle measurementCycle,
      final CharacteristicType characteristicType,
      final BigInteger sequence) {

    setMeasurementCycle(measurementCycle);

    setCharacteristicType(characteristicType);

    setSequence(sequence);

  }

  public MeasurementCycleCharacteristic_Id(
      final MeasurementCycle_Id measurementCycleId,
      final CharacteristicType_Id characteristicTypeId,
      final BigInteger sequence) {

    setMeasurementCycleId(measurementCycleId);

    setCharacteristicTypeId(characteristicTypeId);

    setSequence(sequence);

  }

  /**
   * Each part id is built from a one-entry sub-map holding only its own column, e.g.
   * {MSRMT_CYC_CD: M1, CHAR_TYPE_CD: T1, SEQ_NUM: 1} gives a cycle id from {MSRMT_CYC_CD: M1} and
   * a type id from {CHAR_TYPE_CD: T1}. SEQ_NUM must be a BigInteger or the cast fails, and if that
   * key is absent the sequence is left null.
   */
  public MeasurementCycleCharacteristic_Id(Map<String, Object> valuePairs) {

    super(valuePairs);

    Map<String, Object> subMap;
    subMap = new HashMap();
    subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
    setMeasurementCycleId(new MeasurementCycle_Id(subMap));

    subMap = new HashMap();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));

  }

  /**
   * Leaves all parts null.
   */
  private MeasurementCycleCharacteristic_Id() {

  }

  /**
   * A null part id is replaced by that type's NULL id before its column is read, so both code
   * columns are always present; the sequence is written as stored, even when it is null.
   */
  public Map<String, Object> toMap() {

    Map<String, Object> map = new LinkedHashMap();
    Map<String, Object> subMap;
    if (_measurementCycleId != null) {

      subMap = _measurementCycleId.toMap();

    } else {

      subMap = MeasurementCycle_Id.NULL.toMap();

    }
    map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
    if (_characteristicTypeId != null) {

      subMap = _characteristicTypeId.toMap();

    } else {

      subMap = CharacteristicType_Id.NULL.toMap();

    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM", _sequence);

    return map;

  }

  /**
   * If no entity is cached yet, this needs a non-null cycle id to look one up; the result is then
   * cached for later calls.
   */
  public MeasurementCycle getMeasurementCycle() {

    if (_measurementCycle == null) {

      _measurementCycle = (MeasurementCycle) _measurementCycleId.getEntity();

    }
    return _measurementCycle;

  }

  /**
   * Keeps the cached entity and its id in step, so a null entity also clears the id.
   */
  private void setMeasurementCycle(MeasurementCycle aValue) {

    _measurementCycle = aValue;
    if (aValue == null) {

      _measurementCycleId = null;

    } else {

      _measurementCycleId = aValue.getId();

    }

  }

  /**
   * Sets only the id and leaves any cached entity unchanged; it is called only from constructors,
   * before any entity has been cached.
   */
  private void setMeasurementCycleId(MeasurementCycle_Id anId) {

    _measurementCycleId = anId;

  }

  public MeasurementCycle_Id getMeasurementCycleId() {

    return _measurementCycleId;

  }

  /**
   * Same lazy lookup as getMeasurementCycle, resolved through the characteristic type id.
   */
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

    return "measurementCycleCharacteristic";

  }

  /**
   * Names match the getters getMeasurementCycleId and getCharacteristicTypeId, just as "sequence"
   * below matches getSequence.
   */
  public String[] getManyToOneProperties() {

    return new String[] { "measurementCycleId", "characteristicTypeId" };

  }

  public String[] getSimpleProperties() {

    return new String[] { "sequence" };

  }

  protected Collection<String> getConstructorFields() {

    return constructorFields;

  }

  /**
   * A new empty list is returned on every call.
   */
  public List<String> getAllowedNullProperties() {

    List<String> props = new ArrayList();
    return props;

  }

  public Class<MeasurementCycleCharacteristic> getEntityInterface() {

    return MeasurementCycleCharacteristic.class;

  }

}
