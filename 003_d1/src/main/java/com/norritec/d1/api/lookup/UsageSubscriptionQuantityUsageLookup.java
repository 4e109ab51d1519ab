/*
 * Declares a lookup type with two named values, INACTIVE and ACTIVE, held in one shared Constants
 * object; both fields start null and get their instances only when initialize() runs, so it must
 * run before the values or any is-check are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionQuantityUsageLookup extends Lookup {

	/**
	 * Interface fields are implicitly static and final, so this one Constants object is shared by
	 * every user of the type.
	 */
	public final static Constants constants = new Constants();

	public boolean isInactive();
	public boolean isActive();

	static class Constants {
		public UsageSubscriptionQuantityUsageLookup INACTIVE;
		public UsageSubscriptionQuantityUsageLookup ACTIVE;

		public void initialize() {
			INACTIVE = (UsageSubscriptionQuantityUsageLookup) LookupHelper.getLookupInstance(UsageSubscriptionQuantityUsageLookup.class, "D1IA");
			ACTIVE = (UsageSubscriptionQuantityUsageLookup) LookupHelper.getLookupInstance(UsageSubscriptionQuantityUsageLookup.class, "D1AC");
		}
	}
}
