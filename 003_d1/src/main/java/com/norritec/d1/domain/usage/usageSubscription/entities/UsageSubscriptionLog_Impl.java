/*
 * Concrete log entry class that adds no members and inherits all its behavior from
 * UsageSubscriptionLog_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionLog_Impl extends UsageSubscriptionLog_Gen {

}
