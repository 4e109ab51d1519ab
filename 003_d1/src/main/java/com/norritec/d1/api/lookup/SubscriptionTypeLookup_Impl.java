package com.norritec.d1.api.lookup;

/**
 * Stores the supported subscription types.
 */
public class SubscriptionTypeLookup_Impl extends SubscriptionTypeLookup_Gen {
}
