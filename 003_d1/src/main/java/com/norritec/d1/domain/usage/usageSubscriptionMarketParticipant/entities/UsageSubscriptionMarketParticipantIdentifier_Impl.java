package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

/**
 * Entity implementation class.
 */
public class UsageSubscriptionMarketParticipantIdentifier_Impl extends UsageSubscriptionMarketParticipantIdentifier_Gen {
}
