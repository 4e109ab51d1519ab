package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;

/**
 * This is the list of related service points.
 */
public interface ServicePointD1ServicePointRelationships extends SimpleEntityList<ServicePointRelationship> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointRelationship_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointRelationship add(ServicePointRelationship_DTO childDTO, ServicePointRelationshipTypeLookup servicePointRelationshipType /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointRelationship child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointRelationship child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointRelationship_Id childId);
}
