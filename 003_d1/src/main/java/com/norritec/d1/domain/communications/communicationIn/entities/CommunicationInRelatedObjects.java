package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

/**
 * List of the related objects owned by one inbound communication.
 */
public interface CommunicationInRelatedObjects extends SimpleEntityList<CommunicationInRelatedObject> {

    /**
     * Gets the owner of this list.
     */
    public CommunicationIn getOwner();

    /**
     * Creates a new DTO that can be added to this list.
     */
    public CommunicationInRelatedObject_DTO newChildDTO();

    /**
     * Adds a child to this parent from an id's components.
     * @param maintenanceObjectId
     * @param communicationRelatedObjectType
     */
    public CommunicationInRelatedObject add(CommunicationInRelatedObject_DTO childDTO,
            MaintenanceObject_Id maintenanceObjectId, CommunicationRelatedObjectTypeLookup communicationRelatedObjectType);

    /**
     * Adds a child to this parent from a child entity.
     */
    public boolean add(CommunicationInRelatedObject child);

    /**
     * Removes a child to this parent from a child entity.
     */
    public boolean remove(CommunicationInRelatedObject child);

    /**
     * Removes a child to this parent from a partial id.
     */
    public boolean remove(CommunicationInRelatedObject_Id childId);
}
