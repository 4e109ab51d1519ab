/*
 * Keeps the characteristic child entities of one DynamicOptionType as a typed list over the shared
 * entity-list base. Adding from a DTO gives the child a composite id (the owner's id, a
 * characteristic type id and a sequence), writes that id into the DTO, builds the entity from it
 * and stores it through safeAdd. The generic DTO overload takes the type and sequence from any id
 * the DTO already carries. Removal by id first resolves the id to its entity and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DynamicOptionTypeCharacteristics_Gen extends AbstractEntityList<DynamicOptionTypeCharacteristic> implements DynamicOptionTypeCharacteristics {

    public DynamicOptionTypeCharacteristics_Gen(BusinessEntity owner, Set<DynamicOptionTypeCharacteristic> theSet) {
        super(owner, theSet);
    }

    @Override
    public DynamicOptionType getOwner() {
        // The cast throws ClassCastException unless the owner passed to the constructor is a
        // DynamicOptionType.
        return (DynamicOptionType) getAbstractOwner();
    }

    @Override
    public DynamicOptionTypeCharacteristic add(DynamicOptionTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        DynamicOptionTypeCharacteristic_Id thisChildId = new DynamicOptionTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        // This replaces any id the DTO already held, so the entity built next carries this
        // composite id.
        childDTO.setId(thisChildId);
        DynamicOptionTypeCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public DynamicOptionTypeCharacteristic add(DataTransferObject dto) {
        DynamicOptionTypeCharacteristic_DTO childDTO = (DynamicOptionTypeCharacteristic_DTO) dto;
        DynamicOptionTypeCharacteristic_Id passedChildId = childDTO.getId();
        // A DTO with no id yields null for both the characteristic type and the sequence, and
        // these nulls still go into the new composite id.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(), (passedChildId == null) ? null : passedChildId.getSequence());
    }

    @Override
    public boolean add(DynamicOptionTypeCharacteristic child) {
        return safeAdd(child);
    }

    @Override
    public boolean remove(DynamicOptionTypeCharacteristic child) {
        return safeRemove(child);
    }

    @Override
    public boolean remove(DynamicOptionTypeCharacteristic_Id childId) {
        // The id is turned into its entity first, so removal runs through the same safeRemove path
        // as removing an entity.
        return remove((DynamicOptionTypeCharacteristic) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((DynamicOptionTypeCharacteristic) anId.getEntity());
    }

    @Override
    public DynamicOptionTypeCharacteristic_DTO newChildDTO() {
        // The DTO comes from the session bound to the current thread, so a session must exist when
        // this is called.
        return (DynamicOptionTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(DynamicOptionTypeCharacteristic.class);
    }
}
