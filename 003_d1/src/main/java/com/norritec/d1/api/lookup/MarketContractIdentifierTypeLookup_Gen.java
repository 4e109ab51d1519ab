/*
 * Implements MarketContractIdentifierTypeLookup. It returns a field name with its trailing spaces
 * kept and checks the wrapped value against CONTRACT_CODE through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketContractIdentifierTypeLookup_Gen
  extends
    AbstractComponentLookup<MarketContractIdentifierTypeLookup> {

  public String fieldName() {
    return "MKT_CONTRACT_ID_TYPE_FLG      ";
  }

  public boolean isContractCode() {
    return getLookup().equals(
        MarketContractIdentifierTypeLookup.constants.CONTRACT_CODE);
  }
}
