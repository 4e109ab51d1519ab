/*
 * Hooks the usage subscription characteristic into change handling. One validation rule checks the
 * characteristic value, and every add or change reformats the ad hoc value and then refreshes the
 * search value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for the UsageSubscriptionCharacteristic entity.
 *
 */
public class UsageSubscriptionCharacteristic_CHandler
		extends
		AbstractChangeHandler<UsageSubscriptionCharacteristic> {


	public static final ValidationRule
	validateCharValue(){

		// Builds a new rule on each call from the shared property holder and the usage
		// subscription lookup constant.
		return RestrictRule.validateCharacteristicValue(
				UsageSubscriptionCharacteristic.properties,
				CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION, false);
	}
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
				validateCharValue()
		};
	}
	/**
	 * On add or change, reformats the ad hoc value and updates the search
	 * characteristic value.
	 */
	@Override
	public void handleAddOrChange(
			UsageSubscriptionCharacteristic businessEntity,
			DataTransferObject<UsageSubscriptionCharacteristic> oldDTO) {

		// Reformatting runs first, so the search value update sees the entity after reformatting.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);

	}

}
