/*
 * Concrete entity class; all its behavior is inherited from UsageSubscriptionQuantityLog_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

public class UsageSubscriptionQuantityLog_Impl extends UsageSubscriptionQuantityLog_Gen {
}
