/*
 * Type adapter whose getId wraps a string value in a ServiceTypeD1_POJO_Id, the class that
 * returnedClass reports.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ServiceTypeD1_POJO_IdType extends HibernatePOJOStringIdType
{
  public Class returnedClass()
  {
    return ServiceTypeD1_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new ServiceTypeD1_POJO_Id(value);
  }
}
