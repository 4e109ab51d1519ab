/*
 * Tells its base type which id class it handles, and builds a SettlementUnit_POJO_Id from each
 * string value passed to getId.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class SettlementUnit_POJO_IdType extends HibernatePOJOStringIdType {

  public Class returnedClass() {
    return SettlementUnit_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new SettlementUnit_POJO_Id(value);
  }

}
