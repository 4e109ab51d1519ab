/*
 * Empty class between the abstract base and the persistent subclass that extends it.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidUsageGroup_Impl
  extends UsageSubscriptionTypeValidUsageGroup_Gen {

}
