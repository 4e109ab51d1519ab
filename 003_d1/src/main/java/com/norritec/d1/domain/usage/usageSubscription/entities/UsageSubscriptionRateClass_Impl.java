package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * The class implementation for 'Usage Subscription Rate Class' table.
 */

public class UsageSubscriptionRateClass_Impl extends UsageSubscriptionRateClass_Gen {

    /**
     * Default constructor.
     */
    public UsageSubscriptionRateClass_Impl() {
        // Adds nothing to UsageSubscriptionRateClass_Gen, where the accessors throw until
        // overridden.
        super();
    }

}
