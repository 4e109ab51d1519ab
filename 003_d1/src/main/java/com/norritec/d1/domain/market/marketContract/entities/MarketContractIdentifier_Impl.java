/*
 * Empty subclass that MarketContractIdentifier_Per extends.
 */
package com.norritec.d1.domain.market.marketContract.entities;

@SuppressWarnings("serial")
public class MarketContractIdentifier_Impl extends MarketContractIdentifier_Gen {
}
