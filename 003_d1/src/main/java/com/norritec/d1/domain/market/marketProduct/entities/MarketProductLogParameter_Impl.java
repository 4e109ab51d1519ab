package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * This is the empty implementation of the entity "marketProductLogParameter",
 * where custom methods can be implemented.
 *
 * <p>Keys: MKT_PRODUCT_ID, SEQNO, PARM_SEQ; MKT_PRODUCT_ID and SEQNO refer to
 * the owning marketProductLog.
 */
public class MarketProductLogParameter_Impl extends MarketProductLogParameter_Gen {

}
