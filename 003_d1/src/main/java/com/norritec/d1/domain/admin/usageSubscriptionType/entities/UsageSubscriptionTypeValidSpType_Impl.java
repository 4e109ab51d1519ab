/*
 * Concrete entity class that adds nothing to the throwing base; _Per extends it with the working
 * accessors.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidSpType_Impl extends UsageSubscriptionTypeValidSpType_Gen {

}
