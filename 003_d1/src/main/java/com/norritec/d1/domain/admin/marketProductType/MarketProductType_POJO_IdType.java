/*
 * Mapping type for MarketProductType_POJO_Id: it reports that class as its returned class and
 * turns each string column value into a new key of that class.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

@SuppressWarnings({"unused", "cast", "rawtypes" })
public class MarketProductType_POJO_IdType extends HibernatePOJOStringIdType {

  /** {@inheritDoc} */
  @Override
  public Class returnedClass() {
    return MarketProductType_POJO_Id.class;
  }

  @Override
  protected HibernatePOJOStringId getId(String value) {
    return new MarketProductType_POJO_Id(value);
  }
}
