/*
 * Attaches the add/change behaviour and the validation rules to the date-based service provider
 * characteristic. On every add or change it reformats the adhoc value and then refreshes the
 * search value. It validates the characteristic value against the lookup constant for
 * effective-dated service provider characteristics.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class ServiceProviderDateBasedCharacteristic_CHandler extends
		AbstractChangeHandler<ServiceProviderDateBasedCharacteristic> {

	@Override
	public void handleAddOrChange(ServiceProviderDateBasedCharacteristic self,
			DataTransferObject<ServiceProviderDateBasedCharacteristic> oldDTO) {

		// Runs before the search-value update, so that update sees the adhoc value already
		// reformatted.
		CharacteristicHelper.reformatAdhocValue(self, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(self);
	}

	/**
	 * Static, so the rule can be obtained without a handler instance; `getValidationRules` also
	 * reaches it this way.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				ServiceProviderDateBasedCharacteristic.properties,
				CharacteristicEntityLookup.constants.SERVICE_PROVIDER_EFFECTIVE_DATED,
				false);
	}

	public ValidationRule[] getValidationRules() {

		// Builds a fresh one-element array on each call, so callers cannot change the rule set of
		// later calls.
		return new ValidationRule[] { validateCharValue() };
	}
}
