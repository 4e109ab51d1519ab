package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.Set;

/**
 * Provides access to a collection of ServicePointMarketParticipant entities.
 * 
 */
public class ServicePointD1MarketParticipants_Gen extends AbstractEntityList<ServicePointMarketParticipant> implements ServicePointD1MarketParticipants {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1MarketParticipants_Gen(BusinessEntity owner, Set<ServicePointMarketParticipant> theSet) {
        // The owner is kept untyped, and getOwner's cast assumes a ServicePointD1.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException for an owner of another type.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public ServicePointMarketParticipant add(ServicePointMarketParticipant_DTO childDTO, ServiceProviderD1_Id serviceProviderId, MarketRelationshipTypeLookup marketRelationshipType /* ID Component */, DateTime startDateTime /* ID Component */) {
        // Unlike the other lists here, the provider comes before the owner in the key constructor.
        // Keep this order if the arguments are edited. The owner part always comes from this list.
        final ServicePointMarketParticipant_Id childId = new ServicePointMarketParticipant_Id(serviceProviderId, getOwner().getId(), marketRelationshipType, startDateTime);
        // Set before newEntity so the entity is created under this key.
        childDTO.setId(childId);
        final ServicePointMarketParticipant child = childDTO.newEntity();
        // The safeAdd result is not used, and the child is returned anyway.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointMarketParticipant add(DataTransferObject dto) {
        final ServicePointMarketParticipant_DTO childDTO = (ServicePointMarketParticipant_DTO) dto;
        ServicePointMarketParticipant_Id passedChildId = childDTO.getId();
        // Without a DTO ID, provider, relationship type and start date-time are all passed as
        // null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getServiceProviderId(), passedChildId == null ? null : passedChildId.getMarketRelationshipType(), passedChildId == null ? null : passedChildId.getStartDateTime());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointMarketParticipant child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointMarketParticipant child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointMarketParticipant_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((ServicePointMarketParticipant) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        // Accepts any EntityId, so only the cast checks the type.
        return remove((ServicePointMarketParticipant) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointMarketParticipant_DTO newChildDTO() {
        // Returns a new session DTO that is not yet part of this list.
        return (ServicePointMarketParticipant_DTO) SessionHolder.getSession().createDTO(ServicePointMarketParticipant.class);
    }
    
}
