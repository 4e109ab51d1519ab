/*
 * Concrete subclass that adds no members, so calls reaching the inherited stubs throw
 * UnsupportedOperationException.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

public class UsageSubscriptionMarketParticipantLog_Impl extends UsageSubscriptionMarketParticipantLog_Gen {
}
