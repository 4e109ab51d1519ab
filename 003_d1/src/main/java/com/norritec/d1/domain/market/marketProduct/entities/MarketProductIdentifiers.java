package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;

/**
 * List of children MarketProductIdentifier
 * 
 * An Identifier by which a Market Product is known by other parties, other than its id.
 */
public interface MarketProductIdentifiers extends SimpleEntityList<MarketProductIdentifier> {

    /**
     * Get the owning entity
     *
     * @return Parent entity
     */
    public MarketProduct getOwner();
    
    /**
     * Instantiate a new DTO for use in creating new children.
     *
     * @return A derived object from which new children can be based.
     */
    public MarketProductIdentifier_DTO newChildDTO();
    
    
    /**
     * Instantiate and add a new child
     *
     * @param childDTO DTO from which to create the new child
     * @param marketProductIdentifierType Key part of the new child
     * @return The created child
     */
    public MarketProductIdentifier add(MarketProductIdentifier_DTO childDTO, MarketProductIdentifierTypeLookup marketProductIdentifierType);
    
    /**
     * Add an existing child
     *
     * @param child The child to add to this list
     * @return Whether it was added successfully
     */
    public boolean add(MarketProductIdentifier child);
    
    /**
     * Remove an existing child
     *
     * @param child The child to be removed
     * @return Whether it was removed successfully
     */
    public boolean remove(MarketProductIdentifier child);
    
    /**
     * Remove an existing child by specifying its ID.
     *
     * @param childId The Id of the child to be removed
     * @return Whether it was removed successfully
     */
    public boolean remove(MarketProductIdentifier_Id childId);
}
