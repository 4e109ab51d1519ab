package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

/**
 * List of a service point's identifiers. Each child is keyed by the owner plus one identifier
 * type. The key therefore allows one identifier per type on a service point.
 */
public interface ServicePointD1Identifiers extends SimpleEntityList<ServicePointIdentifier> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointIdentifier_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointIdentifier add(ServicePointIdentifier_DTO childDTO, ServicePointIdentifierTypeLookup servicePointIdentifierType /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointIdentifier child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointIdentifier child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointIdentifier_Id childId);
}
