package com.norritec.d1.domain.admin.marketContractType;

/**
 * Custom entity MarketContractType implementation class
 **/

public class MarketContractType_Impl extends MarketContractType_Gen {
  
  /**
   * Holds no state of its own. Stored fields live in MarketContractType_Per, which extends this
   * class.
   */
  public MarketContractType_Impl() {
    super();
  }

}
