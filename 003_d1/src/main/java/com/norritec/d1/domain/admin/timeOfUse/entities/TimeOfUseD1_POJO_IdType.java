/*
 * Lets Hibernate map the time-of-use code column to TimeOfUseD1_POJO_Id: returnedClass names that
 * type, and getId wraps each string value in one.
 */
package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_POJO_IdType extends HibernatePOJOStringIdType {

  @Override
  public Class returnedClass() {
    return TimeOfUseD1_POJO_Id.class;
  }

  @Override
  protected HibernatePOJOStringId getId(String value) {
    return new TimeOfUseD1_POJO_Id(value);
  }
}
