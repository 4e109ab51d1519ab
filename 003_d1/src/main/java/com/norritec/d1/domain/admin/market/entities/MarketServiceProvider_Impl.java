package com.norritec.d1.domain.admin.market.entities;

/**
 * 
 * Classname: MarketServiceProvider_Impl
 * 
 */

public class MarketServiceProvider_Impl extends MarketServiceProvider_Gen {
}
