/*
 * Runs the characteristic bookkeeping for this entity whenever a record is added or changed, and
 * supplies the validation rules applied to it.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class UsageSubscriptionMarketParticipantCharacteristic_CHandler extends AbstractChangeHandler<UsageSubscriptionMarketParticipantCharacteristic> {

	@Override
	public void handleAddOrChange(UsageSubscriptionMarketParticipantCharacteristic businessEntity, DataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> oldDTO) {
		// The search value is updated second, so it runs against the entity as the ad hoc reformat
		// left it.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	public final static ValidationRule validateCharValue() {		return RestrictRule.validateCharacteristicValue(UsageSubscriptionMarketParticipantCharacteristic.properties, CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT, false);	}

	/**
	 * Returns a new one-element array on each call. The rule checks the characteristic value using
	 * this entity's properties and the usage subscription market participant lookup constant.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[]{validateCharValue()};
	}
}
