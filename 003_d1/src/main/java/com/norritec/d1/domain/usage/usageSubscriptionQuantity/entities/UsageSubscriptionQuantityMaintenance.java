package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

/**
 * Usage Subscription Quantity Maintenance Object
 */
public class UsageSubscriptionQuantityMaintenance extends
		UsageSubscriptionQuantityMaintenance_Gen {
	
	

}
