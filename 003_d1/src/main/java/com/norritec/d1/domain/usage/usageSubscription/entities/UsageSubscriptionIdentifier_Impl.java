package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * Usage Subscription Identifier business object
 *
 */

public class UsageSubscriptionIdentifier_Impl extends
		UsageSubscriptionIdentifier_Gen {


}
