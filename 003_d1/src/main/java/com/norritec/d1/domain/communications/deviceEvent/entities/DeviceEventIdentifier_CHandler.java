/*
 * Registers a change handler for device event identifiers that adds no behavior of its own. Every
 * hook is empty and no validation rules are supplied, so this entity contributes no checks when it
 * is added or changed.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class DeviceEventIdentifier_CHandler extends
		AbstractChangeHandler<DeviceEventIdentifier> {
	public void handleAddOrChange(
			DeviceEventIdentifier unchangedDeviceEventIdentifier,
			DataTransferObject<DeviceEventIdentifier> oldDTO) {
	}

	public void prepareToAdd(DataTransferObject<DeviceEventIdentifier> newDTO) {
	}

	public void prepareToChange(
			DeviceEventIdentifier unchangedEntity,
			DataTransferObject<DeviceEventIdentifier> newDTO) {
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[0];
	}
}
