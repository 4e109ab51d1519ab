/*
 * Typed string key for a service type, stored in a 30-character varchar column, mapped through
 * StringIdType and tied back to the ServiceTypeD1 interface.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServiceTypeD1_Id extends StringId<ServiceTypeD1>
{
  public static final int FIELD_SIZE = 30;
  /**
   * Shared empty-string id that ServiceTypeD1_Per passes to privateSetAbstractDTOValuesMiddle as
   * its null-id value.
   */
  public static final ServiceTypeD1_Id NULL = new ServiceTypeD1_Id("");

  public ServiceTypeD1_Id(String serviceType) {
    super(serviceType);
  }

  public ServiceTypeD1_Id(Map valuePairs)
  {
    super(valuePairs);
  }

  public String getFieldName()
  {
    return "D1_SVC_TYPE_CD";
  }

  public String getEntityName() {
    return "serviceTypeD1";
  }

  public int fieldSize()
  {
    return 30;
  }

  protected Class getUserTypeClass()
  {
    return StringIdType.class;
  }

  protected boolean isVarChar()
  {
    return true;
  }

  public Class<ServiceTypeD1> getEntityInterface()
  {
    return ServiceTypeD1.class;
  }
}
