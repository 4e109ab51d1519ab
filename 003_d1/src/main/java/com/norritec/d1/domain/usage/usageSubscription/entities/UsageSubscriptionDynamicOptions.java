/*
 * Typed list of a usage subscription's dynamic option children, adding them from a DTO plus key
 * parts or as entities, and removing them by entity or by id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

public  interface UsageSubscriptionDynamicOptions extends SimpleEntityList<UsageSubscriptionDynamicOption>{

    UsageSubscription getOwner();

    UsageSubscriptionDynamicOption_DTO newChildDTO();

    /**
     * Only the dynamic option and effective date-time are passed, because the implementation takes
     * the subscription part of the child id from the owner.
     */
    UsageSubscriptionDynamicOption add(UsageSubscriptionDynamicOption_DTO childDTO,DynamicOption_Id dynamicOptionId,DateTime effectiveDateTime);

    boolean add(UsageSubscriptionDynamicOption child);


    boolean remove(UsageSubscriptionDynamicOption child);

    boolean remove(UsageSubscriptionDynamicOption_Id childId);

}
