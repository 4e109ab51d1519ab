/*
 * Holds the three-part key of a usage transaction characteristic: the owning usage transaction,
 * the characteristic type and a sequence number. Each reference is kept both as an object and as
 * its id, and the object setters derive the id. The two string-array methods name the key's parts
 * by property name, split into references and plain values.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

//
// Pojo class to represent the composite ID for entity usageTransactionCharacteristic
//
public class UsageTransactionCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  private UsageTransaction_POJO            _usage;
  private UsageTransaction_POJO_Id         _usageId;
  private CharacteristicType_POJO          _characteristicType;
  private CharacteristicType_POJO_Id       _characteristicTypeId;
  private BigInteger                       _sequence;

  public UsageTransactionCharacteristic_POJO_Id() {
  }
  
  public UsageTransaction_POJO getUsage() {
    return _usage;
  }
  
  /**
   * Setting the object also sets _usageId from aValue.getId(), keeping the pair in step; a null
   * object clears both.
   */
  protected void setUsage(UsageTransaction_POJO aValue) {
    _usage = aValue;
    if (aValue == null) {
      _usageId = null;
    } else {
      _usageId = aValue.getId();
    }
  }
  
  /**
   * Sets only the id and leaves _usage as it was, so the two can disagree until setUsage is called
   * again.
   */
  protected void setUsageId(UsageTransaction_POJO_Id anId) {
    _usageId = anId;
  }
  
  public UsageTransaction_POJO_Id getUsageId(){
    return _usageId;
  }
  
  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }
  
  /**
   * Mirrors setUsage: a null type clears the id, otherwise the id comes from aValue.getId().
   */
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
  
  public CharacteristicType_POJO_Id getCharacteristicTypeId(){
    return _characteristicTypeId;
  }
  
  public BigInteger getSequence() {
    return _sequence;
  }
  
  protected void setSequence( BigInteger value) {
    _sequence = value;
  }
  
  public String getEntityName() {
    return "usageTransactionCharacteristic";
  }
  
  /**
   * These names match the id-valued accessors getUsageId and getCharacteristicTypeId, not the
   * object-valued getters.
   */
  public String[] getManyToOneProperties()
  {
    return new String[] { "usageId",
        "characteristicTypeId"
      };
  }
  
  /**
   * The sequence is the only key part that is a plain value rather than a reference.
   */
  public String[] getSimpleProperties()
  {
    return new String[] { "sequence"
      };
  }

  
}
