/*
 * Implements isInactive and isActive by comparing the current value from getLookup() with the
 * shared constants; before Constants.initialize() runs, each check compares against a null field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionQuantityUsageLookup_Gen extends AbstractComponentLookup<UsageSubscriptionQuantityUsageLookup> {

	public String fieldName() {
		return "US_QTY_USG_FLG                ";
	}

	public boolean isInactive() {
		return getLookup().equals(UsageSubscriptionQuantityUsageLookup.constants.INACTIVE);
	}
	public boolean isActive() {
		return getLookup().equals(UsageSubscriptionQuantityUsageLookup.constants.ACTIVE);
	}
}
