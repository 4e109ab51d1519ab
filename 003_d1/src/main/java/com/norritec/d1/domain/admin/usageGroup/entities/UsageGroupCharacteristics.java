package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Child keys combine the owner's id with a characteristic type and a sequence. The keyed add takes
 * only those last two parts.
 */
public interface UsageGroupCharacteristics extends SimpleEntityList<UsageGroupCharacteristic> {
    /**
     * This gives access to 'my' owner, who implements UsageGroup
     */
    public UsageGroup getOwner();

    /**
     * <p>
     * Get a DTO so that it can be used to modify the set of elements.
     */
    public UsageGroupCharacteristic_DTO newChildDTO();

    /**
     * <p>
     * Add the entity directly referred to by the given key to the set.
     */
    public UsageGroupCharacteristic add(UsageGroupCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    /**
     * <p>
     * Add the given entity to the set.
     */
    public boolean add(UsageGroupCharacteristic child);

    /**
     * <p>
     * Remove the given entity from the set.
     */
    public boolean remove(UsageGroupCharacteristic child);

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(UsageGroupCharacteristic_Id childId);
}
