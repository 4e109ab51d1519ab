/*
 * Concrete entity class that adds nothing, so it inherits every method from
 * UsageSubscriptionTypeCharacteristic_Gen unchanged.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeCharacteristic_Impl extends UsageSubscriptionTypeCharacteristic_Gen {
}
