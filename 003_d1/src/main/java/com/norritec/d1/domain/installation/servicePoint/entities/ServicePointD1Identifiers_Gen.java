package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

import java.util.Set;

/**
 * Provides access to a collection of ServicePointIdentifier entities.
 * 
 */
public class ServicePointD1Identifiers_Gen extends AbstractEntityList<ServicePointIdentifier> implements ServicePointD1Identifiers {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1Identifiers_Gen(BusinessEntity owner, Set<ServicePointIdentifier> theSet) {
        // The owner is kept untyped, and getOwner's cast assumes a ServicePointD1.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException if the owner is of another type.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public ServicePointIdentifier add(ServicePointIdentifier_DTO childDTO, ServicePointIdentifierTypeLookup servicePointIdentifierType /* ID Component */) {
        // The key is the owner's ID plus the identifier type. Any owner ID on the DTO is
        // discarded.
        final ServicePointIdentifier_Id childId = new ServicePointIdentifier_Id(getOwner().getId(), servicePointIdentifierType);
        // Must precede newEntity, which builds the entity from the DTO.
        childDTO.setId(childId);
        final ServicePointIdentifier child = childDTO.newEntity();
        // The safeAdd result is not checked, and the child is returned anyway.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointIdentifier add(DataTransferObject dto) {
        final ServicePointIdentifier_DTO childDTO = (ServicePointIdentifier_DTO) dto;
        ServicePointIdentifier_Id passedChildId = childDTO.getId();
        // A DTO without an ID leads to a null identifier type in the new key.
        return add(childDTO, passedChildId == null ? null : passedChildId.getServicePointIdentifierType());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointIdentifier child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointIdentifier child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointIdentifier_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((ServicePointIdentifier) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        return remove((ServicePointIdentifier) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointIdentifier_DTO newChildDTO() {
        // Each call returns a fresh DTO from the current session. It joins this list only when
        // passed to add.
        return (ServicePointIdentifier_DTO) SessionHolder.getSession().createDTO(ServicePointIdentifier.class);
    }
    
}
