package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * Extension hook for the usage subscription log parameter entity.
 */

public class UsageSubscriptionLogParameter_Impl extends com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLogParameter_Gen {

}
