/*
 * Concrete entity class that inherits everything from the abstract base unchanged.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

@SuppressWarnings({ "all", "unchecked" })
public class UsageSubscriptionQuantityLogParameter_Impl extends UsageSubscriptionQuantityLogParameter_Gen {
	
}
