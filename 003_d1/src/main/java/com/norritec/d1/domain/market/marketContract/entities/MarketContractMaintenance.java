/*
 * Concrete maintenance class that adds nothing to its generated parent.
 */
package com.norritec.d1.domain.market.marketContract.entities;

public class MarketContractMaintenance extends MarketContractMaintenance_Gen {
}
