package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * This is the business interface for entity marketProductLogParameter,
 * which is a collection class for child entities MarketProductLogParameter, representing the
 * List of all MarketProductLogParameters that are associated with a single MarketProductLog.
 *
 * <p>Refer to the documentation for {@link MarketProductLogParameter}
 * for details about the entity underlying this collection.</p>
 * @see com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameter
 * @see com.norritec.d1.domain.market.marketProduct.entities.MarketProductLogParameter_DTO
 */
public interface MarketProductLogParameters extends SimpleEntityList<MarketProductLogParameter> {

    /**
     * The owning MarketProductLog; every child id begins with the owner's id.
     */
    MarketProductLog getOwner();

    /**
     * The new DTO is not yet in this list; pass it to add with a sequence to create the child.
     */
    MarketProductLogParameter_DTO newChildDTO();

    // ----------------------------------------
    // Add methods
    // ----------------------------------------
    /**
     * Add a child to the parent's collection of child MarketProductLogParameters.
     * This method uses the passed childDTO for initializing the contents of the newly
     * added child, whose id is built from the owner's id and the given sequence.
     */
    MarketProductLogParameter add(MarketProductLogParameter_DTO childDTO, BigInteger messageParameterSequence);

    /**
     * Adds a child that has already been built, returning whether the list changed.
     */
    boolean add(MarketProductLogParameter child);

    // ----------------------------------------
    // Remove methods
    // ----------------------------------------
    boolean remove(MarketProductLogParameter child);

    /**
     * Remove a child from the list of MarketProductLogParameters associated with the owner MarketProductLog.
     *
     * @param childId the id of the child to be removed
     */
    boolean remove(MarketProductLogParameter_Id childId);
}
