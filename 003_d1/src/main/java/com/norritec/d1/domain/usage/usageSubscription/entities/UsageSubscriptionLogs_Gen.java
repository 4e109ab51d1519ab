package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * An implementation of EntityList, used for collections related to UsageSubscriptionLog in the ORM environment.
 */
public class UsageSubscriptionLogs_Gen extends AbstractEntityList<UsageSubscriptionLog> implements UsageSubscriptionLogs {

    public UsageSubscriptionLogs_Gen(BusinessEntity owner, Set<UsageSubscriptionLog> theSet) {
        super(owner, theSet);
    }

    /**
     * Returns the owner of this list.
     */
    public UsageSubscription getOwner() {
        return (UsageSubscription) getAbstractOwner();
    }

    /**
     * Add a new UsageSubscriptionLog with the given sequence and data.
     */
    public UsageSubscriptionLog add(UsageSubscriptionLog_DTO childDTO, BigInteger sequence) {
        // Any id already in the DTO is overwritten with the owner's id and the given sequence.
        UsageSubscriptionLog_Id childId = new UsageSubscriptionLog_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        UsageSubscriptionLog child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Add a new UsageSubscriptionLog with the sequence taken from the incoming DTO's id.
     */
    public UsageSubscriptionLog add(DataTransferObject dto) {
        // Reuses the sequence from the DTO's own id. If the DTO has no id, the sequence passed on
        // is null.
        UsageSubscriptionLog_DTO childDTO = (UsageSubscriptionLog_DTO) dto;
        UsageSubscriptionLog_Id passedChildId = childDTO.getId();
        return add(childDTO, ((passedChildId == null) ? null : passedChildId.getSequence()));
    }

    public boolean add(UsageSubscriptionLog child) {
        // Adding a child that is already in the list is handled by safeAdd.
        return safeAdd(child);
    }

    public boolean remove(UsageSubscriptionLog child) {
        return safeRemove(child);
    }

    public boolean remove(UsageSubscriptionLog_Id childId) {
        // The entity is loaded from its id first and then removed as an entity.
        return remove((UsageSubscriptionLog) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionLog) anId.getEntity());
    }

    /**
     * Returns a new Data Transfer Object for a child in this list.
     */
    public UsageSubscriptionLog_DTO newChildDTO() {
        // The DTO is created by the current session.
        return (UsageSubscriptionLog_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionLog.class);
    }
}
