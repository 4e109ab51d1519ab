/*
 * Change handler for this entity whose three hooks for add, change and add-or-change have empty
 * bodies and whose validation rule list is empty, so adds and changes get no extra defaulting or
 * checks here.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

/**
 * Measuring Component Set change handler class.
 */
public class UsageSubscriptionMeasuringComponentSet_CHandler extends AbstractChangeHandler<UsageSubscriptionMeasuringComponentSet> {

	public UsageSubscriptionMeasuringComponentSet_CHandler() {
		super();
    }

	@Override
    public void handleAddOrChange(UsageSubscriptionMeasuringComponentSet unchangedUsageSubscriptionMeasuringComponentSet,
    		DataTransferObject<UsageSubscriptionMeasuringComponentSet> oldDTO) {
    }

	@Override
    public void prepareToAdd(DataTransferObject<UsageSubscriptionMeasuringComponentSet> newDTO) {
    }

	@Override
    public void prepareToChange(UsageSubscriptionMeasuringComponentSet unchangedEntity,
    		DataTransferObject<UsageSubscriptionMeasuringComponentSet> newDTO) {
    }

    @Override
    public ValidationRule[] getValidationRules() {
	    // Returns an empty array rather than null, so callers can iterate without a null check.
	    return new ValidationRule[] {};
    }
}
