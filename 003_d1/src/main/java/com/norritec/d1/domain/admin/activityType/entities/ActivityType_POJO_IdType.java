/*
 * Hibernate custom type that turns a string column value into an ActivityType_POJO_Id through
 * getId, and reports that class as the type it returns.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ActivityType_POJO_IdType extends HibernatePOJOStringIdType {
  
  public Class returnedClass() {
    return ActivityType_POJO_Id.class;
  }
  
  protected HibernatePOJOStringId getId(String value) {
    return new ActivityType_POJO_Id(value);
  }
}
