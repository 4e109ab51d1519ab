package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * Implementation class for the UsageSubscriptionFactorOverride entity.
 */
public class UsageSubscriptionFactorOverride_Impl extends UsageSubscriptionFactorOverride_Gen {

}
