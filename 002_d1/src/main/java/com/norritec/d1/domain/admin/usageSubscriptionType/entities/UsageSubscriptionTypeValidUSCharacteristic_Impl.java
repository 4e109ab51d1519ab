/*
 * Concrete entity class; adds nothing to the abstract base it extends.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidUSCharacteristic_Impl extends UsageSubscriptionTypeValidUSCharacteristic_Gen {
}
