package com.norritec.d1.domain.market.marketContract.entities;

/**
 * Reference the generated entity class
 */
@SuppressWarnings({"all"})
public class MarketContractLogParameter_Impl extends MarketContractLogParameter_Gen {

}
