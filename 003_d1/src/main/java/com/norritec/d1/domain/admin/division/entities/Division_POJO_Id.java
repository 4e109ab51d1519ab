/*
 * Persistence-layer string id for a division, bound to the DIVISION_CD column of width 30;
 * getSimpleIdClassName names Division_Id as the matching domain id type.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Class: Division_POJO_Id
 */
public class Division_POJO_Id extends HibernatePOJOStringId {
  public static final int FIELD_SIZE = 30;
  
  public Division_POJO_Id(String division) {
    super(division);
  }
  
  public String getFieldName() {
    return "DIVISION_CD";
  }
  
  public int fieldSize() {
    return 30;
  }
  
  public String getEntityName() {
    return "division";
  }
  
  public String getSimpleIdClassName() {
    return "Division_Id";
  }
}
