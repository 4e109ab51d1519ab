/*
 * Adds nothing of its own; all behaviour comes from UsageSubscriptionMaintenance_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionMaintenance extends UsageSubscriptionMaintenance_Gen {
}
