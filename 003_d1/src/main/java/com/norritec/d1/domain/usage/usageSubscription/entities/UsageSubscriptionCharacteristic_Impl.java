/*
 * Concrete entity class; adds nothing beyond UsageSubscriptionCharacteristic_Gen's members.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionCharacteristic_Impl extends
		UsageSubscriptionCharacteristic_Gen {

}
