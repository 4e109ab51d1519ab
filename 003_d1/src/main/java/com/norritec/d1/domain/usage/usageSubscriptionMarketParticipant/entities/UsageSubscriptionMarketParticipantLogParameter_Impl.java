/*
 * Concrete entity class that adds nothing to its generated base.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

public class UsageSubscriptionMarketParticipantLogParameter_Impl
  extends UsageSubscriptionMarketParticipantLogParameter_Gen
{}
