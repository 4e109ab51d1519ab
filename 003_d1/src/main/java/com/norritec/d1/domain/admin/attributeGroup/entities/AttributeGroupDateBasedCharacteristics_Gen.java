/*
 * List of an attribute group's date-based characteristics, backed by the Set passed to
 * AbstractEntityList. Every DTO-based add goes through add(childDTO, type, date), which builds the
 * composite key from the owner's id, creates the entity from the DTO and passes it to add(child),
 * which calls safeAdd. Removal by id first resolves the entity, then calls safeRemove.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * implementation supporting add/remove operations for
 * dateBasedCharacteristics collection. typically
 * accessed via AttributeGroup
 *
 */
public class AttributeGroupDateBasedCharacteristics_Gen extends AbstractEntityList<AttributeGroupDateBasedCharacteristic>
        implements AttributeGroupDateBasedCharacteristics {

    public AttributeGroupDateBasedCharacteristics_Gen(BusinessEntity owner, Set<AttributeGroupDateBasedCharacteristic> theSet) {
        super(owner, theSet);
    }

    @Override
    public AttributeGroup getOwner() {
        return (AttributeGroup) getAbstractOwner();
    }

    @Override
    public AttributeGroupDateBasedCharacteristic add(AttributeGroupDateBasedCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
        // The owner's id supplies the group part of the key; for owner G, type T and date D the
        // child id becomes (G, T, D), whatever id the DTO held before.
        AttributeGroupDateBasedCharacteristic_Id childId = new AttributeGroupDateBasedCharacteristic_Id(getOwner().getId(),
                characteristicTypeId, effectiveDate);
        childDTO.setId(childId);
        AttributeGroupDateBasedCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public AttributeGroupDateBasedCharacteristic add(DataTransferObject dto) {
        AttributeGroupDateBasedCharacteristic_DTO childDTO = (AttributeGroupDateBasedCharacteristic_DTO) dto;
        AttributeGroupDateBasedCharacteristic_Id passedChildId = childDTO.getId();
        // When the DTO has no id, both type and date are passed as null, so the built key holds
        // only the owner's id.
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
                passedChildId == null ? null : passedChildId.getEffectiveDate());
    }

    @Override
    public boolean add(AttributeGroupDateBasedCharacteristic child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(AttributeGroupDateBasedCharacteristic child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(AttributeGroupDateBasedCharacteristic_Id childId) {
        // The id is resolved to its entity and removed through the entity overload, so both
        // removal routes end in safeRemove.
        return remove((AttributeGroupDateBasedCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((AttributeGroupDateBasedCharacteristic) anId.getEntity());
    }

    @Override
    public AttributeGroupDateBasedCharacteristic_DTO newChildDTO() {
        // The new DTO is created by the session currently held in SessionHolder.
        return (AttributeGroupDateBasedCharacteristic_DTO) SessionHolder
                .getSession().createDTO(AttributeGroupDateBasedCharacteristic.class);
    }

}
