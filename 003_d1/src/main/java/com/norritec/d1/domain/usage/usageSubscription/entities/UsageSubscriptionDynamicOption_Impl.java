package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * This class provides a location for business logic related to associated
 * Dynamic Options
 * 
 */
public class UsageSubscriptionDynamicOption_Impl extends
		UsageSubscriptionDynamicOption_Gen {
}
