/*
 * Implements MarketProductIdentifierTypeLookup. It returns a field name with its trailing spaces
 * kept and checks the wrapped value against PRODUCT_CODE through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketProductIdentifierTypeLookup_Gen
  extends
    AbstractComponentLookup<MarketProductIdentifierTypeLookup> {

  public String fieldName() {
    return "MKT_PRODUCT_ID_TYPE_FLG       ";
  }
  
  public boolean isProductCode() {
    return getLookup().equals(
        MarketProductIdentifierTypeLookup.constants.PRODUCT_CODE);
  }
}
