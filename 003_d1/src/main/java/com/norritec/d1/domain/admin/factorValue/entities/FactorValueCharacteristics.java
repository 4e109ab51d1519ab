package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * This represents a List of Factor Value Characteristic Entities
 */
public interface FactorValueCharacteristics extends SimpleEntityList<FactorValueCharacteristic> {

    /**
     * This method returns the owner of the List
     */
    public FactorValue getOwner();

    /**
     * This method creates a new child DTO
     */
    public FactorValueCharacteristic_DTO newChildDTO();

    /**
     * This method adds a new FactorValueCharacteristic instance to the list
     */
    public FactorValueCharacteristic add(FactorValueCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId);

    /**
     * This method adds a new child of type FactorValueCharacteristic_Per to the list
     */
    public boolean add(FactorValueCharacteristic child);

    /**
     * This method removes the object FactorValueCharacteristic_Per from the list
     */
    public boolean remove(FactorValueCharacteristic child);

    /**
     * This method removes the object based on the passed id FactorValueCharacteristic_Id
     */
    public boolean remove(FactorValueCharacteristic_Id childId);

}
