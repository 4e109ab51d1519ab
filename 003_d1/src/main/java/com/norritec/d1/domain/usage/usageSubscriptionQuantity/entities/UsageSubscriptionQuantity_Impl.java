/*
 * Concrete entity class that adds no members; everything it has is inherited from
 * UsageSubscriptionQuantity_Gen.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

public class UsageSubscriptionQuantity_Impl 
    extends 	UsageSubscriptionQuantity_Gen {




}
