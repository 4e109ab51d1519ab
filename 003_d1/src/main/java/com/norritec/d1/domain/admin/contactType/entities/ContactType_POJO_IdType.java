/*
 * Hibernate type that gives ContactType_POJO_Id as its mapped class and wraps each string value
 * passed to getId in a new ContactType_POJO_Id.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ContactType_POJO_IdType extends HibernatePOJOStringIdType {
  public Class returnedClass() {
    return ContactType_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new ContactType_POJO_Id(value);
  }
}
