/*
 * Hibernate type for market product POJO ids: returnedClass declares MarketProduct_POJO_Id, and
 * getId wraps a given string value in one.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MarketProduct_POJO_IdType extends HibernatePOJOStringIdType {
  public Class returnedClass() {
    return MarketProduct_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new MarketProduct_POJO_Id(value);
  }
}
