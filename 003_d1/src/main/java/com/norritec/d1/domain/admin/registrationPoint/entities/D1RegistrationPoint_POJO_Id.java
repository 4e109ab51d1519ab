/*
 * String key for the mapping object, reporting the same field name D1_MKT_RP_ID, size 14 and
 * entity name as D1RegistrationPoint_Id, which getSimpleIdClassName names.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class D1RegistrationPoint_POJO_Id extends HibernatePOJOStringId {

  public D1RegistrationPoint_POJO_Id(String registrationPoint) {
    super(registrationPoint);
  }

  public String getFieldName() {
    return "D1_MKT_RP_ID";
  }

  public int fieldSize() {
    return 14;
  }

  public String getEntityName() {
    return "d1RegistrationPoint";
  }

  public String getSimpleIdClassName() {
    return "D1RegistrationPoint_Id";
  }

    public static final int FIELD_SIZE = 14;

}
