/*
 * Typed string key for a measuring component set: it wraps the code string and reports fixed
 * metadata to its base class, namely the column name, a field size of 30, the entity name and a
 * simple class name.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

@SuppressWarnings("serial")
public class MeasuringComponentSet_POJO_Id extends HibernatePOJOStringId {

  public static final int FIELD_SIZE = 30;

  public MeasuringComponentSet_POJO_Id(String measuringComponentSet) {
    super(measuringComponentSet);
  }

  public String getFieldName() {
    return "MEASR_COMP_SET_CD";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "measuringComponentSet";
  }

  public String getSimpleIdClassName() {
    return "MeasuringComponentSet_Id";
  }
}
