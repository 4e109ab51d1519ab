/*
 * Reacts to additions and changes of market contract characteristics and validates their values.
 * On add or change, the ad hoc value is reformatted against the old DTO, and only then is the
 * search value updated, so the search update sees the reformatted row. Validation consists of one
 * rule that checks the characteristic value for the market contract entity lookup.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MarketContractCharacteristic_CHandler extends AbstractChangeHandler<MarketContractCharacteristic>
{
  public void handleAddOrChange(MarketContractCharacteristic thisChar, DataTransferObject<MarketContractCharacteristic> oldDTO)
  {
    CharacteristicHelper.reformatAdhocValue(thisChar, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(thisChar);
  }

  /**
   * Static, so the rule can be built without a handler instance. It passes the shared
   * characteristic properties, the market contract lookup constant and a false flag.
   */
  public static final ValidationRule validateCharValue() {
    return RestrictRule.validateCharacteristicValue(MarketContractCharacteristic.properties, 
      CharacteristicEntityLookup.constants.MARKET_CONTRACT, false);
  }

  public ValidationRule[] getValidationRules()
  {
    return new ValidationRule[] { validateCharValue() };
  }
}
