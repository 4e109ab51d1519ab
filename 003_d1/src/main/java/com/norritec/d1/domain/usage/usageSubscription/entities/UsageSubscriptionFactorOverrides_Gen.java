/*
 * List of factor overrides owned by one usage subscription, built on the framework's abstract
 * entity list. New children are made from a DTO whose id is rebuilt from the owner's id plus a
 * factor id and start date-time, then added through safeAdd. Removals go through safeRemove, with
 * ids first resolved to entities.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;

import java.util.Set;

public class UsageSubscriptionFactorOverrides_Gen extends
        AbstractEntityList<UsageSubscriptionFactorOverride> implements
        UsageSubscriptionFactorOverrides {

    public UsageSubscriptionFactorOverrides_Gen(BusinessEntity owner,
            Set<UsageSubscriptionFactorOverride> theSet) {
        super(owner, theSet);
    }

    public UsageSubscription getOwner() {
        return (UsageSubscription) getAbstractOwner();
    }

    public UsageSubscriptionFactorOverride add(UsageSubscriptionFactorOverride_DTO childDTO,
            Factor_Id factorId, DateTime startDateTime) {
        // The subscription part of the id comes from the owner, not the caller, so a child added
        // here belongs to this list's subscription.
        UsageSubscriptionFactorOverride_Id childId = new UsageSubscriptionFactorOverride_Id(
                getOwner().getId(), factorId, startDateTime);
        childDTO.setId(childId);
        UsageSubscriptionFactorOverride child = (UsageSubscriptionFactorOverride) childDTO
                .newEntity();
        this.add(child);
        return child;
    }

    public UsageSubscriptionFactorOverride add(DataTransferObject dto) {
        UsageSubscriptionFactorOverride_DTO childDTO = (UsageSubscriptionFactorOverride_DTO) dto;
        UsageSubscriptionFactorOverride_Id passedChildId = childDTO.getId();
        // Reuses only the factor id and start date-time of the DTO's id, replacing any
        // subscription id it carries with the owner's; a DTO without an id gives null for both.
        return add(childDTO, passedChildId == null ? null : passedChildId.getFactorId(),
                passedChildId == null ? null : passedChildId.getStartDateTime());
    }

    public boolean add(UsageSubscriptionFactorOverride child) {
        return safeAdd(child);
    }

    public boolean remove(UsageSubscriptionFactorOverride child) {
        return safeRemove(child);
    }

    public boolean remove(UsageSubscriptionFactorOverride_Id childId) {
        // Loads the entity for the id and removes that entity from the list.
        return remove((UsageSubscriptionFactorOverride) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionFactorOverride) anId.getEntity());
    }

    public UsageSubscriptionFactorOverride_DTO newChildDTO() {
        return (UsageSubscriptionFactorOverride_DTO) SessionHolder.getSession().createDTO(
                UsageSubscriptionFactorOverride.class);
    }
}
