/*
 * Holds the three-part key of an aggregation group characteristic as plain objects: the
 * aggregation group, the characteristic type and a sequence number. Each reference setter also
 * refreshes the matching id field, so the object and its id agree after it runs. The id-only
 * setters leave the object field untouched. getManyToOneProperties and getSimpleProperties name
 * the key's properties, split into the two reference ids and the sequence.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class AggregationGroupCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  private AggregationGroup_POJO _aggregationGroup;
  private AggregationGroup_POJO_Id _aggregationGroupId;
  public AggregationGroup_POJO getAggregationGroup() {
    return _aggregationGroup;
  }
    
  /**
   * Null clears both the object and its id; otherwise the id is read from the object itself.
   */
  protected void setAggregationGroup(AggregationGroup_POJO aValue) {
    _aggregationGroup = aValue;
    if (aValue == null) {
      _aggregationGroupId = null;
    } else {
      _aggregationGroupId = aValue.getId();
    }
  }
  
  /**
   * Only the id changes, so after this call the object reference may point at a different group
   * than the id.
   */
  protected void setAggregationGroupId(AggregationGroup_POJO_Id anId) {
    _aggregationGroupId = anId;
  }
    
  public AggregationGroup_POJO_Id getAggregationGroupId() {
    return _aggregationGroupId;
  }
  
  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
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
  
  private BigInteger _sequence;
  public BigInteger getSequence() {
    return _sequence;
  }
  
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }
  
  public String getEntityName() {
      return "aggregationGroupCharacteristic";
  }
  
  /**
   * These names match the id getters here: the two reference ids, with sequence as the one simple
   * property.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "aggregationGroupId", "characteristicTypeId" };
  }
  
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

}
