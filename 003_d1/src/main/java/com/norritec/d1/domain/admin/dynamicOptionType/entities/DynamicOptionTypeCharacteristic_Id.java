/*
 * Holds the composite key of a dynamic option type characteristic, made of a dynamic option type
 * identifier, a characteristic type identifier and a sequence number. It can be built from the two
 * related entities, from their identifiers, or from a map keyed by the columns DYN_OPT_TYPE_CD,
 * CHAR_TYPE_CD and SEQ_NUM. toMap turns the key back into such a map, in that same column order.
 * Related entities sit in transient fields and are resolved from their identifiers on first
 * request. The property-name arrays and the constructor field list describe the key's shape to the
 * EntityCompositeId base class.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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

/**
 * GENERATED CLASS - DO NOT MODIFY
 */
public class DynamicOptionTypeCharacteristic_Id extends EntityCompositeId<DynamicOptionTypeCharacteristic> {
  /**
   * Shared null key built from the NULL identifiers of both parents and a zero sequence; the
   * persistent entity passes it into its DTO-setting step.
   */
  public static final DynamicOptionTypeCharacteristic_Id NULL = new DynamicOptionTypeCharacteristic_Id(DynamicOptionType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
  
  /**
   * Column names in the same order as the map constructor and toMap use them; filled once by the
   * static block and handed out as the same instance by getConstructorFields.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  
  static {
    constructorFields.add("DYN_OPT_TYPE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }
  /**
   * Transient, so this cached entity is not serialized; after deserialization it is null and
   * getDynamicOptionType reloads it from _dynamicOptionTypeId.
   */
  private transient DynamicOptionType _dynamicOptionType;
  
  private DynamicOptionType_Id _dynamicOptionTypeId;
  
  private transient CharacteristicType _characteristicType;
  
  private CharacteristicType_Id _characteristicTypeId;
  
  private BigInteger _sequence;
  
  /**
   * @param _dynamicOptionType
   * @param _characteristicType
   * @param _sequence
   *
   */
  public DynamicOptionTypeCharacteristic_Id(DynamicOptionType _dynamicOptionType, CharacteristicType _characteristicType, BigInteger _sequence) {
    // The entity setters also derive the identifier fields, so a null entity here leaves that
    // identifier null as well.
    setDynamicOptionType(_dynamicOptionType);
    setCharacteristicType(_characteristicType);
    setSequence(_sequence);
  }
  
  /**
   * @param _dynamicOptionTypeId
   * @param _characteristicTypeId
   * @param _sequence
   *
   */
  public DynamicOptionTypeCharacteristic_Id(DynamicOptionType_Id _dynamicOptionTypeId, CharacteristicType_Id _characteristicTypeId, BigInteger _sequence) {
    // Only identifiers are stored; the entity fields stay null until a getter first asks for them.
    setDynamicOptionTypeId(_dynamicOptionTypeId);
    setCharacteristicTypeId(_characteristicTypeId);
    setSequence(_sequence);
  }
  
  /**
   * @param valuePairs
   *
   */
  public DynamicOptionTypeCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Each parent identifier is built from a one-entry map holding only its own column; a missing
    // column gives a map with a null value for that key.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("DYN_OPT_TYPE_CD", valuePairs.get("DYN_OPT_TYPE_CD"));  //$NON-NLS-1$//$NON-NLS-2$
    this.setDynamicOptionTypeId(new DynamicOptionType_Id(subMap));
    // A fresh map is used so the one already handed to the DynamicOptionType_Id constructor is not
    // changed.
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));  //$NON-NLS-1$//$NON-NLS-2$
    this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // The SEQ_NUM value must be a BigInteger or the cast throws ClassCastException; a missing
    // value leaves the sequence null.
    this.setSequence( (BigInteger) valuePairs.get("SEQ_NUM"));  //$NON-NLS-1$
  }
  
  private DynamicOptionTypeCharacteristic_Id() {
  }
  
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the insertion order DYN_OPT_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM, matching
    // constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A null parent identifier falls back to that type's NULL identifier, so the column is still
    // present with the NULL identifier's value instead of being left out.
    if (_dynamicOptionTypeId != null) {
      subMap = _dynamicOptionTypeId.toMap();
    }
    else {
      subMap = DynamicOptionType_Id.NULL.toMap();
    }
    map.put("DYN_OPT_TYPE_CD", subMap.get("DYN_OPT_TYPE_CD"));  //$NON-NLS-1$//$NON-NLS-2$
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    }
    else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));  //$NON-NLS-1$//$NON-NLS-2$
    // The sequence is put as is, so a null sequence appears as a null SEQ_NUM entry.
    map.put("SEQ_NUM", _sequence);  //$NON-NLS-1$
    return map;
  }
  
  /**
   * Gets dynamicOptionType.
   *
   */
  public DynamicOptionType getDynamicOptionType() {
    // Resolves the entity through the identifier's getEntity and caches it; when nothing is
    // cached, _dynamicOptionTypeId must be set.
    if (_dynamicOptionType == null) {
      _dynamicOptionType = (DynamicOptionType) _dynamicOptionTypeId.getEntity();
    }
    return _dynamicOptionType;
  }
  
  /**
   * Sets dynamicOptionType.
   *
   * @param aValue
   *
   */
  private void setDynamicOptionType(DynamicOptionType aValue) {
    _dynamicOptionType = aValue;
    // Keeps entity and identifier in step: clearing the entity clears the identifier, otherwise
    // the identifier is taken from the entity.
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
  private void setDynamicOptionTypeId(DynamicOptionType_Id anId) {
    _dynamicOptionTypeId = anId;
  }
  
  /**
   * Gets the identifier for DynamicOptionType
   *
   *
   */
  public DynamicOptionType_Id getDynamicOptionTypeId() {
    return _dynamicOptionTypeId;
  }
  
  /**
   * Gets characteristicType.
   *
   */
  public CharacteristicType getCharacteristicType() {
    // Same lazy resolution as for the dynamic option type; _characteristicTypeId must be set when
    // nothing is cached.
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }
  
  /**
   * Sets characteristicType.
   *
   * @param aValue
   *
   */
  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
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
  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }
  
  /**
   * Gets the identifier for CharacteristicType
   *
   *
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }
  
  /**
   * Gets sequence.
   *
   */
  public BigInteger getSequence() {
    return _sequence;
  }
  
  /**
   * Sets sequence.
   *
   * @param value
   *
   */
  private void setSequence(BigInteger value) {
    this._sequence = value;
  }
  
  public String getEntityName() {
    return "dynamicOptionTypeCharacteristic";  //$NON-NLS-1$
  }
  
  /**
   * These names match this class's getDynamicOptionTypeId and getCharacteristicTypeId accessors,
   * and the simple property below matches getSequence.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"dynamicOptionTypeId", "characteristicTypeId" };  //$NON-NLS-1$//$NON-NLS-2$
  }
  
  public String[] getSimpleProperties() {
    return new String[] {"sequence" };  //$NON-NLS-1$
  }
  
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  
  public List<String> getAllowedNullProperties() {
  	// A new empty list each call, so no key part is listed as allowed to be null.
  	List<String> props = new ArrayList<String>();
	  return props;
  }
  
  /**
   * Returns the entity interface associated with this identifier.
   *
   */
  public Class<DynamicOptionTypeCharacteristic> getEntityInterface() {
    return DynamicOptionTypeCharacteristic.class;
  }
}
