/*
 * Keeps install event characteristic rows consistent on add or change: the ad hoc value is
 * reformatted from the entity and incoming DTO, the search value is then refreshed on the entity,
 * and a validation rule checks the value against the install-event characteristic entity.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class InstallEventCharacteristic_CHandler extends
		AbstractChangeHandler<InstallEventCharacteristic> {

	@Override
	public void handleAddOrChange(InstallEventCharacteristic entity,
			DataTransferObject<InstallEventCharacteristic> dto) {
		CharacteristicHelper.reformatAdhocValue(entity, dto);
		CharacteristicHelper.updateSearchCharacteristicValue(entity);
	}

	/**
	 * Built anew on each call; getValidationRules wraps it in a fresh one-element array.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				InstallEventCharacteristic.properties,
				CharacteristicEntityLookup.constants.INSTALL_EVENT, false);
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}
}
