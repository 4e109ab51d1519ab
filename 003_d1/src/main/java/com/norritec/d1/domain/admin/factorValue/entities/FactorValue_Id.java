/*
 * Composite key of a Factor Value, built from a factor characteristic value key and an effective
 * date-time, together with the translation between that key and a flat column map. The map
 * constructor splits the FACTOR_CD, FACTOR_CHAR_TYPE_CD and FACTOR_CHAR_VAL entries into a nested
 * FactorCharacteristicValue_Id and reads EFF_DTTM directly. toMap reverses this in the same
 * four-column order that constructorFields lists. The referenced FactorCharacteristicValue entity
 * is resolved lazily from the nested key and then cached.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Factor Value
 */

public class FactorValue_Id extends EntityCompositeId<FactorValue> {

  /**
   * Transient, so Java serialization leaves it out; after deserialization the getter resolves it
   * again from the nested key.
   */
  private transient FactorCharacteristicValue _factorCharacteristicValue;
  private FactorCharacteristicValue_Id _factorCharacteristicValueId;
  private DateTime _effectiveDateTime;

  /**
   * Passing the entity stores both the entity and its id, so getFactorCharacteristicValue needs no
   * lookup later.
   */
  public FactorValue_Id(FactorCharacteristicValue factorCharacteristicValue, DateTime effectiveDateTime) {
    setFactorCharacteristicValue(factorCharacteristicValue);
    setEffectiveDateTime(effectiveDateTime);
  }
  
  /**
   * Passing only the id leaves the entity unset; it is loaded on the first
   * getFactorCharacteristicValue call.
   */
  public FactorValue_Id(FactorCharacteristicValue_Id factorCharacteristicValueId, DateTime effectiveDateTime) {
    setFactorCharacteristicValueId(factorCharacteristicValueId);
    setEffectiveDateTime(effectiveDateTime);
  }

  public FactorValue_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    // Only the three factor columns go to the nested key's own map constructor; other entries in
    // valuePairs, such as EFF_DTTM, are not passed on.
    subMap.put("FACTOR_CD", valuePairs.get("FACTOR_CD"));
    subMap.put("FACTOR_CHAR_TYPE_CD", valuePairs.get("FACTOR_CHAR_TYPE_CD"));
    subMap.put("FACTOR_CHAR_VAL", valuePairs.get("FACTOR_CHAR_VAL"));
    setFactorCharacteristicValueId(new FactorCharacteristicValue_Id(subMap));
    // A value of any type other than DateTime fails here with ClassCastException; a missing
    // EFF_DTTM entry gives a null date-time.
    setEffectiveDateTime((DateTime) valuePairs.get("EFF_DTTM"));
  }

  private FactorValue_Id() {
    super();
  }
  
  /**
   * Built from the nested key's NULL and a null date-time; FactorValue_Per passes it to
   * privateSetAbstractDTOValuesMiddle.
   */
  public static final FactorValue_Id NULL = new FactorValue_Id(FactorCharacteristicValue_Id.NULL, null);

  @Override
  public Map<String, Object> toMap() {
    // The LinkedHashMap keeps the column order FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL,
    // EFF_DTTM for anyone who iterates the map.
    Map <String, Object> map = new LinkedHashMap<String, Object>();
    Map <String, Object> subMap;
    // With no nested key the map still gets all four columns, taking the three factor values from
    // FactorCharacteristicValue_Id.NULL, so its key set never changes.
    if (_factorCharacteristicValueId != null) {
      subMap = _factorCharacteristicValueId.toMap();
    } else {
      subMap = FactorCharacteristicValue_Id.NULL.toMap();
    }
    map.put("FACTOR_CD", subMap.get("FACTOR_CD"));
    map.put("FACTOR_CHAR_TYPE_CD", subMap.get("FACTOR_CHAR_TYPE_CD"));
    map.put("FACTOR_CHAR_VAL", subMap.get("FACTOR_CHAR_VAL"));
    map.put("EFF_DTTM", _effectiveDateTime);
    return map;
  }

  /**
   * Factor Characteristic Value
   */
  public FactorCharacteristicValue getFactorCharacteristicValue() {
    if (_factorCharacteristicValue == null) {
      // The result of the lookup is cached, so later calls on this id object return the same
      // instance.
      _factorCharacteristicValue = (FactorCharacteristicValue) _factorCharacteristicValueId.getEntity(); 
    }
  
    return _factorCharacteristicValue;
  }
  
  private void setFactorCharacteristicValue(FactorCharacteristicValue aValue) {
    // Keeps the nested key in step with the entity: a null entity also clears the key.
    _factorCharacteristicValue = aValue;if (aValue == null) {
      _factorCharacteristicValueId = null;
    } else {
      _factorCharacteristicValueId = aValue.getId();
    }
  }
  
  private void setFactorCharacteristicValueId(FactorCharacteristicValue_Id anId) {
    _factorCharacteristicValueId = anId;
  }
  
  public FactorCharacteristicValue_Id getFactorCharacteristicValueId() {
    return _factorCharacteristicValueId;
  }

  /**
   * Effective Date Time
   */
  public DateTime getEffectiveDateTime() {
    return _effectiveDateTime;
  }

  private void setEffectiveDateTime(DateTime value) {
    _effectiveDateTime = value;
  }

  public String getEntityName() {
    return "factorValue";
  }

  public String[] getManyToOneProperties() {
    String[] props = { "factorCharacteristicValueId" };
    return props;
  }

  public String[] getSimpleProperties() {
    String[] props = { "effectiveDateTime" };
    return props;
  }

  /**
   * Static and shared by all instances; it names the map keys that the map constructor consumes,
   * in the same order toMap writes them.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("FACTOR_CD");
    constructorFields.add("FACTOR_CHAR_TYPE_CD");
    constructorFields.add("FACTOR_CHAR_VAL");
    constructorFields.add("EFF_DTTM");
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
     // Returns a new empty list on each call, so no key part is declared nullable, and a caller
     // can change the list without affecting other callers.
     List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<FactorValue> getEntityInterface() {
    return FactorValue.class;
  }

}
