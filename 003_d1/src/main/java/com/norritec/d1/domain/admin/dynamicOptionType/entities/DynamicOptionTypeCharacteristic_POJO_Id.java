/*
 * Holds the same three-part key (dynamic option type, characteristic type, sequence) on the
 * Hibernate POJO side. Unlike the entity key it keeps both the related POJOs and their identifiers
 * as plain fields, with no lazy loading, and its setters are protected. Setting a related POJO
 * also sets its identifier from that POJO, while setting an identifier alone leaves the POJO field
 * as it was. The entity name and property-name arrays repeat those of the entity key.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * GENERATED CLASS - DO NOT MODIFY
 */
public class DynamicOptionTypeCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {
  private DynamicOptionType_POJO _dynamicOptionType;
  
  private DynamicOptionType_POJO_Id _dynamicOptionTypeId;
  
  private CharacteristicType_POJO _characteristicType;
  
  private CharacteristicType_POJO_Id _characteristicTypeId;
  
  private BigInteger _sequence;
  
  /**
   * Gets dynamicOptionType.
   *
   */
  public DynamicOptionType_POJO getDynamicOptionType() {
    // Returns only what was last set; it stays null when just the identifier was set.
    return this._dynamicOptionType;
  }
  
  /**
   * Sets dynamicOptionType.
   *
   * @param aValue
   *
   */
  protected void setDynamicOptionType(DynamicOptionType_POJO aValue) {
    _dynamicOptionType = aValue;
    // A null POJO clears the identifier; otherwise the identifier is copied from the POJO's getId.
    if (aValue == null) {
      _dynamicOptionTypeId = null;
    }
    else {
      _dynamicOptionTypeId = aValue.getId();
    }
  }
  
  /**
   * Sets the identifier for DynamicOptionType.
   *
   * @param anId
   *
   */
  protected void setDynamicOptionTypeId(DynamicOptionType_POJO_Id anId) {
    // Leaves _dynamicOptionType untouched; only setDynamicOptionType keeps the POJO and its
    // identifier in step.
    _dynamicOptionTypeId = anId;
  }
  
  /**
   * Gets the identifier for DynamicOptionType
   *
   *
   */
  public DynamicOptionType_POJO_Id getDynamicOptionTypeId() {
    return this._dynamicOptionTypeId;
  }
  
  /**
   * Gets characteristicType.
   *
   */
  public CharacteristicType_POJO getCharacteristicType() {
    return this._characteristicType;
  }
  
  /**
   * Sets characteristicType.
   *
   * @param aValue
   *
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
    // A null POJO clears the identifier; otherwise it is copied from the POJO's getId.
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else {
      _characteristicTypeId = aValue.getId();
    }
  }
  
  /**
   * Sets the identifier for CharacteristicType.
   *
   * @param anId
   *
   */
  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    // Leaves _characteristicType untouched; only setCharacteristicType keeps both fields in step.
    _characteristicTypeId = anId;
  }
  
  /**
   * Gets the identifier for CharacteristicType
   *
   *
   */
  public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return this._characteristicTypeId;
  }
  
  /**
   * Gets sequence.
   *
   */
  public BigInteger getSequence() {
    return this._sequence;
  }
  
  /**
   * Sets sequence.
   *
   * @param value
   *
   */
  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }
  
  public String getEntityName() {
    return "dynamicOptionTypeCharacteristic";  //$NON-NLS-1$
  }
  
  /**
   * Same property names as the entity key, matching this class's identifier and sequence getters.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"dynamicOptionTypeId", "characteristicTypeId" };  //$NON-NLS-1$//$NON-NLS-2$
  }
  
  public String[] getSimpleProperties() {
    return new String[] {"sequence" };  //$NON-NLS-1$
  }
}
