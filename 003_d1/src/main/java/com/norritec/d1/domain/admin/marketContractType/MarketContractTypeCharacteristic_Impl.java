/*
 * Concrete market contract type characteristic class that adds nothing to its base.
 */
package com.norritec.d1.domain.admin.marketContractType;

public class MarketContractTypeCharacteristic_Impl extends
		MarketContractTypeCharacteristic_Gen {
}
