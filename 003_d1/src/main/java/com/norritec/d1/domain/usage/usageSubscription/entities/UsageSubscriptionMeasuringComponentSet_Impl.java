package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * Measuring Component Set
 *
 */
@SuppressWarnings("unused")
public class UsageSubscriptionMeasuringComponentSet_Impl extends UsageSubscriptionMeasuringComponentSet_Gen {

}
