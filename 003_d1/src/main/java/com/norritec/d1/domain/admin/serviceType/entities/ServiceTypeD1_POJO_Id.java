/*
 * String key for the plain service-type object, with the same field name, 30-character size and
 * entity name as ServiceTypeD1_Id, which getSimpleIdClassName names.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ServiceTypeD1_POJO_Id extends HibernatePOJOStringId
{
  public static final int FIELD_SIZE = 30;

  public ServiceTypeD1_POJO_Id(String serviceType)
  {
    super(serviceType);
  }

  public String getFieldName() {
    return "D1_SVC_TYPE_CD";
  }

  public int fieldSize() {
    return 30;
  }

  public String getEntityName() {
    return "serviceTypeD1";
  }

  public String getSimpleIdClassName()
  {
    return "ServiceTypeD1_Id";
  }
}
