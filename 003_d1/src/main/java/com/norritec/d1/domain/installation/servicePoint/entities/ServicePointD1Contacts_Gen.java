package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

import java.util.Set;

/**
 * Provides access to a collection of ServicePointContact entities.
 * 
 */
public class ServicePointD1Contacts_Gen extends AbstractEntityList<ServicePointContact> implements ServicePointD1Contacts {

    /**
     * Creates a generated abstract framework list.
     */
    public ServicePointD1Contacts_Gen(BusinessEntity owner, Set<ServicePointContact> theSet) {
        // The owner is stored untyped, so getOwner's cast fails later if it is not a
        // ServicePointD1.
        super(owner, theSet);
    }

    /**
     * Gets the owner of this collection.
     */
    @Override
    public ServicePointD1 getOwner() {
        // Throws ClassCastException for an owner of any other type.
        return (ServicePointD1) getAbstractOwner();
    }

    /**
     * Creates a new child with a new ID from a partial ID.
     */
    @Override
    public ServicePointContact add(ServicePointContact_DTO childDTO, Contact_Id contactId, SpContactRelationshipTypeLookup contactRelationshipType /* ID Component */) {
        // The key is built as owner, contact, relationship type. The owner part always comes from
        // this list and overrides whatever the DTO held.
        final ServicePointContact_Id childId = new ServicePointContact_Id(getOwner().getId(), contactId, contactRelationshipType);
        // Set before newEntity so the entity is created under this key.
        childDTO.setId(childId);
        final ServicePointContact child = childDTO.newEntity();
        // The safeAdd result is ignored, and the child is returned regardless.
        add(child);
        return child;
    }

    /**
     * Creates a new child using the ID from the DTO as a partial ID.
     */
    @Override
    public ServicePointContact add(DataTransferObject dto) {
        final ServicePointContact_DTO childDTO = (ServicePointContact_DTO) dto;
        ServicePointContact_Id passedChildId = childDTO.getId();
        // Without an ID on the DTO, contact and relationship type are both passed on as null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getContactId(), passedChildId == null ? null : passedChildId.getContactRelationshipType());
    }

    /**
     * Adds an implicitly created entity.
     */
    @Override
    public boolean add(ServicePointContact child) {
        return safeAdd(child);
    }

    /**
     * Removes an implicitly created entity.
     */
    @Override
    public boolean remove(ServicePointContact child) {
        return safeRemove(child);
    }
    
    /**
     * Removes an entity using its ID to find it.
     */
    @Override
    public boolean remove(ServicePointContact_Id childId) {
        // Throws ClassCastException if the ID resolves to another entity type.
        return remove((ServicePointContact) childId.getEntity());
    }

    /**
     * Removes an entity using its entity ID to find it.
     */
    public boolean remove(EntityId anId) {
        // Accepts any EntityId, so the cast is the only type check.
        return remove((ServicePointContact) anId.getEntity());
    }

    /**
     * @return - a newly created DTO, not associated with this list.
     */
    @Override
    public ServicePointContact_DTO newChildDTO() {
        return (ServicePointContact_DTO) SessionHolder.getSession().createDTO(ServicePointContact.class);
    }
    
}
