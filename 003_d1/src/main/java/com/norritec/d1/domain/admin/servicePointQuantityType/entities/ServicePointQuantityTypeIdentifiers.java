package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;

/**
 * This list should contain an Identifer per Identifer Type where a Quantity Identifier Type can only identify one
 * Identifier on a ServicePointQuantityType record.
 * 
 *        
 * 
 */
public interface ServicePointQuantityTypeIdentifiers
    extends
        SimpleEntityList<ServicePointQuantityTypeIdentifier> {

    /**
     * Returns my owner.
     * 
     */
    public ServicePointQuantityType getOwner();

    /**
     * Returns a DTO for the list element class
     * 
     */
    public ServicePointQuantityTypeIdentifier_DTO newChildDTO();

    /**
     * Creates a new entity from the dto and adds it.
     * 
     */
    public ServicePointQuantityTypeIdentifier add(ServicePointQuantityTypeIdentifier_DTO childDTO,
        QuantityIdentifierTypeLookup quantityIdentifierType);

    /**
     * {@inheritDoc}
     * <p>
     * To optimise adding a new element, you should use
     * {@link #add(ServicePointQuantityTypeIdentifier_DTO, QuantityIdentifierTypeLookup)} instead
     * and pass in only the required fields.
     * 
     */
    @Override
    public boolean add(ServicePointQuantityTypeIdentifier child);

    /**
     * {@inheritDoc}
     * <p>
     * To optimise removing an element, you should use {@link #remove(ServicePointQuantityTypeIdentifier_Id)} instead
     * and supply only the required fields.
     * 
     */
    @Override
    public boolean remove(ServicePointQuantityTypeIdentifier child);

    /**
     * Removes the indicated child, if present, and returns whether it was.
     * 
     */
    public boolean remove(ServicePointQuantityTypeIdentifier_Id childId);
}
