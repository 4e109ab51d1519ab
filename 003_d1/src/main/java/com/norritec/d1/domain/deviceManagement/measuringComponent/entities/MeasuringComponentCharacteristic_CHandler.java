/*
 * Change handler for the entity. On each add or change it reformats the ad hoc value and then
 * refreshes the search value. It supplies one validation rule, which checks the characteristic
 * value for the measuring component entity type.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MeasuringComponentCharacteristic_CHandler
		extends
			AbstractChangeHandler<MeasuringComponentCharacteristic> {
	@Override
	public void handleAddOrChange(MeasuringComponentCharacteristic business,
			DataTransferObject<MeasuringComponentCharacteristic> oldDto) {
		// Reformatting runs before the search value update, and it also receives the old DTO.
		CharacteristicHelper.reformatAdhocValue(business, oldDto);
		CharacteristicHelper.updateSearchCharacteristicValue(business);
	}

	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				MeasuringComponentCharacteristic.properties,
				CharacteristicEntityLookup.constants.MEASURING_COMPONENT,
				false);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[]{validateCharValue()};
	}
}
