/*
 * Concrete, empty subclass, so every accessor still throws as in its parent.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionMeasuringComponent_Impl extends UsageSubscriptionMeasuringComponent_Gen {
}
