package com.norritec.d1.domain.market.marketAward.entities;

/**
 *  Market Award Log.
 */
@SuppressWarnings("unused")
 public class MarketAwardLog_Impl extends MarketAwardLog_Gen {
}
