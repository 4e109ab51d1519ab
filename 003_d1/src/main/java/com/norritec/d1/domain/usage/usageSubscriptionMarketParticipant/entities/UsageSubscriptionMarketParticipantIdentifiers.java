/*
 * Typed list of the identifiers owned by one participant. An identifier is added either as an
 * existing entity or from a DTO plus a type lookup, and is removed by entity or by key.
 * newChildDTO supplies the empty DTO to fill in before adding.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup;

/**
 * All-entities list for UsageSubscriptionMarketParticipantIdentifier.
 */
public interface UsageSubscriptionMarketParticipantIdentifiers extends SimpleEntityList<UsageSubscriptionMarketParticipantIdentifier> {
    public UsageSubscriptionMarketParticipant getOwner();

    public UsageSubscriptionMarketParticipantIdentifier_DTO newChildDTO();

    /**
     * In the shown implementation, any id already on the DTO is replaced by one built from the
     * owner's id and the given type.
     */
    public UsageSubscriptionMarketParticipantIdentifier add(UsageSubscriptionMarketParticipantIdentifier_DTO dto,UsageSubscriptionMarketParticipantTypeLookup usageSubscriptionMarketParticipantType);

    public boolean add(UsageSubscriptionMarketParticipantIdentifier usageSubscriptionMarketParticipantIdentifier);

    public boolean remove(UsageSubscriptionMarketParticipantIdentifier usageSubscriptionMarketParticipantIdentifier);

    public boolean remove(UsageSubscriptionMarketParticipantIdentifier_Id usageSubscriptionMarketParticipantIdentifierId);
}
