package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * This holds the characteristics of one settlement unit. Each child's id carries its owner's
 * settlement unit id.
 */
public interface SettlementUnitCharacteristics extends SimpleEntityList<SettlementUnitCharacteristic> {

    SettlementUnit getOwner();

    /**
     * Use this DTO with add(dto, characteristicTypeId, sequence). The list supplies the settlement
     * unit part of the key.
     */
    SettlementUnitCharacteristic_DTO newChildDTO();

    /**
     * Creates a child object from the provided DTO and key values and adds that object to the list.
     * @param dto The supplied DTO from which this child object is created.
     * @return The child {@link SettlementUnitCharacteristic} derived from the DTO. 
     */
    SettlementUnitCharacteristic add(SettlementUnitCharacteristic_DTO dto,
            CharacteristicType_Id characteristicTypeId,
            BigInteger sequence);

    /**
     * Adds an existing child object to the list.
     * @param child The child to be added.
     * @return true if the add is successful.
     */
    boolean add(SettlementUnitCharacteristic child);

    /**
     * Removes a child from this list.
     * @param child The child to be removed.
     * @return true if the remove is successful.
     */
    boolean remove(SettlementUnitCharacteristic child);

    /**
     * Removes a child by id from this list.
     * @param childId the id of the child to be removed.
     * @return true if the remove is successful.
     */
    boolean remove(SettlementUnitCharacteristic_Id childId);

}
