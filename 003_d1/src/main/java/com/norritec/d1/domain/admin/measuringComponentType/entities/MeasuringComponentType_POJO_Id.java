/*
 * Identifier that holds a measuring component type code as a string key. It gives the base
 * string-id type the column MEASR_COMP_TYPE_CD, a 30-character field size, and the entity and Id
 * class names.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MeasuringComponentType_POJO_Id
  extends HibernatePOJOStringId
{
  public static final int FIELD_SIZE = 30;
  
  public MeasuringComponentType_POJO_Id(String measuringComponentType)
  {
    super(measuringComponentType);
  }
  
  public String getFieldName()
  {
    return "MEASR_COMP_TYPE_CD";
  }
  
  public int fieldSize()
  {
    return 30;
  }
  
  public String getEntityName()
  {
    return "measuringComponentType";
  }
  
  public String getSimpleIdClassName()
  {
    return "MeasuringComponentType_Id";
  }
}
