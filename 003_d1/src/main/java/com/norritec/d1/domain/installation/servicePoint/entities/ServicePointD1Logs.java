package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * This is a list of detailed events related to a service point.
 */
public interface ServicePointD1Logs extends SimpleEntityList<ServicePointLog> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointLog_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointLog add(ServicePointLog_DTO childDTO, BigInteger sequence /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointLog child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointLog child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointLog_Id childId);
}
