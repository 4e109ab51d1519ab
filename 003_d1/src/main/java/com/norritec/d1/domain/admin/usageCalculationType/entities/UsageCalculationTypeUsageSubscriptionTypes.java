/*
 * Defines the list of usage subscription type entries owned by a usage calculation type: creating
 * a blank child DTO, adding a child from a DTO plus the remaining key parts, adding or removing an
 * existing child, and removing by child id.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

public interface UsageCalculationTypeUsageSubscriptionTypes extends
        SimpleEntityList<UsageCalculationTypeUSType> {
    public UsageCalculationType getOwner();

    public UsageCalculationTypeUSType_DTO newChildDTO();

    public UsageCalculationTypeUSType add(UsageCalculationTypeUSType_DTO childDTO,
            UsageSubscriptionType_Id usageSubscriptionTypeId, BigInteger usageSubscriptionTypeSequence);

    public boolean add(UsageCalculationTypeUSType child);

    public boolean remove(UsageCalculationTypeUSType child);

    public boolean remove(UsageCalculationTypeUSType_Id childId);
}
