package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;

import java.util.Set;

/**
 * List implementation for Service Point Quantity Type Identifier.
 * 
 *        
 * 
 */
public class ServicePointQuantityTypeIdentifiers_Gen
    extends
        AbstractEntityList<ServicePointQuantityTypeIdentifier>
    implements
        ServicePointQuantityTypeIdentifiers {

    /**
     * Constructor.
     */
    public ServicePointQuantityTypeIdentifiers_Gen(BusinessEntity owner, Set<ServicePointQuantityTypeIdentifier> theSet) {
        super(owner, theSet);
    }

    /**
     * Returns my owner.
     * 
     */
    public ServicePointQuantityType getOwner() {
        return (ServicePointQuantityType) getAbstractOwner();
    }

    /**
     * Creates a new entity from the dto and adds it.
     * 
     */
    public ServicePointQuantityTypeIdentifier add(ServicePointQuantityTypeIdentifier_DTO childDTO,
        QuantityIdentifierTypeLookup quantityIdentifierType) {
        // The child id is always rebuilt from the owner's id plus the given type, replacing any id
        // already in the DTO.
        ServicePointQuantityTypeIdentifier_Id childId = new ServicePointQuantityTypeIdentifier_Id(getOwner().getId(),
            quantityIdentifierType);
        childDTO.setId(childId);

        // The entity is created from the DTO first and then attached to this list through safeAdd.
        ServicePointQuantityTypeIdentifier child = (ServicePointQuantityTypeIdentifier) childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Creates a new entity from the dto and adds it.
     * 
     */
    @Override
    public ServicePointQuantityTypeIdentifier add(DataTransferObject dto) {
        ServicePointQuantityTypeIdentifier_DTO childDTO = (ServicePointQuantityTypeIdentifier_DTO) dto;

        // You need to modify this if you change the owning ID field or
        // the Lookup Type of the Convert To ID
        ServicePointQuantityTypeIdentifier_Id passedChildId = (ServicePointQuantityTypeIdentifier_Id) childDTO.getId();

        // Only the identifier type is taken from the DTO's id, because the owner part is rebuilt
        // from this list's owner. A DTO with no id passes a null type.
        return add(childDTO, passedChildId == null ? null : passedChildId.getQuantityIdentifierType());
    }

    /**
     * {@inheritDoc}
     * <p>
     * To optimise adding a new element, you should use
     * {@link #add(ServicePointQuantityTypeIdentifier_DTO, QuantityIdentifierTypeLookup)} instead
     * and pass in only the required fields.
     * 
     */
    public boolean add(ServicePointQuantityTypeIdentifier child) {
        return safeAdd(child);
    }

    /**
     * {@inheritDoc}
     * <p>
     * To optimise removing an element, you should use {@link #remove(ServicePointQuantityTypeIdentifier_Id)} instead
     * and supply only the required fields.
     * 
     */
    public boolean remove(ServicePointQuantityTypeIdentifier child) {
        return safeRemove(child);
    }

    /** {@inheritDoc} */
    public boolean remove(ServicePointQuantityTypeIdentifier_Id childId) {
        // The id is resolved to its entity before removal, so removal goes through safeRemove like
        // the entity overload.
        return remove((ServicePointQuantityTypeIdentifier) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((ServicePointQuantityTypeIdentifier) anId.getEntity());
    }

    /**
     * Returns a DTO for the list element class
     * 
     */
    public ServicePointQuantityTypeIdentifier_DTO newChildDTO() {
        // The DTO comes from the session currently held by SessionHolder.
        return (ServicePointQuantityTypeIdentifier_DTO) SessionHolder.getSession().createDTO(ServicePointQuantityTypeIdentifier.class);
    }

}
