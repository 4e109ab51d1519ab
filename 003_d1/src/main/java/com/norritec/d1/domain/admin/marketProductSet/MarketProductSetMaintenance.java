package com.norritec.d1.domain.admin.marketProductSet;

/**
 * Marketing Product Set Maintenance transaction.
 * 
 *
 */
public class MarketProductSetMaintenance extends MarketProductSetMaintenance_Gen {
}
