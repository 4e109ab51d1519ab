/*
 * Hibernate string id type that declares McComparisonPeriod_POJO_Id as its returned class and
 * wraps each raw string value in one.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class McComparisonPeriod_POJO_IdType
  extends HibernatePOJOStringIdType
{
  public Class returnedClass()
  {
    return McComparisonPeriod_POJO_Id.class;
  }
  
  protected HibernatePOJOStringId getId(String value)
  {
    return new McComparisonPeriod_POJO_Id(value);
  }
}
