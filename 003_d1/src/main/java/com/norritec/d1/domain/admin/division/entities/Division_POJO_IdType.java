package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate User Type : Division_POJO_IdType maps string column values
 * to Division_POJO_Id instances.
 */
public class Division_POJO_IdType extends HibernatePOJOStringIdType {
  public Class returnedClass() {
    // Must agree with the class built in getId below.
    return Division_POJO_Id.class;
  }
  
  protected HibernatePOJOStringId getId(String value) {
    // Every column value read from the database is wrapped in a new id instance.
    return new Division_POJO_Id(value);
  }
}
