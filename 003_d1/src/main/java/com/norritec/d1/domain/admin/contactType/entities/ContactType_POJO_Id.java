/*
 * String id for the POJO contact type; it tells the Hibernate string-id base class its column
 * CONTACT_TYPE_CD, size 30, entity name and matching id class name.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ContactType_POJO_Id extends HibernatePOJOStringId {
  public static final int FIELD_SIZE = 30;

  public ContactType_POJO_Id(String contactType) {
    super(contactType);
  }

  public String getFieldName() {
    return "CONTACT_TYPE_CD";
  }

  public int fieldSize() {
    // Returns the same literal as FIELD_SIZE, so both must change together.
    return 30;
  }

  public String getEntityName() {
    return "contactType";
  }

  public String getSimpleIdClassName() {
    return "ContactType_Id";
  }
}
