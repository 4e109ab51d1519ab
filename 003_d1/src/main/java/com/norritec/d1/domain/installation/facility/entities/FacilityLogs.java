package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Child list of the logs owned by one Facility. Each child's key is the owner's id plus a
 * sequence.
 */
public interface FacilityLogs extends SimpleEntityList<FacilityLog> {

    public Facility getOwner();

    // OPERATION newChildDTO
    /**
     * Factory method for generating a new childDto for this child list.
     */
    public FacilityLog_DTO newChildDTO();


    // OPERATION add
    /**
     * Method for adding entity based on DTO to child list. Key values contained
     * on DTO will be overridden. The created entity will be returned.
     */
    public FacilityLog add(FacilityLog_DTO childDTO, BigInteger sequence);

    /**
     * Adds an already built entity as it is. Unlike the DTO form, its key is not rewritten.
     */
    public boolean add(FacilityLog child);

    // OPERATION remove
    /**
     * Removes entity child from this list.
     */
    public boolean remove(FacilityLog child);

    // OPERATION remove
    /**
     * Removes entity based on its id from this list.
     */
    public boolean remove(FacilityLog_Id childId);

}
