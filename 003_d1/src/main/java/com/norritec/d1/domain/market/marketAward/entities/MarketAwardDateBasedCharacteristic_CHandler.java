/*
 * Change handler for the award's date-based characteristic. On add or change it first reformats
 * the ad hoc value with the old DTO, then updates the search value. Its one validation rule checks
 * the characteristic value against the root properties holder under the MARKET_AWARD_DATE_BASED
 * lookup constant.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MarketAwardDateBasedCharacteristic_CHandler extends AbstractChangeHandler<MarketAwardDateBasedCharacteristic> {
  public void handleAddOrChange(MarketAwardDateBasedCharacteristic businessEntity, DataTransferObject<MarketAwardDateBasedCharacteristic> oldDTO) {
	  CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
	  CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }
  
  /**
   * Static, so other code can reuse the rule without a handler. Each call builds a new rule.
   */
  public static final ValidationRule validateCharValue() {
  	return RestrictRule.validateCharacteristicValue(
  	    MarketAwardDateBasedCharacteristic.properties, 
  	    CharacteristicEntityLookup.constants.MARKET_AWARD_DATE_BASED
  	    );
    }
  
  /**
   * Returns a new one-element array on each call.
   */
  public ValidationRule[] getValidationRules() {
  	return new ValidationRule[] {
  			validateCharValue()
  	};
  }
}
