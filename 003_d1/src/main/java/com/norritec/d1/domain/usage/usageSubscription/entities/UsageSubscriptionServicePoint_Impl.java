/*
 * Concrete entity class; all behaviour comes from UsageSubscriptionServicePoint_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionServicePoint_Impl extends UsageSubscriptionServicePoint_Gen {
}
