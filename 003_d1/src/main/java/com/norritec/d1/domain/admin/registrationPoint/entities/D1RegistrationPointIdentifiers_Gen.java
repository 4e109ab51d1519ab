/*
 * Keeps the identifier children of one D1RegistrationPoint as an entity list over the given set. A
 * DTO becomes a child by keying it to the owner's id and an id type code, creating the entity from
 * the DTO, and adding that entity. Removal by key first resolves the entity. newChildDTO asks the
 * current session for an empty DTO.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class D1RegistrationPointIdentifiers_Gen extends AbstractEntityList<D1RegistrationPointIdentifier> implements D1RegistrationPointIdentifiers {

    public D1RegistrationPointIdentifiers_Gen(BusinessEntity owner, Set<D1RegistrationPointIdentifier> theSet) {
        super(owner, theSet);
    }

    @Override
    public D1RegistrationPoint getOwner() {
        return (D1RegistrationPoint) getAbstractOwner();
    }

    @Override
    public D1RegistrationPointIdentifier add(D1RegistrationPointIdentifier_DTO childDTO, String registrationPointIDTypeIdParam) {
        D1RegistrationPointIdentifier_Id childId = new D1RegistrationPointIdentifier_Id(getOwner().getId(), registrationPointIDTypeIdParam);
        // The key is placed on the DTO before newEntity, so the child is created keyed to this
        // list's owner.
        childDTO.setId(childId);
        D1RegistrationPointIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public D1RegistrationPointIdentifier add(DataTransferObject dto) {
        D1RegistrationPointIdentifier_DTO childDTO = (D1RegistrationPointIdentifier_DTO) dto;
        D1RegistrationPointIdentifier_Id passedChildId = childDTO.getId();
        // Only the type code is kept from a passed id, and its parent part is replaced by this
        // owner. With no id, the code passed on is null.
        return add(childDTO, (passedChildId == null ? null : passedChildId.getRegistrationPointIDType()));
    }

    @Override
    public boolean add(D1RegistrationPointIdentifier child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(D1RegistrationPointIdentifier child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(D1RegistrationPointIdentifier_Id childId) {
        return remove((D1RegistrationPointIdentifier) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((D1RegistrationPointIdentifier) anId.getEntity());
    }

    @Override
    public D1RegistrationPointIdentifier_DTO newChildDTO() {
        return (D1RegistrationPointIdentifier_DTO) SessionHolder.getSession().createDTO(D1RegistrationPointIdentifier.class);
    }
}
