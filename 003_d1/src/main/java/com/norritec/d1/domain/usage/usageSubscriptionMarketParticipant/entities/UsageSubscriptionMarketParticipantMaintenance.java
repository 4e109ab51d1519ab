/*
 * Adds nothing of its own; all behavior comes from its generated base.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

public class UsageSubscriptionMarketParticipantMaintenance extends UsageSubscriptionMarketParticipantMaintenance_Gen {
}
