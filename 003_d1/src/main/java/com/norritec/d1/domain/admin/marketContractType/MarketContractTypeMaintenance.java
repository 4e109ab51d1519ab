/*
 * Adds no members of its own; all behaviour comes from MarketContractTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.marketContractType;

public class MarketContractTypeMaintenance extends MarketContractTypeMaintenance_Gen {
}
