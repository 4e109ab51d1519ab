/*
 * Holds the characteristics of one settlement unit as a list backed by a set and tied to an owning
 * entity. Children are added from DTOs, each keyed by the owner's id plus a characteristic type id
 * and a sequence, or added and removed as entities through the base list's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * 
 * List of Settlement Unit characteristics
 * 
 */
public class SettlementUnitCharacteristics_Gen extends AbstractEntityList<SettlementUnitCharacteristic>
        implements
            SettlementUnitCharacteristics {
 
    public SettlementUnitCharacteristics_Gen(BusinessEntity owner, Set<SettlementUnitCharacteristic> theSet) {
        super(owner, theSet);
    }

    public SettlementUnit getOwner() {

        // The cast assumes the owner passed to the constructor is a SettlementUnit; any other
        // owner fails here with a ClassCastException.
        return (SettlementUnit) getAbstractOwner();
    }

    public SettlementUnitCharacteristic add(SettlementUnitCharacteristic_DTO dto,
            CharacteristicType_Id characteristicTypeId,
            BigInteger sequence) {
        // The settlement unit part of the key always comes from this list's owner, so whatever
        // unit the DTO's id named is replaced.
        SettlementUnitCharacteristic_Id id = new SettlementUnitCharacteristic_Id(
                getOwner().getId(),
                characteristicTypeId,
                sequence);
        dto.setId(id);
        // The entity is built only after the id is set on the DTO, so it carries the composed key
        // when added.
        SettlementUnitCharacteristic child = dto.newEntity();
        add(child);
        return child;
    }

    public SettlementUnitCharacteristic add(DataTransferObject dto) {
        SettlementUnitCharacteristic_DTO passedChildDTO = (SettlementUnitCharacteristic_DTO) dto;
        SettlementUnitCharacteristic_Id passedChildId = passedChildDTO.getId();
        // With no id on the DTO, null type id and null sequence are passed into the new key.
        return add(
                passedChildDTO,
                passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
                passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(SettlementUnitCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(SettlementUnitCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(SettlementUnitCharacteristic_Id childId) {
        // The child is loaded from its id first, then removed as an entity.
        return remove((SettlementUnitCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((SettlementUnitCharacteristic) anId.getEntity());
    }

    public SettlementUnitCharacteristic_DTO newChildDTO() {
        // The new DTO comes from the current session's factory and is not yet linked to this list.
        return (SettlementUnitCharacteristic_DTO) SessionHolder.getSession().createDTO(SettlementUnitCharacteristic.class);
    } 

}
