package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

/**
 * The child collection interface for ActivityTypeDivisions
 */

public interface ActivityTypeDivisions extends SimpleEntityList<ActivityTypeDivision>
{
    /**
     * This method returns the owning entity from which this collection is obtained.
     */
    public ActivityType getOwner();

    /**
     * This method creates a new ActivityTypeDivision_DTO (a Data Transfer Object) for the owning entity to be passed to the add()
     * method.
     */
    public ActivityTypeDivision_DTO newChildDTO();

    /**
     * This method adds a new ActivityTypeDivision entity to the collection. 
     * @param   dto the values of the new entity.
     * @param   divisionId the division of the new entity.
     */

    public ActivityTypeDivision add(ActivityTypeDivision_DTO dto, Division_Id divisionId);

    /**
     * This method adds an existing ActivityTypeDivision entity to the collection. 
     * @param   child an existing entity to be added to the collection.
     */

    public boolean add(ActivityTypeDivision child);

    /**
     * This method removes the given entity from this collection. 
     * @param activityTypeDivision An existing entity to be removed from the collection.
     */

    public boolean remove(ActivityTypeDivision activityTypeDivision);

    /**
     * This method removes the ActivityTypeDivision of the given ID from this collection. 
     * @param activityTypeDivision_Id An existing entity ID to be removed from the collection.
     */
    public boolean remove(ActivityTypeDivision_Id activityTypeDivision_Id);
}
