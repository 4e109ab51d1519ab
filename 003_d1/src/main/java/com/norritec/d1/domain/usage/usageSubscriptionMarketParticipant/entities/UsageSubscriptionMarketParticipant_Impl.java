/*
 * Concrete, instantiable subclass of the abstract entity base that declares no members of its own.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

@SuppressWarnings("serial")
public class UsageSubscriptionMarketParticipant_Impl extends
		UsageSubscriptionMarketParticipant_Gen
{
}
