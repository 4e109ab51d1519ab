/*
 * Typed string key for McComparisonPeriod records, built from a plain string or a Map through
 * StringId. It reports its field name, entity name and size of 12, and names StringIdType as its
 * user type class.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class McComparisonPeriod_Id
  extends StringId<McComparisonPeriod>
{
  public static final int FIELD_SIZE = 12;
  public static final McComparisonPeriod_Id NULL = new McComparisonPeriod_Id("");
  
  public McComparisonPeriod_Id(String comparisonPeriod)
  {
    super(comparisonPeriod);
  }
  
  public McComparisonPeriod_Id(Map valuePairs)
  {
    super(valuePairs);
  }
  
  public String getFieldName()
  {
    return "COMPAR_PERIOD_ID";
  }
  
  public String getEntityName()
  {
    return "mcComparisonPeriod";
  }
  
  public int fieldSize()
  {
    // The literal repeats FIELD_SIZE, so change both together.
    return 12;
  }
  
  @SuppressWarnings("rawtypes")
  protected Class getUserTypeClass()
  {
    return StringIdType.class;
  }
  
  public Class<McComparisonPeriod> getEntityInterface()
  {
    return McComparisonPeriod.class;
  }
}
