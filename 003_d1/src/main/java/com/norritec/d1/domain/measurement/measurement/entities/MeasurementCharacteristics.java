/*
 * Child-list contract for the characteristics owned by one measurement. It adds ways to get the
 * owner, create an empty child DTO, and add a child built from a DTO plus the characteristic type
 * and sequence that complete its key.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface MeasurementCharacteristics extends SimpleEntityList<MeasurementCharacteristic> {
    Measurement getOwner();

    MeasurementCharacteristic_DTO newChildDTO();

    MeasurementCharacteristic add(MeasurementCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    boolean add(MeasurementCharacteristic child);

    boolean remove(MeasurementCharacteristic child);

    boolean remove(MeasurementCharacteristic_Id childId);
}
