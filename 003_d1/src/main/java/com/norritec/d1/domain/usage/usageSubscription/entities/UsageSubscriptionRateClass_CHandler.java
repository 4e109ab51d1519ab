/*
 * Change handler for the rate class entity that adds no behaviour: the add, change and
 * add-or-change hooks are empty, and getValidationRules returns an empty array, so this handler
 * contributes no validation rules.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class UsageSubscriptionRateClass_CHandler extends
		AbstractChangeHandler<UsageSubscriptionRateClass> {
	private static final String MAINTENANCE_OBJECT_ID = "D1-US";

	public void prepareToAdd(DataTransferObject<UsageSubscriptionRateClass> newDTO) {
	}

	public void handleAddOrChange(
			UsageSubscriptionRateClass unchangedEntity,
			DataTransferObject<UsageSubscriptionRateClass> oldDTO) {
	}

	public void prepareToChange(
			UsageSubscriptionRateClass unchangedEntity,
			DataTransferObject<UsageSubscriptionRateClass> newDTO) {
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {};
	}
}
