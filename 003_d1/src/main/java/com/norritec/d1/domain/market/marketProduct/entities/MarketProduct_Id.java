package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * String key of marketProduct, stored in column MKT_PRODUCT_ID.
 */
public class MarketProduct_Id extends StringId<MarketProduct> {
  public MarketProduct_Id(String marketProductId) {
    super(marketProductId);
  }

  public MarketProduct_Id(Map valuePairs) {
    super(valuePairs);
  }

  /**
   * This must stay equal to MarketProduct_POJO_Id.FIELD_SIZE, because both describe the same
   * 12-character column.
   */
  public static final int FIELD_SIZE = 12;

  @Override
  public String getFieldName() {
    return "MKT_PRODUCT_ID";
  }

  @Override
  public String getEntityName() {
    return "marketProduct";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  /** This will get the class responsible for handling persistence for this field. */
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  /** Get the <code>Class</code> object for the corresponding entity. */
  public Class<MarketProduct> getEntityInterface() {
    return MarketProduct.class;
  }
  
  /**
   * safe construct of MarketProduct_Id
   */
  public static final MarketProduct_Id NULL = new MarketProduct_Id("");
}
