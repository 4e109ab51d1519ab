/*
 * String id for the usage group data holder. It reports the key column it maps to, a field size of
 * 30, the entity name, and the simple class name of the matching entity id.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageGroup_POJO_Id extends HibernatePOJOStringId {
  /**
   * The value that fieldSize() reports for this id.
   */
  public static final int FIELD_SIZE = 30;
  
  public UsageGroup_POJO_Id(String usageGroup)
  {
    super(usageGroup);
  }
  
  public String getFieldName()
  {
    return "USG_GRP_CD";
  }
  
  public int fieldSize()
  {
    return FIELD_SIZE;
  }
  
  public String getEntityName()
  {
    return "usageGroup";
  }
  
  public String getSimpleIdClassName()
  {
    return "UsageGroup_Id";
  }
}
