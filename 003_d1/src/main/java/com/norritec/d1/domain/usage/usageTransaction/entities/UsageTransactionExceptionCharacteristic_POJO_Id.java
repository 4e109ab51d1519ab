package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Composite key made of the owning exception, the characteristic type and a sequence. Each
 * reference is held both as an object and as that object's id.
 */
public class UsageTransactionExceptionCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private UsageTransactionException_POJO _usageTransactionException;
  private UsageTransactionException_POJO_Id _usageTransactionExceptionId;
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;

  /**
   * @return Returns the usageTransactionException.
   */
  public UsageTransactionException_POJO getUsageTransactionException() {
    return _usageTransactionException;
  }

  /**
   * @param aValue The usageTransactionException to set.
   */
  protected void setUsageTransactionException(UsageTransactionException_POJO aValue) {
    _usageTransactionException = aValue;
    // Setting the object also refreshes the cached id, and a null object clears both. The id-only
    // setters below change just the id, so after using them the object field may no longer match.
    if (aValue == null) {
        _usageTransactionExceptionId = null;
    } else {
        _usageTransactionExceptionId = aValue.getId();
    }
  }

  /**
   * @param anId The id of the usageTransactionException to set.
   */
  protected void setUsageTransactionExceptionId(UsageTransactionException_POJO_Id anId) {
    _usageTransactionExceptionId = anId;
  }

  /**
   * @return The id of the usageTransactionException.
   */
  public UsageTransactionException_POJO_Id getUsageTransactionExceptionId() {
    return _usageTransactionExceptionId;
  }

  /**
   * @return Returns the characteristicType.
   */
  public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
  }

  /**
   * @param aValue The characteristicType to set.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
        _characteristicTypeId = null;
    } else {
        _characteristicTypeId = aValue.getId();
    }
  }

  /**
   * @param anId The id of the characteristicType to set.
   */
  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
  }

  /**
   * @return The id of the characteristicType.
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  /**
   * @return Returns the sequence.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * @param value The sequence to set.
   */
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Returns the name of the entity this id belongs to.
   *
   */
  public String getEntityName() {
        return "usageTransactionExceptionCharacteristic";
  }

  /**
   * This is an array of property names.
   *
   */
  public String[] getManyToOneProperties() {
    // Names the id-valued properties, not the object-valued ones.
    return new String[]{"usageTransactionExceptionId", "characteristicTypeId"};
  }

  /**
   * This is a method returns the simple properties.
   *
   */
  public String[] getSimpleProperties() {
    // The sequence is the only key part that is not a reference.
    return new String[]{"sequence"};
  }
}
