package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * <p>
 * UsageGroupCharacteristics represents an in-memory SimpleEntityList of UsageGroupCharacteristic.
 */
public class UsageGroupCharacteristics_Gen extends AbstractEntityList<UsageGroupCharacteristic> implements
        UsageGroupCharacteristics {

    public UsageGroupCharacteristics_Gen(BusinessEntity owner, Set<UsageGroupCharacteristic> theSet) {
        super(owner, theSet);
    }

    public UsageGroup getOwner() {
        return (UsageGroup) getAbstractOwner();
    }

    /**
     * <p>
     * Add the entity directly referred to by the given key to the set.
     */
    public UsageGroupCharacteristic add(UsageGroupCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
        // The key always takes the owner's current id, so the owner must have one before children
        // are added by key.
        UsageGroupCharacteristic_Id childId = new UsageGroupCharacteristic_Id(getOwner().getId(), characteristicTypeId,
                sequence);
        // Any id already set on childDTO is replaced by the key built here.
        childDTO.setId(childId);
        UsageGroupCharacteristic child = childDTO.newEntity();
        add(child);

        return child;
    }

    /**
     * <p>
     * Add the entity referenced by the DTO to the set.
     */
    public UsageGroupCharacteristic add(DataTransferObject dto) {
        UsageGroupCharacteristic_DTO childDTO = (UsageGroupCharacteristic_DTO) dto;
        UsageGroupCharacteristic_Id passedChildId = childDTO.getId();

        // When the DTO has no id, null is passed for the type and sequence, but the owner part is
        // still filled in.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
                (passedChildId == null) ? null : passedChildId.getSequence());
    }

    /**
     * <p>
     * Add the given entity to the set.
     */
    public boolean add(UsageGroupCharacteristic child) {
        // The result comes straight from safeAdd, so false is reported rather than thrown.
        return safeAdd(child);
    }

    /**
     * <p>
     * Remove the given entity from the set.
     */
    public boolean remove(UsageGroupCharacteristic child) {
        return safeRemove(child);
    }

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(UsageGroupCharacteristic_Id childId) {
        // The key is resolved to its entity first, and that entity instance is then removed
        // through safeRemove.
        return remove((UsageGroupCharacteristic) childId.getEntity());
    }

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(EntityId anId) {
        return remove((UsageGroupCharacteristic) anId.getEntity());
    }

    /**
     * <p>
     * Get a DTO so that it can be used to modify the set of elements.
     */
    public UsageGroupCharacteristic_DTO newChildDTO() {
        // The DTO is created by the session current on this thread.
        return (UsageGroupCharacteristic_DTO) SessionHolder.getSession().createDTO(UsageGroupCharacteristic.class);
    }
}
