/*
 * Builds the composite key of an initial-measurement-data characteristic from three parts: the
 * parent InitialMeasurementData_Id, a CharacteristicType_Id and a BigInteger sequence. A key can
 * be made from loaded entities, from their ids, or from a flat column map keyed
 * INIT_MSRMT_DATA_ID, CHAR_TYPE_CD and SEQ_NUM. toMap turns it back into a map with those same
 * three keys in that order. The entity references are marked transient while the ids are not; the
 * ids are the lasting state, and the getters load each entity from its id on first use and keep
 * it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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

public class InitialMeasurementDataCharacteristic_Id extends EntityCompositeId<InitialMeasurementDataCharacteristic> {
  /**
   * Shared empty key made of the NULL ids of both parents and sequence zero; the _Per class passes
   * it to the inherited DTO step as the null marker.
   */
  public static final InitialMeasurementDataCharacteristic_Id  NULL                                  = new InitialMeasurementDataCharacteristic_Id(
                                                                                                         InitialMeasurementData_Id.NULL,
                                                                                                         CharacteristicType_Id.NULL,
                                                                                                         BigInteger.ZERO);

  /**
   * Column names the map constructor reads, in the same order toMap writes them; handed out
   * through getConstructorFields.
   */
  private static Collection<String>                            constructorFields;

  static {
    constructorFields = new ArrayList<>();
    constructorFields.add("INIT_MSRMT_DATA_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  private transient InitialMeasurementData                     _initialMeasurementData;

  private InitialMeasurementData_Id                            _initialMeasurementDataId;

  private transient CharacteristicType                         _characteristicType;

  private CharacteristicType_Id                                _characteristicTypeId;

  private BigInteger                                           _sequence;

  /**
   * Takes loaded entities: each id comes from the entity's getId, or is set to null when the
   * entity is null, and the entity itself is kept as the cached reference.
   */
  public InitialMeasurementDataCharacteristic_Id(InitialMeasurementData initialMeasurementData,
      CharacteristicType characteristicType, BigInteger sequence) {
    this.setInitialMeasurementData(initialMeasurementData);
    this.setCharacteristicType(characteristicType);

    this.setSequence(sequence);
  }

  /**
   * Takes ids only; the entity caches stay null until the matching getter loads them.
   */
  public InitialMeasurementDataCharacteristic_Id(InitialMeasurementData_Id initialMeasurementDataId,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    this.setInitialMeasurementDataId(initialMeasurementDataId);
    this.setCharacteristicTypeId(characteristicTypeId);

    this.setSequence(sequence);
  }

  /**
   * Splits one flat column map into the single-column maps each parent id constructor expects,
   * e.g. {INIT_MSRMT_DATA_ID=a, CHAR_TYPE_CD=b, SEQ_NUM=3} gives
   * InitialMeasurementData_Id({INIT_MSRMT_DATA_ID=a}), CharacteristicType_Id({CHAR_TYPE_CD=b}) and
   * sequence 3. A missing key yields a sub map holding null, and a SEQ_NUM value that is not a
   * BigInteger fails the cast.
   */
  public InitialMeasurementDataCharacteristic_Id(final Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("INIT_MSRMT_DATA_ID", valuePairs.get("INIT_MSRMT_DATA_ID"));
    setInitialMeasurementDataId(new InitialMeasurementData_Id(subMap));

    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  /**
   * Leaves every part null; only code inside this class can call it.
   */
  private InitialMeasurementDataCharacteristic_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    // Each parent id contributes only its own column, read from its own toMap; a null id falls
    // back to that type's NULL id so the key is still written. LinkedHashMap keeps the order
    // INIT_MSRMT_DATA_ID, CHAR_TYPE_CD, SEQ_NUM, matching constructorFields, and SEQ_NUM is
    // written even when the sequence is null.
    final Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_initialMeasurementDataId != null) {
      subMap = _initialMeasurementDataId.toMap();
    } else {
      subMap = InitialMeasurementData_Id.NULL.toMap();
    }
    map.put("INIT_MSRMT_DATA_ID", subMap.get("INIT_MSRMT_DATA_ID"));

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
   * Loads the parent through its id's getEntity on the first call and keeps it in the transient
   * field, so later calls skip the lookup.
   */
  public InitialMeasurementData getInitialMeasurementData() {
    if (_initialMeasurementData == null) {
      _initialMeasurementData = (InitialMeasurementData) _initialMeasurementDataId.getEntity();
    }
    return _initialMeasurementData;
  }

  /**
   * Keeps entity and id in step: a null entity clears the id as well.
   */
  private void setInitialMeasurementData(InitialMeasurementData aValue) {
    this._initialMeasurementData = aValue;
    if (aValue == null) {
      _initialMeasurementDataId = null;
    } else {
      _initialMeasurementDataId = aValue.getId();
    }
  }

  private void setInitialMeasurementDataId(InitialMeasurementData_Id anId) {
    this._initialMeasurementDataId = anId;
  }

  public InitialMeasurementData_Id getInitialMeasurementDataId() {
    return _initialMeasurementDataId;
  }

  /**
   * Same lazy load and cache as for the parent, using the characteristic type id.
   */
  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  /**
   * A null characteristic type clears its id too, as with the parent.
   */
  private void setCharacteristicType(CharacteristicType aValue) {
    this._characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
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

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public String getEntityName() {
    return "initialMeasurementDataCharacteristic";
  }

  /**
   * Names the properties that point at other entities; the sequence is the only plain value and is
   * listed by getSimpleProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "initialMeasurementDataId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  /**
   * Builds a new empty list on each call, so none of the three key parts is declared nullable.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<InitialMeasurementDataCharacteristic> getEntityInterface() {
    return InitialMeasurementDataCharacteristic.class;
  }

}
