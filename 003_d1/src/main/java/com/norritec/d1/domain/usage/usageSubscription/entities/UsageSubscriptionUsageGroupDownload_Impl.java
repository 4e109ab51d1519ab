/*
 * Adds nothing to UsageSubscriptionUsageGroupDownload_Gen; UsageSubscriptionUsageGroupDownload_Per
 * extends it.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionUsageGroupDownload_Impl extends UsageSubscriptionUsageGroupDownload_Gen {

}
