/*
 * Change handler for usage subscription relationships that adds no behaviour. The add-or-change,
 * prepare-to-add and prepare-to-change hooks do nothing, and getValidationRules returns a new
 * empty array on each call, so this handler checks no rule.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class UsageSubscriptionRelationship_CHandler extends
		AbstractChangeHandler<UsageSubscriptionRelationship> {

	@Override
	public void handleAddOrChange(
			UsageSubscriptionRelationship unchangedActivityRelationship,
			DataTransferObject<UsageSubscriptionRelationship> oldDTO) {

	}

	public void prepareToAdd(DataTransferObject<UsageSubscriptionRelationship> newDTO) {

	}

	@Override
	public void prepareToChange(UsageSubscriptionRelationship unchangedEntity, DataTransferObject<UsageSubscriptionRelationship> newDTO) {

	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {};
	}
}
