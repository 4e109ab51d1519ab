package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

/**
 * UsageSubscriptionMarketParticipantCharacteristic implementation of the entity class.
 */
public class UsageSubscriptionMarketParticipantCharacteristic_Impl extends UsageSubscriptionMarketParticipantCharacteristic_Gen {


	
}
