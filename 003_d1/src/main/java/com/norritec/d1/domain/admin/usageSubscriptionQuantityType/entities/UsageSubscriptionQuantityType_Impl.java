package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

/**
 * Concrete entity class that adds no members, so all its behavior comes from
 * UsageSubscriptionQuantityType_Gen.
 */
public class UsageSubscriptionQuantityType_Impl extends UsageSubscriptionQuantityType_Gen {

}
