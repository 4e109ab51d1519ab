package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * This class represents the list of UsageSubscriptionMarketParticipantLogs which are children of a
 * UsageSubscriptionMarketParticipant.
 */
public interface UsageSubscriptionMarketParticipantLogs extends SimpleEntityList<UsageSubscriptionMarketParticipantLog> {

  /**
   * Returns the UsageSubscriptionMarketParticipant which owns this list.
   */
  public UsageSubscriptionMarketParticipant getOwner();

  /**
   * Creates a new, empty DTO for a child of this list.
   */
  public UsageSubscriptionMarketParticipantLog_DTO newChildDTO();

  /**
   * Creates the given child and adds it to this list.
   */
  public UsageSubscriptionMarketParticipantLog add(final UsageSubscriptionMarketParticipantLog_DTO childDTO,
      final BigInteger sequence);

  /**
   * Adds the given child to this list.
   */
  public boolean add(final UsageSubscriptionMarketParticipantLog child);

  /**
   * Removes the given child from this list.
   */
  public boolean remove(final UsageSubscriptionMarketParticipantLog child);

  /**
   * Removes the given child from this list.
   */
  public boolean remove(final UsageSubscriptionMarketParticipantLog_Id childId);
}
