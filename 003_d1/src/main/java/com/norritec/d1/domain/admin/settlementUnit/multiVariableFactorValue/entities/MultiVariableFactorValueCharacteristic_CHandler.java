/*
 * Handles adds and changes of characteristic rows: it normalizes the ad hoc value and refreshes
 * the search value, and it supplies one validation rule that checks the value for the
 * settlement-unit characteristic entity.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MultiVariableFactorValueCharacteristic_CHandler
		extends
		AbstractChangeHandler<MultiVariableFactorValueCharacteristic> {

	@Override
	public void handleAddOrChange(
			final MultiVariableFactorValueCharacteristic businessEntity_L,
			final DataTransferObject<MultiVariableFactorValueCharacteristic> oldDto_L) {
		// The reformat runs first, so the search value is refreshed only after the ad hoc value
		// has been reformatted.
		CharacteristicHelper.reformatAdhocValue(businessEntity_L, oldDto_L);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity_L);
	}

	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				MultiVariableFactorValueCharacteristic.properties,
				CharacteristicEntityLookup.constants.SETTLEMENT_UNIT);
	}

	public ValidationRule[] getValidationRules() {
		// Builds a new one-element array on every call.
		return (new ValidationRule[] { validateCharValue() });
	}
}
