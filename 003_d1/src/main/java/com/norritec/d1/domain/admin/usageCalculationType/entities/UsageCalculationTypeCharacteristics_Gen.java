/*
 * Keeps the characteristics owned by one usage calculation type as a typed entity list. Additions
 * go through a child DTO: its id is built from the owner's id plus a characteristic type and a
 * sequence, the DTO then creates the entity, and that entity is put in the list. Removals accept
 * an entity, its typed id or a generic id, and each form is resolved to the entity before reaching
 * safeRemove. newChildDTO asks the current session for a blank DTO to fill before adding.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageCalculationTypeCharacteristics_Gen extends AbstractEntityList<UsageCalculationTypeCharacteristic> implements
        UsageCalculationTypeCharacteristics {
    public UsageCalculationTypeCharacteristics_Gen(BusinessEntity owner, Set<UsageCalculationTypeCharacteristic> theSet) {
        super(owner, theSet);
    }

    /**
     * The cast only succeeds when the owner given to the constructor is a UsageCalculationType;
     * any other owner throws ClassCastException here and in both add-by-DTO paths.
     */
    public UsageCalculationType getOwner() {
        return (UsageCalculationType) getAbstractOwner();
    }

    /**
     * Any id already on the DTO is replaced. The id must be set before newEntity so that the
     * entity is created with it. The child is returned even when the list add reports false.
     */
    public UsageCalculationTypeCharacteristic add(UsageCalculationTypeCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        UsageCalculationTypeCharacteristic_Id childId = new UsageCalculationTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
        childDTO.setId(childId);
        UsageCalculationTypeCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * When the DTO carries no id, both the characteristic type and the sequence become null, but
     * the owner id is still used for the new key.
     */
    public UsageCalculationTypeCharacteristic add(DataTransferObject dto) {
        UsageCalculationTypeCharacteristic_DTO childDTO = (UsageCalculationTypeCharacteristic_DTO) dto;
        UsageCalculationTypeCharacteristic_Id passedChildId = childDTO.getId();
        return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(UsageCalculationTypeCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(UsageCalculationTypeCharacteristic child) {
        return safeRemove(child);
    }

    /**
     * The id is turned back into its entity through getEntity, and removal then follows the entity
     * path.
     */
    public boolean remove(UsageCalculationTypeCharacteristic_Id childId) {
        return remove(childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageCalculationTypeCharacteristic) anId.getEntity());
    }

    @SuppressWarnings("unchecked")
    public UsageCalculationTypeCharacteristic_DTO newChildDTO() {
        return (UsageCalculationTypeCharacteristic_DTO) SessionHolder.getSession().createDTO(UsageCalculationTypeCharacteristic.class);
    }
}
