/*
 * User type that maps a stored string to a DynamicOptionType_POJO_Id: returnedClass names that
 * class, and getId wraps each value in a new instance.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * UserType class for DynamicOptionType_POJO_Id
 */
public class DynamicOptionType_POJO_IdType extends HibernatePOJOStringIdType {

  @SuppressWarnings("unchecked")
  @Override
  public Class returnedClass() {
    return DynamicOptionType_POJO_Id.class;
  }

  @Override
  protected HibernatePOJOStringId getId(String value) {
    return new DynamicOptionType_POJO_Id(value);
  }

}
