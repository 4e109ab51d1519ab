/*
 * Composite key for the POJO form of the entity: the parent usage calculation type, the
 * characteristic type and a sequence number. Each parent is kept both as an object and as its id.
 * Setting the object also sets the id, taken from getId or null, while setting only the id leaves
 * the object field unchanged. Getters return exactly what was set, with no lazy loading. Setters
 * are protected, so only subclasses and classes in the same package can fill the key.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Id for the UsageCalculationTypeCharacteristic entity. 
  */
public class UsageCalculationTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  private UsageCalculationType_POJO _usageCalculationType;
  private UsageCalculationType_POJO_Id _usageCalculationTypeId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;
  
  public UsageCalculationType_POJO getUsageCalculationType() {
    return _usageCalculationType;
  }

  /**
   * A null object clears the id too, so the object and its id stay in step through this setter.
   */
  protected void setUsageCalculationType(UsageCalculationType_POJO aValue) {
    _usageCalculationType = aValue;
    if (aValue == null) {
      _usageCalculationTypeId = null;
    }
    else  {
      _usageCalculationTypeId = aValue.getId();
    }
  }
  
  /**
   * Sets only the id; an earlier _usageCalculationType object is kept, so the object and the id
   * can differ after this call.
   */
  protected void setUsageCalculationTypeId(UsageCalculationType_POJO_Id anId) {
    _usageCalculationTypeId = anId;
  }
  
  public UsageCalculationType_POJO_Id getUsageCalculationTypeId() {
    return _usageCalculationTypeId;
  }

  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else  {
      _characteristicTypeId = aValue.getId();
    }
  }
  
  /**
   * Like setUsageCalculationTypeId, this leaves any earlier _characteristicType object unchanged.
   */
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
  
  public String getEntityName() {
    return "usageCalculationTypeCharacteristic";
  }
  
  /**
   * The names match the id getters, and sequence is the only simple property.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usageCalculationTypeId", "characteristicTypeId" }; 
  }
  
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
