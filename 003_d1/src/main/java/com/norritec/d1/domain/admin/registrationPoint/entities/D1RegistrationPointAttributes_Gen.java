/*
 * Typed list of a registration point's attribute children, backed by a set supplied by the
 * creator, with storage rules delegated to the base list's safeAdd and safeRemove. Adding from a
 * DTO builds the child's composite id from the owner's id plus the given characteristic type and
 * sequence, then creates the entity from the DTO and adds it. Removing by id loads the entity
 * first. newChildDTO asks the current session for an empty DTO to fill before adding.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class D1RegistrationPointAttributes_Gen extends AbstractEntityList<D1RegistrationPointAttribute> implements D1RegistrationPointAttributes {
    /**
     * Creates the list for the given owner, backed by the given set.
     */
    public D1RegistrationPointAttributes_Gen(BusinessEntity owner, Set<D1RegistrationPointAttribute> theSet) {
        super(owner, theSet);
    }

    /**
     * Returns the owning entity.
     */
    public D1RegistrationPoint getOwner() {
        return (D1RegistrationPoint)getAbstractOwner();
    }

    public D1RegistrationPointAttribute add(D1RegistrationPointAttribute_DTO childDTO,
        CharacteristicType_Id characteristicTypeId,
        BigInteger sequence) {
        // The registration point part of the id always comes from this list's owner, so a DTO
        // whose id names another point is re-keyed to this owner.
        D1RegistrationPointAttribute_Id childId = new D1RegistrationPointAttribute_Id(getOwner().getId(),
            characteristicTypeId,
            sequence);
        // The caller's DTO is changed in place and ends up holding the new id.
        childDTO.setId(childId);
        D1RegistrationPointAttribute child = childDTO.newEntity();
        add(child);

        return child;
    }

    public D1RegistrationPointAttribute add(DataTransferObject dto) {
        D1RegistrationPointAttribute_DTO childDTO = (D1RegistrationPointAttribute_DTO)dto;
        // A DTO with no id passes a null type and a null sequence on to the three-argument add.
        D1RegistrationPointAttribute_Id passedChildId = childDTO.getId();
        return add(childDTO,
            (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
            (passedChildId == null) ? null : passedChildId.getSequence());
    }

    public boolean add(D1RegistrationPointAttribute child) {
        return safeAdd(child);
    }

    public boolean remove(D1RegistrationPointAttribute child) {
        return safeRemove(child);
    }

    public boolean remove(D1RegistrationPointAttribute_Id childId) {
        // Loads the child through its id before removing it; the result is whatever safeRemove
        // reports for that entity.
        return remove((D1RegistrationPointAttribute)childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((D1RegistrationPointAttribute)anId.getEntity());
    }

    /**
     * Creates a new D1RegistrationPointAttribute_DTO
     */
    public D1RegistrationPointAttribute_DTO newChildDTO() {
        return (D1RegistrationPointAttribute_DTO)SessionHolder.getSession().createDTO(D1RegistrationPointAttribute.class);
    }
}
