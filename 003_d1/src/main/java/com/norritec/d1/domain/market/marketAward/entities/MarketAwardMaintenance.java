package com.norritec.d1.domain.market.marketAward.entities;

/**
 * 
 * Use this entity to add and update market awards. 
 * 
 *
 */
public class MarketAwardMaintenance extends MarketAwardMaintenance_Gen {
}
