/*
 * Empty subclass that takes all its behavior from UsageSubscriptionTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeMaintenance extends UsageSubscriptionTypeMaintenance_Gen {
}
