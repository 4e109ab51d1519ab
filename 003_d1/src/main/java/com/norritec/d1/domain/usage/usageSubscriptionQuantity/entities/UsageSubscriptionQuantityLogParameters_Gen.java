/*
 * Implements the parameter list of a log on top of the framework's entity list, which holds the
 * owner and the backing set. Adding from a DTO builds the child key from the owner's id and the
 * given sequence, writes that key into the DTO, creates the entity from the DTO and then puts it
 * in the list. Removal by id resolves the entity first and then removes it like any child.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The implementation of a list of child UsageSubscriptionQuantityLogParameter entities.
 */
@SuppressWarnings( {"all", "unchecked"} )
public class UsageSubscriptionQuantityLogParameters_Gen extends
        AbstractEntityList<UsageSubscriptionQuantityLogParameter> implements
        UsageSubscriptionQuantityLogParameters {
    public UsageSubscriptionQuantityLogParameters_Gen(BusinessEntity owner,
            Set<UsageSubscriptionQuantityLogParameter> theSet) {
        super(owner, theSet);
    }

    public UsageSubscriptionQuantityLog getOwner() {
        return (UsageSubscriptionQuantityLog) getAbstractOwner();
    }

    public UsageSubscriptionQuantityLogParameter add(
            UsageSubscriptionQuantityLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
        // The key always uses the owner's current id, replacing any id the DTO carried. For
        // example, an owner log id with sequence 3 gives a child key of that log and 3.
        UsageSubscriptionQuantityLogParameter_Id childId = new UsageSubscriptionQuantityLogParameter_Id(
                getOwner().getId(), messageParameterSequence);
        childDTO.setId(childId);
        UsageSubscriptionQuantityLogParameter child = (UsageSubscriptionQuantityLogParameter) childDTO
                .newEntity();
        add(child);
        return child;
    }

    public UsageSubscriptionQuantityLogParameter add(DataTransferObject dto) {
        UsageSubscriptionQuantityLogParameter_DTO childDTO = (UsageSubscriptionQuantityLogParameter_DTO) dto;
        UsageSubscriptionQuantityLogParameter_Id passedChildId = childDTO.getId();
        // Only the sequence of the passed id is kept. A DTO without an id gives the new key a null
        // sequence.
        return add(childDTO,
                (passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
    }

    public boolean add(UsageSubscriptionQuantityLogParameter child) {
        return safeAdd(child);
    }

    public boolean remove(UsageSubscriptionQuantityLogParameter child) {
        return safeRemove(child);
    }

    public boolean remove(UsageSubscriptionQuantityLogParameter_Id childId) {
        // The id is resolved to its entity before removal, so both remove-by-id methods end in
        // safeRemove.
        return remove((UsageSubscriptionQuantityLogParameter) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionQuantityLogParameter) anId.getEntity());
    }

    public UsageSubscriptionQuantityLogParameter_DTO newChildDTO() {
        // Takes the session from SessionHolder, so a session must be active when a child DTO is
        // created.
        return (UsageSubscriptionQuantityLogParameter_DTO) SessionHolder.getSession().createDTO(
                UsageSubscriptionQuantityLogParameter.class);
    }
}
