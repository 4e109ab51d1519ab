/*
 * Concrete class over the generated base that adds only a no-argument constructor.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionUsageGroup_Impl extends UsageSubscriptionUsageGroup_Gen {

	public UsageSubscriptionUsageGroup_Impl() {
		super();
	}
}
