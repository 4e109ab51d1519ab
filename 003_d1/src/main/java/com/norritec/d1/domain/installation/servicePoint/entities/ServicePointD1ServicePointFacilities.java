package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;

/**
 * This is the list of service points and their related
 *           facilities.
 */
public interface ServicePointD1ServicePointFacilities extends SimpleEntityList<ServicePointFacility> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointFacility_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointFacility add(ServicePointFacility_DTO childDTO);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointFacility child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointFacility child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointFacility_Id childId);
}
