package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * Generated abstract implementation of an entity list
 */
public class UsageCalculationTypeRequestTypes_Gen extends AbstractEntityList<UsageCalculationTypeRequestType> implements UsageCalculationTypeRequestTypes {

    /**
     * The owner becomes the owning entity of every element; getOwner casts it back to
     * UsageCalculationType, so this list must only be created with such an owner.
     */
    public UsageCalculationTypeRequestTypes_Gen( BusinessEntity owner, Set<UsageCalculationTypeRequestType> theSet ) {
        super(owner, theSet);
    }

    /**
     * Gets the owner of this a collection of elements.
     */
    @Override
    public UsageCalculationType getOwner() {
        return (UsageCalculationType) getAbstractOwner();
    }

    /**
     * Creates an element in the changeable bag and returns it.
     */
    @Override
    public UsageCalculationTypeRequestType add(UsageCalculationTypeRequestType_DTO childDTO) {
        // Fill in the ID of the child
        UsageCalculationTypeRequestType_Id childId = new UsageCalculationTypeRequestType_Id(getOwner().getId());
        // The child ID is built from the owner's ID before the entity is created, so any ID
        // already set on the DTO is replaced and the new child is always keyed under this owner.
        childDTO.setId(childId);

        // Build the entity from the DTO
        UsageCalculationTypeRequestType child = childDTO.newEntity();

        // Add it to the set
        add(child);

        // Return the newly created entity
        return child;
    }

    /**
     * A DTO of any other entity type fails here with ClassCastException instead of being added.
     */
    @Override
    public UsageCalculationTypeRequestType add(DataTransferObject dto) {
        // Cast it into a DTO of the correct, specific subtype
         UsageCalculationTypeRequestType_DTO childDTO = (UsageCalculationTypeRequestType_DTO) dto;

        // Perform the add operation
        return add(childDTO);
    }

    /**
     * Adds an item to this collection
     *
     * @param child The object to add to this collection
     * @return true iff the add operation was performed
     */
    @Override
    public boolean add(UsageCalculationTypeRequestType child) {
        return safeAdd(child);
    }

    /**
     * Removes an item from this collection
     *
     * @param child The object to remove from this collection
     * @return true iff the remove operation was performed
     */
    @Override
    public boolean remove(UsageCalculationTypeRequestType child) {
        return safeRemove(child);
    }

    /**
     * Removes an item from this collection
     *
     * @param childId The ID of the UsageCalculationTypeRequestType to remove from this collection
     * @return true iff the remove operation was performed
     */
    @Override
    public boolean remove(UsageCalculationTypeRequestType_Id childId) {
        // The ID is resolved to its entity first, because removal works on the entity and not on
        // the key.
        return remove((UsageCalculationTypeRequestType) childId.getEntity());
    }

    /**
     * Accepts any EntityId; one that does not resolve to a UsageCalculationTypeRequestType fails
     * the cast.
     */
    public boolean remove(EntityId anId) {
        return remove((UsageCalculationTypeRequestType) anId.getEntity());
    }

    @Override
    public UsageCalculationTypeRequestType_DTO newChildDTO() {
        // The DTO is created through the current session, so a session must be active when this is
        // called.
        return (UsageCalculationTypeRequestType_DTO) SessionHolder.getSession().createDTO(UsageCalculationTypeRequestType.class);
    }
}
