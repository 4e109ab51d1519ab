/*
 * Concrete subclass of _Gen that adds nothing; _Per extends it.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidServiceProvider_Impl extends
		UsageSubscriptionTypeValidServiceProvider_Gen {
}
