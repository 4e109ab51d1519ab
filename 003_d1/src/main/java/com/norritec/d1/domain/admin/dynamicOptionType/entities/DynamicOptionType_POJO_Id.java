/*
 * String key for the plain holder, reporting the same column name, size of 30 and entity name as
 * DynamicOptionType_Id, and naming that class through getSimpleIdClassName.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * POJO Id Class for DynamicOptionType
 */
public class DynamicOptionType_POJO_Id extends HibernatePOJOStringId {
  // Constants
  public final static int FIELD_SIZE = 30;

  // Constructors
  public DynamicOptionType_POJO_Id(String dynamicOptionType) {
    super(dynamicOptionType);
  }

  public String getFieldName() {
    return "DYN_OPT_TYPE_CD";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "dynamicOptionType";
  }

  public String getSimpleIdClassName() {
    return "DynamicOptionType_Id";
  }

}
