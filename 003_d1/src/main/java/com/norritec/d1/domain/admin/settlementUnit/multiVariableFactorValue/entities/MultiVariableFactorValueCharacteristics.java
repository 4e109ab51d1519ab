package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

/**
 * Collection of the MultiVariableFactorValueCharacteristic entities owned by a MultiVariableFactorValue.
 *
 */
public interface MultiVariableFactorValueCharacteristics extends com.norritec.base.api.SimpleEntityList<MultiVariableFactorValueCharacteristic> {
    MultiVariableFactorValue getOwner();
    MultiVariableFactorValueCharacteristic_DTO newChildDTO();

    /**
     * Creates a new instance of MultiVariableFactorValueCharacteristic with the given ID, and adds it to this list.
     * @param childDTO
     * @param sequence
    * @return The newly created <code>MultiVariableFactorValueCharacteristic</code>.
    */
    MultiVariableFactorValueCharacteristic add(MultiVariableFactorValueCharacteristic_DTO childDTO, java.math.BigInteger sequence);

    boolean add(MultiVariableFactorValueCharacteristic child);

    boolean remove(MultiVariableFactorValueCharacteristic child);

    /**
     * Loads the entity for the id before removing it.
     */
    boolean remove(MultiVariableFactorValueCharacteristic_Id childId);
}
