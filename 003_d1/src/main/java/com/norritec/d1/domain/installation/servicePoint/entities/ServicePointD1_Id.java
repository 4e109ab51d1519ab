/*
 * Typed key for service point entities. It wraps the key string through StringId and supplies what
 * that base class asks for: the column name, entity name, width, Hibernate user type and entity
 * interface.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServicePointD1_Id extends StringId<ServicePointD1> {



  /**
   * Width returned by fieldSize() below.
   */
  public static final int FIELD_SIZE = 12;

  public static final ServicePointD1_Id NULL = new ServicePointD1_Id("");

  public ServicePointD1_Id(String servicePoint) {
    super(servicePoint);
  }

  public ServicePointD1_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "D1_SP_ID";
  }

  public String getEntityName() {
    return "servicePointD1";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }  

  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  public Class<ServicePointD1> getEntityInterface() {
    return ServicePointD1.class;
  }
}
