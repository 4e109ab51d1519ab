/*
 * Change handler for usage subscription measuring components that adds no behaviour: it declares
 * no validation rules, and its add, change and prepare hooks do nothing, so entities of this type
 * pass through change handling unaltered.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class UsageSubscriptionMeasuringComponent_CHandler extends AbstractChangeHandler<UsageSubscriptionMeasuringComponent> {

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[0];
	}

	@Override
	public void handleAddOrChange(
			UsageSubscriptionMeasuringComponent unchangedActivityMeasuringComponent,
			DataTransferObject<UsageSubscriptionMeasuringComponent> oldDTO) {
				
	}

	public void prepareToAdd(
			DataTransferObject<UsageSubscriptionMeasuringComponent> newDTO) {
	}

	@Override
	public void prepareToChange(UsageSubscriptionMeasuringComponent unchangedEntity,
			DataTransferObject<UsageSubscriptionMeasuringComponent> newDTO) {
	}

}
