/*
 * Declares the parameter list owned by a usage subscription quantity log. It exposes the owner and
 * creates blank child DTOs. It adds or removes children by entity or by id, or adds one from a DTO
 * plus a message parameter sequence that becomes part of the child's key.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List of child UsageSubscriptionQuantityLogParameter entities.
 */
@SuppressWarnings( {"all", "unchecked"} )
public interface UsageSubscriptionQuantityLogParameters extends
        SimpleEntityList<UsageSubscriptionQuantityLogParameter> {
    UsageSubscriptionQuantityLog getOwner();

    UsageSubscriptionQuantityLogParameter_DTO newChildDTO();

    UsageSubscriptionQuantityLogParameter add(UsageSubscriptionQuantityLogParameter_DTO childDTO,
            BigInteger messageParameterSequence);

    boolean add(UsageSubscriptionQuantityLogParameter child);

    boolean remove(UsageSubscriptionQuantityLogParameter child);

    boolean remove(UsageSubscriptionQuantityLogParameter_Id childId);
}
