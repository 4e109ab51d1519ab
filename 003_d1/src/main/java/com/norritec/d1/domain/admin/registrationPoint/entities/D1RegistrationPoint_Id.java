/*
 * Wraps the string key of a registration point as a StringId, naming its field D1_MKT_RP_ID with
 * size 14, its entity d1RegistrationPoint and StringIdType as the user type class.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class D1RegistrationPoint_Id extends StringId<D1RegistrationPoint> {

  public D1RegistrationPoint_Id( String registrationPoint ) {
    super(registrationPoint);
  }

  public D1RegistrationPoint_Id( Map valuePairs ) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "D1_MKT_RP_ID";
  }

  public String getEntityName() {
    return "d1RegistrationPoint";
  }

  public int fieldSize() {
    return 14;
  }

  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  public Class<D1RegistrationPoint> getEntityInterface() {
    return D1RegistrationPoint.class;
  }

  /**
   * Repeats the 14 that fieldSize() returns; the two values must change together.
   */
  public static final int FIELD_SIZE = 14;

  public static final D1RegistrationPoint_Id NULL = new D1RegistrationPoint_Id("");

  
}
