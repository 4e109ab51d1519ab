/*
 * Declares a lookup type with one named value, CONTRACT_CODE. The value is fetched by code from
 * LookupHelper and tested by isContractCode().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MarketContractIdentifierTypeLookup extends Lookup {
  public static class Constants {

    public MarketContractIdentifierTypeLookup CONTRACT_CODE;

    /**
     * CONTRACT_CODE stays null until this runs, so call this before isContractCode() is used.
     */
    public void initialize() {       
      CONTRACT_CODE = (MarketContractIdentifierTypeLookup) LookupHelper
          .getLookupInstance(MarketContractIdentifierTypeLookup.class,
              "D1CO");
    }  
  }

  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.CONTRACT_CODE
   */
  public boolean isContractCode();
  
}
