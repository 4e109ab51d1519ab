/*
 * Forms the composite key of a characteristic row from the owning MultiVariableFactorValue's id
 * plus a BigInteger sequence. An instance is built from the parent entity, from the parent id, or
 * from a map keyed by column names, and toMap flattens it back into the same five keys:
 * SETT_UNIT_CD, DIM_COMB_SEQ_NO, MULTI_VAR_FACTOR_CD, EFF_DTTM and SEQ_NUM. The parent entity is
 * held in a transient field and reloaded from the parent id on first access, so only the parent id
 * and the sequence make up the stored key. The static block fills the shared constructorFields
 * list once, when the class loads.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiVariableFactorValueCharacteristic_Id extends EntityCompositeId<MultiVariableFactorValueCharacteristic> {

  /**
   * Represents a null identifier
   */
  public final static MultiVariableFactorValueCharacteristic_Id NULL = new MultiVariableFactorValueCharacteristic_Id(MultiVariableFactorValue_Id.NULL, BigInteger.ZERO);

  /**
   * Static and shared by every instance; the static block at the end of the class fills it once,
   * and getConstructorFields returns this same list.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  /**
   * Transient, so it is not serialized; after deserialization it is null, and
   * getMultiVariableFactorValue reloads it from the parent id.
   */
  private transient MultiVariableFactorValue _multiVariableFactorValue;

  private MultiVariableFactorValue_Id _multiVariableFactorValueId;

  private BigInteger _sequence;

  /**
   * Stores the parent entity and derives the parent id from its getId; a null parent leaves both
   * the entity and the id null.
   */
  public MultiVariableFactorValueCharacteristic_Id(MultiVariableFactorValue multiVariableFactorValue, BigInteger sequence) {
    super();
    setMultiVariableFactorValue(multiVariableFactorValue);
    setSequence(sequence);
  }

  public MultiVariableFactorValueCharacteristic_Id(MultiVariableFactorValue_Id multiVariableFactorValueId, BigInteger sequence) {
    super();
    setMultiVariableFactorValueId(multiVariableFactorValueId);
    setSequence(sequence);
  }

  /**
   * Hands the whole map to the base constructor, then copies the four parent keys into a separate
   * map to build the parent id. A key missing from the map becomes a null entry. SEQ_NUM must hold
   * a BigInteger, or the cast throws ClassCastException; for example a map whose SEQ_NUM is 3
   * gives a sequence of 3 and a parent id built from the other four entries.
   */
  public MultiVariableFactorValueCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
    subMap.put("DIM_COMB_SEQ_NO", valuePairs.get("DIM_COMB_SEQ_NO"));
    subMap.put("MULTI_VAR_FACTOR_CD", valuePairs.get("MULTI_VAR_FACTOR_CD"));
    subMap.put("EFF_DTTM", valuePairs.get("EFF_DTTM"));
    setMultiVariableFactorValueId(new MultiVariableFactorValue_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  /**
   * Leaves the parent, parent id and sequence all null; it can be called only from inside this
   * class.
   */
  private MultiVariableFactorValueCharacteristic_Id() {}

  protected Collection<String> getConstructorFields() {
    return MultiVariableFactorValueCharacteristic_Id.constructorFields;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A missing parent id falls back to the NULL parent id's map, so the four parent keys are
    // still present in the result.
    if ( _multiVariableFactorValueId != null ) {
      subMap = _multiVariableFactorValueId.toMap();
    }
    else {
      subMap = MultiVariableFactorValue_Id.NULL.toMap();
    }
    map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));
    map.put("DIM_COMB_SEQ_NO", subMap.get("DIM_COMB_SEQ_NO"));
    map.put("MULTI_VAR_FACTOR_CD", subMap.get("MULTI_VAR_FACTOR_CD"));
    map.put("EFF_DTTM", subMap.get("EFF_DTTM"));
    // Placed last in the LinkedHashMap, so the keys come out with the parent parts in this order
    // and then the sequence, which may be null.
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  public MultiVariableFactorValue getMultiVariableFactorValue() {
    // Lazy load entity from id
    if ( _multiVariableFactorValue == null ) {
      _multiVariableFactorValue = (MultiVariableFactorValue) _multiVariableFactorValueId.getEntity();
    }
    return _multiVariableFactorValue;
  }

  private void setMultiVariableFactorValue(MultiVariableFactorValue aValue) {
    this._multiVariableFactorValue = aValue;
    if (aValue == null) {
      this._multiVariableFactorValueId = null;
    }
    else {
      this._multiVariableFactorValueId = aValue.getId();
    }
  }

  private void setMultiVariableFactorValueId(MultiVariableFactorValue_Id anId) {
    this._multiVariableFactorValueId = anId;
  }

  public MultiVariableFactorValue_Id getMultiVariableFactorValueId() {
    return this._multiVariableFactorValueId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  private void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "multiVariableFactorValueCharacteristic";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "multiVariableFactorValueId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  public Class<MultiVariableFactorValueCharacteristic> getEntityInterface() {
    return com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic.class;
  }

  /**
   * Returns a new, empty list on each call, so no key property is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  static {
    // The order here puts MULTI_VAR_FACTOR_CD before DIM_COMB_SEQ_NO, which differs from the key
    // order that toMap produces.
    constructorFields.add("SETT_UNIT_CD");
    constructorFields.add("MULTI_VAR_FACTOR_CD");
    constructorFields.add("DIM_COMB_SEQ_NO");
    constructorFields.add("EFF_DTTM");
    constructorFields.add("SEQ_NUM");
  }
}
