/*
 * Declares a lookup type with one named value, PRODUCT_CODE. The value is fetched by code from
 * LookupHelper and tested by isProductCode().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MarketProductIdentifierTypeLookup extends Lookup {
  public static class Constants {

    public MarketProductIdentifierTypeLookup PRODUCT_CODE;

    /**
     * PRODUCT_CODE stays null until this runs, so call this before isProductCode() is used.
     */
    public void initialize() {       
      PRODUCT_CODE = (MarketProductIdentifierTypeLookup) LookupHelper
          .getLookupInstance(MarketProductIdentifierTypeLookup.class,
              "D1PR");
    }  
  }

  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.PRODUCT_CODE
   */
  public boolean isProductCode();
  
}
