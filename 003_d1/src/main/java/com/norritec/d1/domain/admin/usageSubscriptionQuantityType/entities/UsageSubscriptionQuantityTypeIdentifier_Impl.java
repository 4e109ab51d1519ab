package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 * <p>
 * <p>
 */
public class UsageSubscriptionQuantityTypeIdentifier_Impl extends
    UsageSubscriptionQuantityTypeIdentifier_Gen{

}
