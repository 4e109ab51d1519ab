/*
 * String key for an activity type, giving the HibernatePOJOStringId base its column name, field
 * size, entity name and simple id class name.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
* Immutable identifier
*
 */
public class ActivityType_POJO_Id extends HibernatePOJOStringId {

  /**
   * Returned by fieldSize as the size of the key field.
   */
  public static final int FIELD_SIZE = 30;

  public ActivityType_POJO_Id(String activityType) {
    super (activityType);
  }

  public String getFieldName() {
    return "ACTIVITY_TYPE_CD";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "activityType";
  }

  public String getSimpleIdClassName() {
    return "ActivityType_Id";
  }
}
