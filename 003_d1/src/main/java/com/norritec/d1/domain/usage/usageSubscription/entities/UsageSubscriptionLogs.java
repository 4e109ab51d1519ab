package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Logs owned by one usage subscription. Each child's key is the owner's id plus a sequence.
 */
public interface UsageSubscriptionLogs extends SimpleEntityList<UsageSubscriptionLog> {

    /**
     * Returns the owner of this list.
     */
    UsageSubscription getOwner();

    /**
     * Returns a new Data Transfer Object for creating a UsageSubscriptionLog as a child of this list's 
     * owner.
     */
    UsageSubscriptionLog_DTO newChildDTO();

    /**
     * Add a new UsageSubscriptionLog with the given sequence and data.
     */
    public UsageSubscriptionLog add(UsageSubscriptionLog_DTO childDTO, BigInteger sequence);

    /**
     * Add a UsageSubscriptionLog.
     */
    public boolean add(UsageSubscriptionLog child);

    /**
     * Remove a UsageSubscriptionLog.
     */
    public boolean remove(UsageSubscriptionLog child);

    /**
     * Remove a UsageSubscriptionLog.
     */
    public boolean remove(UsageSubscriptionLog_Id childId);
}
