/*
 * Concrete entity class that inherits all its behaviour from
 * UsageSubscriptionUsageGroupSequence_Gen unchanged.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionUsageGroupSequence_Impl extends UsageSubscriptionUsageGroupSequence_Gen {
}
