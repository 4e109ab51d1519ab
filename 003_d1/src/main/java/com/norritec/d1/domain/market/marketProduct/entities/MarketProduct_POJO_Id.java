/*
 * Plain string id for market product POJOs, with the same column name, entity name and
 * 12-character field size as MarketProduct_Id, whose class name it returns from
 * getSimpleIdClassName.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MarketProduct_POJO_Id extends HibernatePOJOStringId {

  public MarketProduct_POJO_Id(String marketProductId) {
    super(marketProductId);
  }

  public static final int FIELD_SIZE = 12;

  public String getFieldName() {
    return "MKT_PRODUCT_ID";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  public String getEntityName() {
    return "marketProduct";
  }

  public String getSimpleIdClassName() {
    return "MarketProduct_Id";
  }

}
