package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/**
 * List of market participants for a service point. Children are keyed by service provider, owning
 * service point, market relationship type and start date-time. The same provider can therefore
 * hold the same relationship more than once with different start times.
 */
public interface ServicePointD1MarketParticipants extends SimpleEntityList<ServicePointMarketParticipant> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointMarketParticipant_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointMarketParticipant add(ServicePointMarketParticipant_DTO childDTO, ServiceProviderD1_Id serviceProviderId, MarketRelationshipTypeLookup marketRelationshipType /* ID Component */, DateTime startDateTime /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointMarketParticipant child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointMarketParticipant child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointMarketParticipant_Id childId);
}
