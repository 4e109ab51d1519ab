/*
 * Typed list of parameter children owned by one log. It exposes the owner, creates blank child
 * DTOs, and adds or removes children as entities, by key, or from a DTO plus a sequence number.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface UsageSubscriptionMarketParticipantLogParameters
  extends SimpleEntityList<UsageSubscriptionMarketParticipantLogParameter>
{
  public abstract UsageSubscriptionMarketParticipantLog getOwner();
  
  public abstract UsageSubscriptionMarketParticipantLogParameter_DTO newChildDTO();
  
  public abstract UsageSubscriptionMarketParticipantLogParameter add(UsageSubscriptionMarketParticipantLogParameter_DTO childDTO, BigInteger messageParameterSequence);
  
  public abstract boolean add(UsageSubscriptionMarketParticipantLogParameter child);
  
  public abstract boolean remove(UsageSubscriptionMarketParticipantLogParameter child);
  
  public abstract boolean remove(UsageSubscriptionMarketParticipantLogParameter_Id childId);
}
