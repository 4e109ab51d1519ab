/*
 * Adds nothing to its generated base class; the constructor only calls the parent's.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionUsageGroupDownloadMaintenance extends UsageSubscriptionUsageGroupDownloadMaintenance_Gen {

  // Default Constructor
  public UsageSubscriptionUsageGroupDownloadMaintenance() {
    super();
  }

}
