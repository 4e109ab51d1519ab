/*
 * Change handler for device event related objects whose add and change hooks do nothing and which
 * supplies no validation rules, so adds and changes pass through it unaltered.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class DeviceEventRelatedObject_CHandler extends AbstractChangeHandler<DeviceEventRelatedObject> {

	@Override
	public void handleAddOrChange(DeviceEventRelatedObject unchangedDeviceEventRelatedObject, DataTransferObject<DeviceEventRelatedObject> oldDTO) {

	}

	public void prepareToAdd(DataTransferObject<DeviceEventRelatedObject> newDTO) {

	}

	@Override
	public void prepareToChange(DeviceEventRelatedObject unchangedEntity, DataTransferObject<DeviceEventRelatedObject> newDTO) {

	}

	public ValidationRule[] getValidationRules() {
		// An empty array, not null, signals that there are no rules to run.
		return new ValidationRule[] {};
	}

}
