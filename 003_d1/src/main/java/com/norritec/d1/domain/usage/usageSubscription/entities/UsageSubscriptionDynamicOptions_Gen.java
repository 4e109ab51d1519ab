/*
 * Implements the dynamic option child list over an owner entity and a set of children. Adding from
 * a DTO builds the composite child id from the owner's id and the given key parts, sets that id on
 * the DTO, creates the entity and adds it through safeAdd. Removal by id first resolves the id to
 * its entity and then goes through safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

import java.util.Set;

public class UsageSubscriptionDynamicOptions_Gen extends AbstractEntityList<UsageSubscriptionDynamicOption> implements UsageSubscriptionDynamicOptions {

    public  UsageSubscriptionDynamicOptions_Gen(BusinessEntity owner,Set<UsageSubscriptionDynamicOption> theSet) {
        super(owner,theSet);
    }

    public UsageSubscription getOwner() {
        return (UsageSubscription)getAbstractOwner();
    }

    public UsageSubscriptionDynamicOption add(UsageSubscriptionDynamicOption_DTO childDTO,DynamicOption_Id dynamicOptionId,DateTime effectiveDateTime) {
        // For example, an owner id plus dynamic option D and effective date-time T gives the child
        // id (owner, D, T); this replaces any id already on the DTO.
        UsageSubscriptionDynamicOption_Id childId = new UsageSubscriptionDynamicOption_Id(this.getOwner().getId(),dynamicOptionId,effectiveDateTime);
        childDTO.setId(childId);
        UsageSubscriptionDynamicOption child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    public UsageSubscriptionDynamicOption add(DataTransferObject dto) {
        UsageSubscriptionDynamicOption_DTO childDTO = (UsageSubscriptionDynamicOption_DTO) dto;

        UsageSubscriptionDynamicOption_Id passedChildId = childDTO.getId();
        // If the DTO has no id, both key parts are passed as null, but the new id still carries
        // the owner's id.
        return add(childDTO,(passedChildId == null)?null:passedChildId.getDynamicOptionId(),(passedChildId == null)?null:passedChildId.getEffectiveDateTime());
    }

    public boolean add(UsageSubscriptionDynamicOption child) {
        return safeAdd(child);
    } 

    public boolean remove(UsageSubscriptionDynamicOption child) {
        return safeRemove(child);
    }


    public boolean remove(UsageSubscriptionDynamicOption_Id childId) {
        // The id is resolved to its entity and cast, and the entity overload then does the
        // removal.
        return remove((UsageSubscriptionDynamicOption)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionDynamicOption)anId.getEntity());
    }

    public UsageSubscriptionDynamicOption_DTO newChildDTO() {
        // The DTO is created by the session that is current at the time of the call.
        return (UsageSubscriptionDynamicOption_DTO)SessionHolder.getSession().createDTO(UsageSubscriptionDynamicOption.class);
    }

}
