/*
 * Concrete entity class; it inherits all its behaviour from UsageSubscriptionContact_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionContact_Impl extends UsageSubscriptionContact_Gen  {
}
