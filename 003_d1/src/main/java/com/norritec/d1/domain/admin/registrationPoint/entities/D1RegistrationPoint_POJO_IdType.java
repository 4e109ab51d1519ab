/*
 * Type mapping that builds a D1RegistrationPoint_POJO_Id from each key string through getId and
 * reports that class from returnedClass.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class D1RegistrationPoint_POJO_IdType extends HibernatePOJOStringIdType {

  public Class returnedClass() {
    return D1RegistrationPoint_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String idString) {
    return new D1RegistrationPoint_POJO_Id(idString);
  }
}
