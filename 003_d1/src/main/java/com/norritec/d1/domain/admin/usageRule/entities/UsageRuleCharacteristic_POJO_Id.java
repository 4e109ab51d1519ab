/*
 * Composite key for the plain bean form, holding the usage rule and characteristic type beans,
 * their keys, and a sequence number. Setting a bean also sets its key, or clears the key when the
 * bean is null. Setting a key alone leaves the bean unchanged, so the bean and the key can differ
 * if only the key setter is used. The two property-name arrays tell the composite id base class
 * which parts are references to other entities and which is a simple value. The setters are
 * protected, so outside this package and its subclasses the key is read-only.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class UsageRuleCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private UsageRule_POJO _usageRule;
  private UsageRule_POJO_Id _usageRuleId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;

  public UsageRule_POJO getUsageRule() {
    return _usageRule;
  }

  protected void setUsageRule(UsageRule_POJO aValue) {
    _usageRule = aValue;
    if (aValue == null) {
      _usageRuleId = null;
    } else {
      _usageRuleId = aValue.getId();
    }
  }

  protected void setUsageRuleId(UsageRule_POJO_Id anId) {
    _usageRuleId = anId;
  }

  public UsageRule_POJO_Id getUsageRuleId() {
    return _usageRuleId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  /*
   * @see Id#getEntityName()
   */
  public String getEntityName() {
    return "usageRuleCharacteristic";
  }

  /*
   * @see EntityId#getManyToOneProperties()
   */
  public String[] getManyToOneProperties() {
    // Names the key properties usageRuleId and characteristicTypeId, matching the getters of this
    // class.
    return new String[] { "usageRuleId", "characteristicTypeId" };
  }

  /*
   * @see HibernatePOJOCompositeId#getSimpleProperties()
   */
  public String[] getSimpleProperties() {
    // The sequence is the only part of the key that is a plain value rather than a reference.
    return new String[] { "sequence" };
  }
}
