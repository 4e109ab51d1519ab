package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * This is the generated collection class for the child entity
 * marketProductLogParameter, representing the entire List of
 * all MarketProductLogParameters that are associated with a single MarketProductLog.
 *
 * <p>Refer to the documentation for {@link MarketProductLogParameter}
 * for details about the entity underlying this collection.</p>
 * @see AbstractEntityList
 */
public class MarketProductLogParameters_Gen extends AbstractEntityList<MarketProductLogParameter> implements MarketProductLogParameters {

    /**
     * Creates the collection for the given owner over the given set of children.
     *
     * @param owner       the object who owns this collection
     */
    public MarketProductLogParameters_Gen(BusinessEntity owner, Set<MarketProductLogParameter> theSet) {
        super(owner, theSet);
    }



    @Override
    public MarketProductLog getOwner() {
        return (MarketProductLog)getAbstractOwner();
    }


    // ----------------------------------------
    // Add methods
    // ----------------------------------------
    /**
     * Creates a child from the given DTO, with an id made of the owner's id and
     * the given sequence, and adds it to this list.
     */
    @Override
    public MarketProductLogParameter add(MarketProductLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
        // The id is always built from this list's owner, and line 576 overwrites any id already on
        // the DTO.
        MarketProductLogParameter_Id childId = new MarketProductLogParameter_Id(getOwner().getId(), messageParameterSequence);
        childDTO.setId(childId);
        // The entity is created only after the id is set, so the new child carries that id.
        MarketProductLogParameter child = childDTO.newEntity();
        add(child);
        return child;
    }


    // ----------------------------------------
    // Add methods using a DTO
    // ----------------------------------------
    @Override
    public MarketProductLogParameter add(DataTransferObject dto) {
        MarketProductLogParameter_DTO childDTO = (MarketProductLogParameter_DTO) dto;
        MarketProductLogParameter_Id passedChildId = childDTO.getId();
        // Only the sequence is taken from the passed id; the owner part is replaced by this list's
        // owner. With no id the sequence is null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
    }


    /**
     * This method adds a child entity to the parent's list of
     * child elements.
     */
    @Override
    public boolean add(MarketProductLogParameter child) {
        return safeAdd(child);
    }


    // ----------------------------------------
    // Remove methods
    // ----------------------------------------
    /**
     * This method removes a child entity from the parent's list of
     * child elements.
     */
    @Override
    public boolean remove(MarketProductLogParameter child) {
        return safeRemove(child);
    }


    @Override
    public boolean remove(MarketProductLogParameter_Id childId) {
        // Loads the child by its id, then removes that entity.
        return remove((MarketProductLogParameter) childId.getEntity());
    }


    public boolean remove(EntityId anId) {
        return remove((MarketProductLogParameter)anId.getEntity());
    }


    /**
     * This method creates a new DTO of the entity type of this list.  It can be used
     * to create new items to be added to this list.
     */
    @Override
    public MarketProductLogParameter_DTO newChildDTO() {
        // Created through the current session; the list's owner is not applied to the DTO.
        return (MarketProductLogParameter_DTO) SessionHolder.getSession().createDTO(MarketProductLogParameter.class);
    }

}
