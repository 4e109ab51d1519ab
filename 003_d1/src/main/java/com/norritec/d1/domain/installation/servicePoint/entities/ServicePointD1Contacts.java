package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

/**
 * List of a service point's contacts. Each child is keyed by the owning service point, a contact
 * and a relationship type. The add method takes the last two, and the list supplies the owner.
 */
public interface ServicePointD1Contacts extends SimpleEntityList<ServicePointContact> {

    /**
     * Gets the owner of this list.
     */
    public ServicePointD1 getOwner();

    /**
     * Creates a DTO for a child entity.
     */
    public ServicePointContact_DTO newChildDTO();

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    public ServicePointContact add(ServicePointContact_DTO childDTO, Contact_Id contactId, SpContactRelationshipTypeLookup contactRelationshipType /* ID Component */);

    /**
     * Adds an implicitly created entity.
     */
    public boolean add(ServicePointContact child);
    
    /**
     * Removes an implicitly created entity.
     */
    public boolean remove(ServicePointContact child);

    
    /**
     * Removes an entity using its ID to find it.
     */
    public boolean remove(ServicePointContact_Id childId);
}
