/*
 * Concrete subclass of MarketContractLog_Gen that adds no members.
 */
package com.norritec.d1.domain.market.marketContract.entities;

public class MarketContractLog_Impl extends MarketContractLog_Gen {
}
