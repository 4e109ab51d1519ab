/*
 * Empty concrete subclass of the generated base; the persistence class extends it.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardIdentifier_Impl extends MarketAwardIdentifier_Gen {

}
