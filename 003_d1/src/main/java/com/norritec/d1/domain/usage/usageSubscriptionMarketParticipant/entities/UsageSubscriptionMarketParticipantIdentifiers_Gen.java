/*
 * Implements the identifier list over a set supplied together with its owner. Both DTO add paths
 * end in the typed add, which builds the child key from the owner id and the type, puts it on the
 * DTO, creates the entity from the DTO and adds it through safeAdd. Removal by key or by EntityId
 * resolves the entity first and then goes through safeRemove.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup;

import java.util.Set;

/**
 * Implementation for all-instance list class of usageSubscriptionMarketParticipantIdentifier.
 */
public class UsageSubscriptionMarketParticipantIdentifiers_Gen extends AbstractEntityList<UsageSubscriptionMarketParticipantIdentifier>
    implements UsageSubscriptionMarketParticipantIdentifiers {
    public UsageSubscriptionMarketParticipantIdentifiers_Gen(final BusinessEntity owner,
        final Set<UsageSubscriptionMarketParticipantIdentifier> theSet) {
        super(owner, theSet);
    }

    /** {@inheritDoc} */
    @Override
    public UsageSubscriptionMarketParticipant getOwner() {
        return (UsageSubscriptionMarketParticipant) this.getAbstractOwner();
    }

    /** {@inheritDoc} */
    @Override
    public UsageSubscriptionMarketParticipantIdentifier add(final UsageSubscriptionMarketParticipantIdentifier_DTO childDTO,UsageSubscriptionMarketParticipantTypeLookup usageSubscriptionMarketParticipantType) {
        // The owner part of the key always comes from this list's owner. For example, a DTO
        // carrying another participant's id with type T is keyed here as (this owner, T).
        final UsageSubscriptionMarketParticipantIdentifier_Id childId =
            new UsageSubscriptionMarketParticipantIdentifier_Id(this.getOwner().getId(), usageSubscriptionMarketParticipantType);

        // The key is set on the DTO before newEntity, so the entity is created from a DTO that
        // already carries it.
        childDTO.setId(childId);

        final UsageSubscriptionMarketParticipantIdentifier child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    /** {@inheritDoc} */
    @Override
    public UsageSubscriptionMarketParticipantIdentifier add(final DataTransferObject dto) {
        final UsageSubscriptionMarketParticipantIdentifier_DTO childDTO = (UsageSubscriptionMarketParticipantIdentifier_DTO) dto;
        final UsageSubscriptionMarketParticipantIdentifier_Id passedChildId = childDTO.getId();
        // Only the type is taken from the passed id; its owner part is dropped. A DTO with no id
        // passes a null type on.
        return this.add(childDTO, passedChildId == null ? null : passedChildId.getUsageSubscriptionMarketParticipantType());
    }

    /** {@inheritDoc} */
    @Override
    public boolean add(final UsageSubscriptionMarketParticipantIdentifier child) {
        return this.safeAdd(child);
    }

    /** {@inheritDoc} */
    @Override
    public boolean remove(final UsageSubscriptionMarketParticipantIdentifier child) {
        return this.safeRemove(child);
    }

    /** {@inheritDoc} */
    @Override
    public boolean remove(final UsageSubscriptionMarketParticipantIdentifier_Id childId) {
        // The key is resolved to its entity, and the entity overload does the removal.
        return this.remove((UsageSubscriptionMarketParticipantIdentifier) childId.getEntity());
    }

    /** {@inheritDoc} */
    public boolean remove(final EntityId anId) {
        // The EntityId parameter needs to be cast and passed to a strongly-typed remove()
        return this.remove((UsageSubscriptionMarketParticipantIdentifier) anId.getEntity());
    }

    /** {@inheritDoc} */
    @Override
    public UsageSubscriptionMarketParticipantIdentifier_DTO newChildDTO() {
        // The DTO comes from the current session and is typed by the entity interface.
        return (UsageSubscriptionMarketParticipantIdentifier_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionMarketParticipantIdentifier.class);
    }
}
