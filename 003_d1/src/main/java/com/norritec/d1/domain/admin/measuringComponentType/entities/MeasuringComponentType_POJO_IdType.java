/*
 * Hibernate custom type that maps a string column to MeasuringComponentType_POJO_Id. returnedClass
 * names the id class, and getId wraps each raw string value in a new id.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MeasuringComponentType_POJO_IdType
  extends HibernatePOJOStringIdType
{
  public Class returnedClass()
  {
    return MeasuringComponentType_POJO_Id.class;
  }
  
  protected HibernatePOJOStringId getId(String value)
  {
    return new MeasuringComponentType_POJO_Id(value);
  }
}
