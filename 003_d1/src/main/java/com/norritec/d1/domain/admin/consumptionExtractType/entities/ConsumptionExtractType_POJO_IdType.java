package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * The POJO class represents the ConsumptionExtractType Id Hibernate Type
 */

public class ConsumptionExtractType_POJO_IdType extends HibernatePOJOStringIdType {

  /**
   * Return a class handled by this type handler
   * @return a class handled by this type handler
   */
  public Class returnedClass() {
    // This must name the same class that getId builds, or values read back will not match the
    // declared type.
    return ConsumptionExtractType_POJO_Id.class;
  }

  /**
   * Returns an Id object based on the String Id value
   * @param value the String Id value
   * @return an Id object based on the String Id value
   */
  protected HibernatePOJOStringId getId(final String value) {
    // This wraps the raw column string into the typed key with no trimming or null check of its
    // own.
    return new ConsumptionExtractType_POJO_Id(value);
  }

}
