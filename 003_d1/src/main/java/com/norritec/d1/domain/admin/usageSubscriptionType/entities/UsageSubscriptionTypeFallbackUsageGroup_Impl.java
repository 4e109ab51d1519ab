/*
 * Empty layer between the throwing base class and the persistent entity subclass.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeFallbackUsageGroup_Impl extends UsageSubscriptionTypeFallbackUsageGroup_Gen {
}
