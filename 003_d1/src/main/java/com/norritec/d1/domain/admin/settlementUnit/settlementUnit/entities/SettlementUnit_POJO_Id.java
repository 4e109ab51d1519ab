/*
 * String id for a settlement unit POJO. The code goes to the base type, and the overrides supply
 * the id's field name, a size of 30 (the same as FIELD_SIZE), the entity name and the simple id
 * class name.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class SettlementUnit_POJO_Id extends HibernatePOJOStringId {

  public SettlementUnit_POJO_Id(String settlementUnit) {
    super(settlementUnit);
  }

  public static final int FIELD_SIZE = 30;

  public String getFieldName() {

    return "SETT_UNIT_CD";
  }

  public int fieldSize() {
    return 30;
  }

  public String getEntityName() {

    return "settlementUnit";
  }

  public String getSimpleIdClassName() {
    return "SettlementUnit_Id";
  }

}
