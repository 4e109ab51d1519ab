/*
 * Composite key of a usage rule characteristic, made from the owning usage rule's key, a
 * characteristic type key and a sequence number. It can be built from the two entities, from their
 * keys, or from a map keyed by column name, and toMap flattens it back into those same four
 * columns in the same order. The entity references are transient and are loaded lazily from the
 * stored keys on first access, so a key built from ids or restored from a serialized form resolves
 * its entities on demand. The NULL constant pairs the NULL keys of both parents with sequence
 * zero.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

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

public class UsageRuleCharacteristic_Id extends EntityCompositeId<UsageRuleCharacteristic> {
  /**
   * The persistent entity passes this to the framework as the empty-key marker when it applies DTO
   * values.
   */
  public static final UsageRuleCharacteristic_Id NULL = new UsageRuleCharacteristic_Id(UsageRule_Id.NULL,
      CharacteristicType_Id.NULL, BigInteger.ZERO);
  /**
   * Column names the map constructor reads, in the same order toMap writes them. Filled once by
   * the static block and returned by getConstructorFields.
   */
  private static Collection<String> constructorFields;

  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("USG_GRP_CD");
    constructorFields.add("USG_RULE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Transient, so this cached entity is not serialized and only the id fields carry the key.
   */
  private transient UsageRule _usageRule;
  private UsageRule_Id _usageRuleId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;

  public UsageRuleCharacteristic_Id(UsageRule usageRule, CharacteristicType characteristicType, BigInteger sequence) {
    setUsageRule(usageRule);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  public UsageRuleCharacteristic_Id(UsageRule_Id usageRuleId, CharacteristicType_Id characteristicTypeId,
      BigInteger sequence) {
    setUsageRuleId(usageRuleId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Splits the flat column map into parts: the two usage rule columns become a UsageRule_Id, the
   * characteristic type column becomes a CharacteristicType_Id, and SEQ_NUM is cast to BigInteger.
   * A SEQ_NUM of any other number type therefore throws ClassCastException, while a missing
   * SEQ_NUM leaves the sequence null.
   */
  public UsageRuleCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("USG_GRP_CD", valuePairs.get("USG_GRP_CD"));
    subMap.put("USG_RULE_CD", valuePairs.get("USG_RULE_CD"));
    setUsageRuleId(new UsageRule_Id(subMap));

    // Uses a fresh map so the usage rule columns are not passed into the characteristic type key.
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  private UsageRuleCharacteristic_Id() {
  }

  /**
   * When a parent key is missing, the columns for it come from that parent's NULL key, so all four
   * columns are always present. For example, with no usage rule key both usage rule columns are
   * taken from UsageRule_Id.NULL. SEQ_NUM is written as it stands, which may be null.
   * LinkedHashMap keeps the column order fixed.
   */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_usageRuleId != null) {
      subMap = _usageRuleId.toMap();
    } else {
      subMap = UsageRule_Id.NULL.toMap();
    }
    map.put("USG_GRP_CD", subMap.get("USG_GRP_CD"));
    map.put("USG_RULE_CD", subMap.get("USG_RULE_CD"));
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
   * Loads the usage rule from its key on the first call and caches it. If the key itself is null,
   * this throws NullPointerException.
   */
  public UsageRule getUsageRule() {
    if (_usageRule == null) {
      _usageRule = (UsageRule) _usageRuleId.getEntity();
    }
    return _usageRule;
  }

  /**
   * Keeps the id in step with the entity. Passing a null entity also clears the id.
   */
  private void setUsageRule(UsageRule aValue) {
    _usageRule = aValue;
    if (aValue == null) {
      _usageRuleId = null;
    } else {
      _usageRuleId = aValue.getId();
    }
  }

  private void setUsageRuleId(UsageRule_Id anId) {
    _usageRuleId = anId;
  }

  public UsageRule_Id getUsageRuleId() {
    return _usageRuleId;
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

  /*
   * @see com.norritec.base.api.datatypes.Id#getEntityName()
   */
  public String getEntityName() {
    return "usageRuleCharacteristic";
  }

  /*
   * @see com.norritec.base.api.datatypes.EntityCompositeId#getManyToOneProperties()
   */
  public String[] getManyToOneProperties() {
    // Names of this class's own key properties that point to other entities, matching the getters
    // getUsageRuleId and getCharacteristicTypeId.
    return new String[] { "usageRuleId", "characteristicTypeId" };
  }

  /*
   * @see com.norritec.base.api.datatypes.EntityCompositeId#getSimpleProperties()
   */
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  /*
   * @see com.norritec.base.api.datatypes.Id#getConstructorFields()
   */
  protected Collection<String> getConstructorFields() {
    return UsageRuleCharacteristic_Id.constructorFields;
  }

  /*
   * @see com.norritec.base.api.datatypes.Id#getAllowedNullProperties()
   */
  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on every call, so no part of the key is declared as allowed to be
    // null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  /*
   * @see com.norritec.base.api.datatypes.EntityId#getEntityInterface()
   */
  public Class<UsageRuleCharacteristic> getEntityInterface() {
    return UsageRuleCharacteristic.class;
  }
}
