/*
 * Hibernate-side string id for VeeException, reporting the same field name, width and entity name
 * as VeeException_Id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Hibernate POJO Id class for entity VeeException
 */
public class VeeException_POJO_Id extends HibernatePOJOStringId {
  public static final int FIELD_SIZE = 14;

  public VeeException_POJO_Id(java.lang.String veeExceptionId) {
  super(veeExceptionId);
}

     public String getFieldName() {
    return "VEE_EXCP_ID";
  }

     public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "veeException";
  }

  /**
   * Names the matching id class as a plain string, so renaming VeeException_Id means changing this
   * too.
   */
  public String getSimpleIdClassName() {
    return "VeeException_Id";
  }


}
