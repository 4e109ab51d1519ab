/*
 * Concrete entity class that adds nothing to its superclass.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionDynamicOptionOverride_Impl extends UsageSubscriptionDynamicOptionOverride_Gen {
   
}
