package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * @generated
 */
public interface MeasuringComponentTypeCharacteristics extends SimpleEntityList<MeasuringComponentTypeCharacteristic>{

    /**
     * @return MeasuringComponentType
     * @generated
     */
    public MeasuringComponentType getOwner();

    /**
     * @return MeasuringComponentTypeCharacteristic_DTO
     * @generated
     */
    public MeasuringComponentTypeCharacteristic_DTO newChildDTO();

    /**
     * @param childDTO
     * @param characteristicTypeId
     * @param sequence
     * @return MeasuringComponentTypeCharacteristic
     * @generated
     */
    public MeasuringComponentTypeCharacteristic add(
       MeasuringComponentTypeCharacteristic_DTO childDTO,
       CharacteristicType_Id characteristicTypeId, java.math.BigInteger sequence);

    /**
     * @param child
     * @return boolean
     * @generated
     */
    public boolean add(MeasuringComponentTypeCharacteristic child);
    /**
     * @param child
     * @return boolean
     * @generated
     */
    public boolean remove(MeasuringComponentTypeCharacteristic child);
    /**
     * @param childId
     * @return boolean
     * @generated
     */
    public boolean remove(MeasuringComponentTypeCharacteristic_Id childId);

}
