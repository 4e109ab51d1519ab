/*
 * Facility-owned list backed by the given set; every add and remove ends in the base's `safeAdd`
 * or `safeRemove`. DTO adds build the child's key from the owner's id and an identifier type,
 * store that key on the DTO, create the entity from it and add that entity.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;

import java.util.Set;

public class FacilityIdentifiers_Gen extends AbstractEntityList<FacilityIdentifier> implements FacilityIdentifiers {

    public FacilityIdentifiers_Gen(BusinessEntity owner, Set<FacilityIdentifier> theSet) {
        super(owner, theSet);
    }

    public Facility getOwner() {
        return(Facility)getAbstractOwner();
    }

    /**
     * Add a child to the list
     */
    public FacilityIdentifier add(FacilityIdentifier_DTO childDTO, FacilityIdentifierTypeLookup facilityIdentifierType) {
        // For owner facility id F and type T the key is (F, T); any id already on the DTO is
        // replaced.
        FacilityIdentifier_Id childId = new FacilityIdentifier_Id(getOwner().getId(), facilityIdentifierType);
        childDTO.setId(childId);
        FacilityIdentifier child = childDTO.newEntity();
        // The boolean from add is not checked; the new child is returned either way.
        add(child);
        return child;
    }

    /**
     * Add a child to the list
     */
    public FacilityIdentifier add(DataTransferObject dto) {
        FacilityIdentifier_DTO childDTO = (FacilityIdentifier_DTO)dto;
        FacilityIdentifier_Id passedChildId = childDTO.getId();
        // Only the type is kept from the passed id, and its facility part is replaced by the
        // owner's; with no id the type passed on is null.
        return add(childDTO, passedChildId == null ? null : passedChildId.getFacilityIdentifierType());
    }

    /**
     * Add a child to the list
     */
    public boolean add(FacilityIdentifier child) {
        return safeAdd(child);
    }

    /**
     * Remove a child from the list
     */
    public boolean remove(FacilityIdentifier child) {
        return safeRemove(child);
    }

    /**
     * Remove a child from the list
     */
    public boolean remove(FacilityIdentifier_Id childId) {
        // Resolves the id to its entity, then removes along the entity path.
        return remove((FacilityIdentifier)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((FacilityIdentifier)anId.getEntity());
    }

    public FacilityIdentifier_DTO newChildDTO() {
        // The DTO is created through the current session rather than with `new`.
        return(FacilityIdentifier_DTO)SessionHolder.getSession().createDTO(FacilityIdentifier.class);
    }
}
