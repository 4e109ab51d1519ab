/*
 * Implements the owned list of usage subscription type entries over a set managed by
 * AbstractEntityList, with the usage calculation type as owner. DTO-based adds build the child's
 * composite id from the given subscription type id, the owner's id and the sequence, create the
 * entity from the DTO, and add it through safeAdd. Removals by id first resolve the entity and
 * then go through safeRemove. newChildDTO asks the current session for an empty DTO of the child
 * type.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;
import java.util.Set;

public class UsageCalculationTypeUsageSubscriptionTypes_Gen extends
        AbstractEntityList<UsageCalculationTypeUSType> implements
        UsageCalculationTypeUsageSubscriptionTypes {

    public UsageCalculationTypeUsageSubscriptionTypes_Gen(BusinessEntity owner,
            Set<UsageCalculationTypeUSType> theSet) {
        super(owner, theSet);
    }

    public UsageCalculationType getOwner() {
        return (UsageCalculationType) getAbstractOwner();
    }

    /* Explicit add methods to match the child keyed on the parent*/
    public UsageCalculationTypeUSType add(UsageCalculationTypeUSType_DTO childDTO,
            UsageSubscriptionType_Id usageSubscriptionTypeId, BigInteger usageSubscriptionTypeSequence) {
        // The middle key part always comes from the owner, so the child is keyed to this
        // calculation type whatever id the DTO carried.
        UsageCalculationTypeUSType_Id childId = new UsageCalculationTypeUSType_Id(usageSubscriptionTypeId, getOwner().getId(), usageSubscriptionTypeSequence);
      // The id goes onto the DTO before newEntity so the new entity is created with the composite
      // key.
      childDTO.setId(childId);
      UsageCalculationTypeUSType child = (UsageCalculationTypeUSType)childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Reads the subscription type id and sequence from the DTO's own id, passing nulls when it has
     * none; the owner's id still replaces the calculation type part.
     */
    public UsageCalculationTypeUSType add(DataTransferObject dto) {
      UsageCalculationTypeUSType_DTO childDTO = (UsageCalculationTypeUSType_DTO)dto;
      UsageCalculationTypeUSType_Id passedChildId = (UsageCalculationTypeUSType_Id) childDTO.getId();
      
        return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getUsageSubscriptionTypeId(),(passedChildId == null) ? null : passedChildId.getUsageSubscriptionTypeSequence());
    }

    public boolean add(UsageCalculationTypeUSType child) {
        return safeAdd(child);
    }

    public boolean remove(UsageCalculationTypeUSType child) {
        return safeRemove(child);
    }

    public boolean remove(UsageCalculationTypeUSType_Id childId) {
        // The id is resolved to its entity first; the boolean result comes from safeRemove.
        return remove((UsageCalculationTypeUSType) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageCalculationTypeUSType) anId.getEntity());
    }

    public UsageCalculationTypeUSType_DTO newChildDTO() {
        // Uses the session held by SessionHolder, so a session must be active on this thread.
        return (UsageCalculationTypeUSType_DTO) SessionHolder.getSession().createDTO(UsageCalculationTypeUSType.class);
    }

}
