/*
 * Keeps the characteristic children of one D1RegistrationPoint as an entity list over the given
 * set. The DTO-based add overloads build each child's composite id from the owning registration
 * point's id plus a characteristic type and an effective date. They then turn the DTO into an
 * entity and hand it to the list. Removal by id resolves the entity first. newChildDTO asks the
 * current session for an empty DTO to fill before adding.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * List implementation for classes with children that implement 'D1RegistrationPointCharacteristic'.
 * 
 */
public class D1RegistrationPointCharacteristics_Gen extends AbstractEntityList<D1RegistrationPointCharacteristic> implements D1RegistrationPointCharacteristics {

    public D1RegistrationPointCharacteristics_Gen(BusinessEntity owner, Set<D1RegistrationPointCharacteristic> theSet) {
        super(owner, theSet);
    }

    @Override
    public D1RegistrationPoint getOwner() {
        return (D1RegistrationPoint) getAbstractOwner();
    }

    @Override
    public D1RegistrationPointCharacteristic add(D1RegistrationPointCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeIdParam, Date effectiveDateParam) {
        D1RegistrationPointCharacteristic_Id childId = new D1RegistrationPointCharacteristic_Id(getOwner().getId(), characteristicTypeIdParam, effectiveDateParam);
        // The id is placed on the DTO before newEntity, so the child is created already keyed to
        // this list's owner.
        childDTO.setId(childId);
        D1RegistrationPointCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public D1RegistrationPointCharacteristic add(DataTransferObject dto) {
        D1RegistrationPointCharacteristic_DTO childDTO = (D1RegistrationPointCharacteristic_DTO) dto;
        D1RegistrationPointCharacteristic_Id passedChildId = childDTO.getId();
        // Only the type and date are taken from the DTO's own id, and its owner part is replaced
        // by this list's owner. For example, a DTO keyed to another registration point with type T
        // and date D becomes a child of this owner with T and D. A DTO with no id passes null for
        // both.
        return add(childDTO, (passedChildId == null ? null : passedChildId.getCharacteristicTypeId()), (passedChildId == null ? null : passedChildId.getEffectiveDate()));
    }

    @Override
    public boolean add(D1RegistrationPointCharacteristic child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(D1RegistrationPointCharacteristic child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(D1RegistrationPointCharacteristic_Id childId) {
        return remove((D1RegistrationPointCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((D1RegistrationPointCharacteristic) anId.getEntity());
    }

    @Override
    public D1RegistrationPointCharacteristic_DTO newChildDTO() {
        return (D1RegistrationPointCharacteristic_DTO) SessionHolder.getSession().createDTO(D1RegistrationPointCharacteristic.class);
    }
}
