package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * Provides access to a collection of ServicePointFacility entities.
 * 
 */
public class ServicePointD1ServicePointFacilities_Gen extends AbstractEntityList<ServicePointFacility> implements ServicePointD1ServicePointFacilities {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1ServicePointFacilities_Gen(BusinessEntity owner, Set<ServicePointFacility> theSet) {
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
    public ServicePointFacility add(ServicePointFacility_DTO childDTO) {
        // The key holds the owner's ID and nothing else, so every child added here gets an ID
        // built from the same value.
        final ServicePointFacility_Id childId = new ServicePointFacility_Id(getOwner().getId());
        // Must come before newEntity so the entity takes this key.
        childDTO.setId(childId);
        final ServicePointFacility child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointFacility add(DataTransferObject dto) {
        final ServicePointFacility_DTO childDTO = (ServicePointFacility_DTO) dto;
        // Any ID already on the DTO is never read, because add replaces it with one built from the
        // owner.
        return add(childDTO);
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointFacility child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointFacility child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointFacility_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((ServicePointFacility) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        return remove((ServicePointFacility) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointFacility_DTO newChildDTO() {
        // Returns a new session DTO that is not yet part of this list.
        return (ServicePointFacility_DTO) SessionHolder.getSession().createDTO(ServicePointFacility.class);
    }
    
}
