/*
 * Implements that child list on AbstractEntityList over a set of children. Adds from a DTO build
 * the child's composite id from the owner's id and a relationship type, create the entity from the
 * DTO and route it through safeAdd. Removes by id resolve the entity from the id and go through
 * safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;

import java.util.Set;

/**
 * Child Abstract List implementation
 */
public class UsageSubscriptionMeasuringComponents_Gen extends AbstractEntityList<UsageSubscriptionMeasuringComponent> implements
        UsageSubscriptionMeasuringComponents {

    public UsageSubscriptionMeasuringComponents_Gen(
            BusinessEntity owner,
            Set<UsageSubscriptionMeasuringComponent> theSet) {

        super(owner, theSet);
    }

    /**
     * Gets owner
     * 
     * @return Owning parent entity 
     */
    public UsageSubscription getOwner() {
        return (UsageSubscription) super.getAbstractOwner();
    }

    public UsageSubscriptionMeasuringComponent add(UsageSubscriptionMeasuringComponent_DTO childDTO,
        UsageSubscriptionMeasuringComponentRelationshipTypeLookup usageSubscriptionMeasuringComponentRelationshipType) {
        
        // Any id already on the DTO is replaced: the key is this list's owner id plus the given
        // relationship type, and a null type still yields an id with a null type.
        UsageSubscriptionMeasuringComponent_Id childId =
            new UsageSubscriptionMeasuringComponent_Id(getOwner().getId(), usageSubscriptionMeasuringComponentRelationshipType);
        childDTO.setId(childId);
        
        UsageSubscriptionMeasuringComponent child = (UsageSubscriptionMeasuringComponent) childDTO.newEntity();
        this.add(child);
        return child;
    }

    /**
     * The relationship type comes from the DTO's own id, or is null when that id is null, and the
     * typed add above then builds the key. For example, a DTO whose id names another usage
     * subscription keeps only its relationship type and is keyed to this list's owner.
     */
    public UsageSubscriptionMeasuringComponent add(DataTransferObject dto) {
        UsageSubscriptionMeasuringComponent_DTO childDTO = (UsageSubscriptionMeasuringComponent_DTO) dto;
        UsageSubscriptionMeasuringComponent_Id passedChildId = (UsageSubscriptionMeasuringComponent_Id) childDTO.getId();
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getUsageSubscriptionMeasuringComponentRelationshipType());

    }

    public boolean add(UsageSubscriptionMeasuringComponent child) {
        return safeAdd(child);
    }

    public boolean remove(UsageSubscriptionMeasuringComponent child) {
        return safeRemove(child);
    }

    public boolean remove(UsageSubscriptionMeasuringComponent_Id usageSubscriptionMeasuringComponentId) {
        // Resolves the entity from the id and removes that instance through the entity-based
        // remove.
        return remove((UsageSubscriptionMeasuringComponent) usageSubscriptionMeasuringComponentId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionMeasuringComponent) anId.getEntity());
    }


    public UsageSubscriptionMeasuringComponent_DTO newChildDTO() {
        // Asks the current session for an empty DTO of the child type; the caller fills it and
        // passes it to add.
        return (UsageSubscriptionMeasuringComponent_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionMeasuringComponent.class);
    }
}
