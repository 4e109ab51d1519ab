/*
 * Composite key for a usage calculation type characteristic, made of a usage calculation type id,
 * a characteristic type id and a sequence number. It can be built from the two related entities,
 * from their ids, or from a map keyed by DB column names, and toMap turns it back into such a map.
 * The related entities are loaded on demand from the stored ids and cached in transient fields, so
 * serialization keeps the ids and sequence rather than loaded entities. The NULL constant combines
 * the NULL ids of both parents with a zero sequence.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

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
 * Id for the UsageCalculationTypeCharacteristic entity. 
  */
public class UsageCalculationTypeCharacteristic_Id extends EntityCompositeId<UsageCalculationTypeCharacteristic> {
  /**
   * The null value for this identifier.
   */
  public final static UsageCalculationTypeCharacteristic_Id NULL = new UsageCalculationTypeCharacteristic_Id(UsageCalculationType_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

 /**
   * 	The fields in the sequence expected by the constructor. Composite key
   * 	components use the DB column name.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
 static {
    // The column names follow the order of the constructor parameters (usage calculation type,
    // characteristic type, sequence); the map constructor reads these same keys and toMap writes
    // them.
    constructorFields.add("D1_USG_CAL_TYPE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }
  
  /**
   * Cache for the parent entity, filled by getUsageCalculationType from _usageCalculationTypeId on
   * first use; transient, so it is not serialized.
   */
  private transient UsageCalculationType _usageCalculationType;
  private UsageCalculationType_Id _usageCalculationTypeId;
  /**
   * Cache for the characteristic type, filled on first use by getCharacteristicType from
   * _characteristicTypeId; transient like the one above.
   */
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;
  
  /**
   * Construct an id using the required foreign key fields.
   */
  public UsageCalculationTypeCharacteristic_Id(UsageCalculationType usageCalculationType, CharacteristicType characteristicType, BigInteger sequence) {
    // Setting an entity also records its id, and a null entity leaves the id null, which toMap
    // later replaces with the parent's NULL id value.
    setUsageCalculationType(usageCalculationType);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  /**
   * Construct an id using the ids of the required foreign keys.
   * Also used by the Id.NULL constant.
   */
  public UsageCalculationTypeCharacteristic_Id(UsageCalculationType_Id usageCalculationTypeId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // Only the ids are stored here; the entity fields stay null until a getter loads them.
    setUsageCalculationTypeId(usageCalculationTypeId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Construct an id from a map of values.
   */
  public UsageCalculationTypeCharacteristic_Id(Map<String,Object> valuePairs) {
    // Each parent id is built from a map that holds just its own column, taken from the full map
    // of values.
    super(valuePairs);
    Map<String,Object> subMap = new HashMap<String,Object>();
    subMap.put("D1_USG_CAL_TYPE_CD", valuePairs.get("D1_USG_CAL_TYPE_CD"));
    setUsageCalculationTypeId(new UsageCalculationType_Id(subMap));
    // A new map rather than the reused one, so the characteristic type id gets only CHAR_TYPE_CD
    // and not D1_USG_CAL_TYPE_CD as well.
    subMap = new HashMap<String,Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // A SEQ_NUM value that is not a BigInteger throws ClassCastException; a missing SEQ_NUM key
    // gives a null sequence.
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }

  /**
   * Construct an empty id.
   */
  private UsageCalculationTypeCharacteristic_Id() {
  }

  /**
   * Return a map of the values of this Id, keyed by DB column name.
   */
  @Override
  public Map<String,Object> toMap() {
    // LinkedHashMap keeps insertion order, so the keys come out as D1_USG_CAL_TYPE_CD,
    // CHAR_TYPE_CD, SEQ_NUM, matching constructorFields.
    Map<String,Object> map = new LinkedHashMap<String,Object>();
    Map<String,Object> subMap;
    // A null parent id falls back to the NULL id. For example, an id built with a null
    // UsageCalculationType entity has a null _usageCalculationTypeId, so its column value is taken
    // from UsageCalculationType_Id.NULL.toMap().
    if (_usageCalculationTypeId != null) {
      subMap = _usageCalculationTypeId.toMap();
    }
    else {
      subMap = UsageCalculationType_Id.NULL.toMap();
    }
    map.put("D1_USG_CAL_TYPE_CD", subMap.get("D1_USG_CAL_TYPE_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    }
    else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    // The sequence is put in as it is, even when it is null.
    map.put("SEQ_NUM", _sequence);
    return map;
  }
  

  public UsageCalculationType getUsageCalculationType() {
    // First call loads the entity through the id and caches it; if neither an entity nor an id was
    // set, this throws NullPointerException.
    if (_usageCalculationType == null) {
      _usageCalculationType = (UsageCalculationType)_usageCalculationTypeId.getEntity();
    }
    return _usageCalculationType;
  }

  private void setUsageCalculationType(UsageCalculationType aValue) {
    _usageCalculationType = aValue;
    if (aValue == null) {
      _usageCalculationTypeId = null;
    }
    else  {
      _usageCalculationTypeId = aValue.getId();
    }
  }
  
  private void setUsageCalculationTypeId(UsageCalculationType_Id anId) {
    _usageCalculationTypeId = anId;
  }
  
  public UsageCalculationType_Id getUsageCalculationTypeId() {
    return _usageCalculationTypeId;
  }

  public CharacteristicType getCharacteristicType() {
    // Same lazy load as getUsageCalculationType, and the same need for a non-null id when no
    // entity was given.
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    }
    else  {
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
  
  public String getEntityName() {
    return "usageCalculationTypeCharacteristic";
  }
  
  /**
   * These names match the getUsageCalculationTypeId and getCharacteristicTypeId getters, and
   * sequence is the only plain property.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usageCalculationTypeId", "characteristicTypeId" }; 
  }
  
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
  
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  
  public List<String> getAllowedNullProperties() {
    // A new, empty list on each call, so no component of this id is listed as allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }
  
  public Class<UsageCalculationTypeCharacteristic> getEntityInterface() {
    return UsageCalculationTypeCharacteristic.class;
  }

}
