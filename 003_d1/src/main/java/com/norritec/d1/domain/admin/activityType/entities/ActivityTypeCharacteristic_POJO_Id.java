/*
 * Composite key for ActivityTypeCharacteristic_POJO, holding activity type and characteristic type
 * POJOs with their ids plus a sequence number. It reports the same entity name and property names
 * as ActivityTypeCharacteristic_Id. Unlike that class, its getters return the stored entity as it
 * is, with no loading from the id, and its setters are protected.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class ActivityTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  private ActivityType_POJO _activityType;

  private ActivityType_POJO_Id _activityTypeId;

  private CharacteristicType_POJO _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;
  private BigInteger _sequence;


  public ActivityType_POJO getActivityType() {
    return _activityType;

  }
  /**
   * Setting the entity also sets the id from its getId, and a null entity clears the id.
   */
  protected void setActivityType(ActivityType_POJO aValue) {
    _activityType = aValue;
    if (aValue == null) {
      _activityTypeId = null;
    } else {
      _activityTypeId = aValue.getId();
    }
  }
  /**
   * Changes only the id; the entity field keeps its previous value.
   */
  protected void setActivityTypeId(ActivityType_POJO_Id anId) {
    _activityTypeId = anId;
  }
  public ActivityType_POJO_Id getActivityTypeId() {
    return _activityTypeId;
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

  public String getEntityName() {
    return "activityTypeCharacteristic";
  }

  /**
   * These names match the getters getActivityTypeId and getCharacteristicTypeId.
   */
  public String[] getManyToOneProperties() {
    return new String [] {"activityTypeId","characteristicTypeId"};
  }

  public String[] getSimpleProperties() {
    return new String [] {"sequence"};
  }

}
