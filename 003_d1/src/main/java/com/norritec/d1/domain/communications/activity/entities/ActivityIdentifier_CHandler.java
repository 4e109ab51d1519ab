/*
 * Change handler for activity identifiers whose add, change and prepare hooks do nothing and which
 * supplies no validation rules, so adds and changes pass through without extra logic.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class ActivityIdentifier_CHandler
		extends
			AbstractChangeHandler<ActivityIdentifier> {
	public void handleAddOrChange(ActivityIdentifier unchangedActivityIdentifier,
			DataTransferObject<ActivityIdentifier> oldDTO) {
	}

	public void prepareToAdd(DataTransferObject<ActivityIdentifier> newDTO) {
	}

	public void prepareToChange(ActivityIdentifier unchangedEntity,
			DataTransferObject<ActivityIdentifier> newDTO) {
	}

	/**
	 * Returns an empty array rather than null.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[0];
	}
}
