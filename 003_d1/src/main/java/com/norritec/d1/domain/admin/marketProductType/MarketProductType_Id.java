/*
 * Typed string key for the market product type entity. It wraps the code value and tells the
 * string-id base class its column name, entity name, length limit and mapping type class, and
 * which entity interface the key resolves to.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * MarketProductType
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class MarketProductType_Id extends StringId<MarketProductType> {

  // Largest length allowed for the key column; fieldSize() returns this value.
  public static final int FIELD_SIZE = 30;
  public static final MarketProductType_Id NULL = new MarketProductType_Id("");

  public MarketProductType_Id(String marketProductType) {
    super(marketProductType);
  }

  public MarketProductType_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "MKT_PRODUCT_TYPE_CD";
  }

  public String getEntityName() {
    return "marketProductType";
  }

  public int fieldSize() {
    return FIELD_SIZE;
  }

  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  protected boolean isVarChar() {
    return true;
  }

  public Class<MarketProductType> getEntityInterface() {
    return MarketProductType.class;
  }

}
