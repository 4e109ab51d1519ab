/*
 * Key class used by the POJO holders for a market product type. It reports the same column name,
 * entity name and 30-character size as MarketProductType_Id, and names that class through
 * getSimpleIdClassName.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * MarketProductType
 */
@SuppressWarnings( { "serial", "unused", "cast", "rawtypes", "all" })
public class MarketProductType_POJO_Id extends HibernatePOJOStringId {

  public static final int FIELD_SIZE = 30;

  public MarketProductType_POJO_Id(String marketProductType) {
    super(marketProductType);
  }

  @Override
  public String getFieldName() {
    return "MKT_PRODUCT_TYPE_CD";
  }

  @Override
  public int fieldSize() {
    return FIELD_SIZE;
  }

  @Override
  public String getEntityName() {
    return "marketProductType";
  }

  @Override
  public String getSimpleIdClassName() {
    return "MarketProductType_Id";
  }
}
