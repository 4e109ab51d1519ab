package com.norritec.d1.domain.admin.aggregationGroup.entities;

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
 * The composite key has three parts: aggregation group, characteristic type and sequence. They map
 * to the columns D1_AGG_GROUP_CD, CHAR_TYPE_CD and SEQ_NUM.
 */
public class AggregationGroupCharacteristic_Id extends EntityCompositeId<AggregationGroupCharacteristic> {

  /**
   * Creates AggregationGroupCharacteristic_Id holding an id for a null
   * entity.  The corresponding entity does not exist.
   */
  public static final AggregationGroupCharacteristic_Id NULL;

  static {
    // NULL combines the NULL ids of both parents with sequence zero. setAbstractDTOValues passes
    // it as the marker for an absent id.
    NULL = new AggregationGroupCharacteristic_Id(AggregationGroup_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
  }

  /**
   * The column names are listed in key order. The map constructor reads these same three keys, and
   * toMap writes them.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("D1_AGG_GROUP_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Creates an id with the given key field values.
   * @param aggregationGroup the enclosing entity field.  Must not be null.
   * @param characteristicType the enclosing entity field.  Must not be null.
   * @param sequence the sequence. 
   */
  public AggregationGroupCharacteristic_Id(AggregationGroup aggregationGroup, CharacteristicType characteristicType, BigInteger sequence) {
    // This constructor caches the given entities and takes their ids from them. A null entity
    // leaves the matching id null.
    setAggregationGroup(aggregationGroup);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }
  public AggregationGroupCharacteristic_Id(AggregationGroup_Id aggregationGroupId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    // Only the ids are stored here. getAggregationGroup and getCharacteristicType load the
    // entities on first use.
    setAggregationGroupId(aggregationGroupId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }
  
  /**
   * Constructs the ID object from a Map of value pairs.
   * Note:  this method is only intended to be used by the framework and by external systems/data migration applications that must use
   * raw SQL to maintain data and/or perform performance optimization.  Custom-written maintenance objects and business logic should never use
   * this method.  Instead, any of the possible public constructors should be used directly.
   * @param valuePairs  The value pairs.
   */
  public AggregationGroupCharacteristic_Id(Map<String, Object> valuePairs) {
    // Each parent id is built from a one-entry map holding only its own column, for example
    // {"CHAR_TYPE_CD": value}. SEQ_NUM must hold a BigInteger, or the cast throws
    // ClassCastException.
    super(valuePairs);
  Map<String, Object> subMap;    
    subMap = new HashMap<String, Object>();
    subMap.put("D1_AGG_GROUP_CD", valuePairs.get("D1_AGG_GROUP_CD")); 
    setAggregationGroupId(new AggregationGroup_Id(subMap)); 
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD")); 
    setCharacteristicTypeId(new CharacteristicType_Id(subMap)); 
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }  
  /**
   * Creates an unpopulated AggregationGroupCharacteristic_Id object.  This should
   * only be used to create a NULL id.
   */
  private AggregationGroupCharacteristic_Id() {
  }
  /**
   * Constructs a Map of key value pairs from this ID.  This is primarily intended to support constructing raw SQL query statements, for example for
   * optimization purposes with data migration activities or external systems interfaces.  It is not recommended to be used for other purposes.
   * The keys to the map are the database column names of each field.
   * @return The map itself
   */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> subMap;
    // A LinkedHashMap keeps the keys in the order group, type, sequence, the same order as
    // constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    // A null parent id is written using the NULL id's column value, so the map always has all
    // three keys. The sequence is written as is and may be null.
    if (_aggregationGroupId != null) {
      subMap = _aggregationGroupId.toMap();
    } else {      
      subMap = AggregationGroup_Id.NULL.toMap();
    }
     map.put("D1_AGG_GROUP_CD", subMap.get("D1_AGG_GROUP_CD")); 
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {      
      subMap = CharacteristicType_Id.NULL.toMap();
    }
     map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD")); 
    map.put("SEQ_NUM", _sequence);
    return map;
  }
  private transient AggregationGroup _aggregationGroup;
  private AggregationGroup_Id _aggregationGroupId;
  
  public AggregationGroup getAggregationGroup() {
    if (_aggregationGroup == null) {
        // The entity is loaded on the first call, which needs _aggregationGroupId to be set. It is
        // cached in a transient field, so it is not serialized and is fetched again after
        // deserialization.
        _aggregationGroup = (AggregationGroup) _aggregationGroupId.getEntity();
    }
    return _aggregationGroup;
  }
    
  private void setAggregationGroup(AggregationGroup aValue) {
    _aggregationGroup = aValue;
    // This keeps the entity and the id in step, and a null entity clears the id.
    if (aValue == null) {
      _aggregationGroupId = null;
    } else {
      _aggregationGroupId = aValue.getId();
    }
  }
  
  /**
   * It is called only from constructors, where no entity has been cached yet.
   */
  private void setAggregationGroupId(AggregationGroup_Id anId) {
    _aggregationGroupId = anId;
  }
  
  
  public AggregationGroup_Id getAggregationGroupId() {
      return _aggregationGroupId;
    }
      
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  
  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
        // The entity loads lazily here in the same way as getAggregationGroup, and the transient
        // cache is dropped on serialization.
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
      
  private BigInteger _sequence;
  
  public BigInteger getSequence() {
    return _sequence;
  }
  
  private void setSequence(BigInteger value) {
    _sequence = value;
  }
  
  public String getEntityName() {
      return "aggregationGroupCharacteristic";
  }
  
  public String[] getManyToOneProperties() {
    return new String[] { "aggregationGroupId", "characteristicTypeId" };
  }
  
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }
  
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * The list is empty, so none of the three key properties is declared as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }
    
  public Class<AggregationGroupCharacteristic> getEntityInterface() {
      return AggregationGroupCharacteristic.class;
  }    
}
