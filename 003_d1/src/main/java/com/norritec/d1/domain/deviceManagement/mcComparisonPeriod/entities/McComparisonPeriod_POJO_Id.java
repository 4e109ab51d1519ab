/*
 * String key used by McComparisonPeriod_POJO. It reports the same field name, entity name and size
 * of 12 as McComparisonPeriod_Id, plus that class's simple name.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class McComparisonPeriod_POJO_Id
  extends HibernatePOJOStringId
{
  public static final int FIELD_SIZE = 12;
  
  public McComparisonPeriod_POJO_Id(String comparisonPeriod)
  {
    super(comparisonPeriod);
  }
  
  public String getFieldName()
  {
    return "COMPAR_PERIOD_ID";
  }
  
  public int fieldSize()
  {
    return 12;
  }
  
  public String getEntityName()
  {
    return "mcComparisonPeriod";
  }
  
  public String getSimpleIdClassName()
  {
    return "McComparisonPeriod_Id";
  }
}
