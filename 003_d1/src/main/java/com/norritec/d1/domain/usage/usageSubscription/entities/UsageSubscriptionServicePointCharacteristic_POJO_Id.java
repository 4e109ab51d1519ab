/*
 * Holds the POJO counterpart of the composite key: the service point POJO and its id, the
 * characteristic type POJO and its id, and the effective date. The entity setters keep each object
 * and its id in step, while the id setters change only the id. Unlike the entity-side key, the
 * getters never load anything; they return whatever was last set, which may be null.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class UsageSubscriptionServicePointCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
  
  private UsageSubscriptionServicePoint_POJO _usageSubscriptionServicePoint;

  private UsageSubscriptionServicePoint_POJO_Id _usageSubscriptionServicePointId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private Date _effectiveDate;

  public UsageSubscriptionServicePointCharacteristic_POJO_Id(){
  }

  public UsageSubscriptionServicePoint_POJO getUsageSubscriptionServicePoint(){
    return _usageSubscriptionServicePoint;
  }

  /**
   * Stores the POJO and derives the id from its getId; a null POJO clears the id as well.
   */
  protected void setUsageSubscriptionServicePoint(
    UsageSubscriptionServicePoint_POJO aValue
  ){
    _usageSubscriptionServicePoint = aValue;
    if (aValue == null) {
    	_usageSubscriptionServicePointId = null;
    } else {
    	_usageSubscriptionServicePointId = aValue.getId();
    }
  }

  /**
   * Changes only the id; a previously set POJO keeps its old value, so the two can disagree.
   */
  protected void setUsageSubscriptionServicePointId(UsageSubscriptionServicePoint_POJO_Id anId){
    _usageSubscriptionServicePointId = anId;
  }

  public UsageSubscriptionServicePoint_POJO_Id getUsageSubscriptionServicePointId(){
    return _usageSubscriptionServicePointId;
  }

  public CharacteristicType_POJO getCharacteristicType(){
    return _characteristicType;
  }

  /**
   * Same pairing rule as the service point setter: a null value clears _characteristicTypeId.
   */
  protected void setCharacteristicType(
    CharacteristicType_POJO aValue
  ){
    _characteristicType = aValue;
    if (aValue == null) {
    	_characteristicTypeId = null;
    } else {
    	_characteristicTypeId = aValue.getId();
    }
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId){
    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId(){
    return _characteristicTypeId;
  }

  public Date getEffectiveDate(){
    return _effectiveDate;
  }

  protected void setEffectiveDate(Date value) {
    _effectiveDate = value;
  }

  /**
   * Returns the same entity name and property lists as the entity-side key, so both forms describe
   * the same three key parts.
   */
  public String getEntityName(){
    return "usageSubscriptionServicePointCharacteristic";
  }

  public String[] getManyToOneProperties() {
    return new String[]{
      "usageSubscriptionServicePointId",
      "characteristicTypeId"
    };
  }

  public String[] getSimpleProperties() {
    return new String[]{
      "effectiveDate"
    };
  }

}
