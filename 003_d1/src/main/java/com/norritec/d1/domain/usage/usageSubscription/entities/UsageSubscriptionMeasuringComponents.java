/*
 * Declares the child list of a usage subscription's measuring component links. Beyond its owner,
 * the list offers an empty child DTO, adding from a DTO plus relationship type, adding or removing
 * an existing child, and removing by composite id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;

/**
 * Child List interface for usageSubscriptionMeasuringComponents.
 */
public interface UsageSubscriptionMeasuringComponents extends SimpleEntityList<UsageSubscriptionMeasuringComponent> {

    /**
     * Gets owner
     * 
     * @return Owning parent entity 
     */
    public UsageSubscription getOwner();
    public UsageSubscriptionMeasuringComponent_DTO newChildDTO();
    public UsageSubscriptionMeasuringComponent add(
        UsageSubscriptionMeasuringComponent_DTO childDTO,
        UsageSubscriptionMeasuringComponentRelationshipTypeLookup usageSubscriptionMeasuringComponentRelationshipType);

    public boolean add(UsageSubscriptionMeasuringComponent child);
    public boolean remove(UsageSubscriptionMeasuringComponent child);
    public boolean remove(UsageSubscriptionMeasuringComponent_Id usageSubscriptionMeasuringComponentId);
}
