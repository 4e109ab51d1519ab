/*
 * Declares the operations on a measurement cycle's characteristic children: reading the owning
 * cycle, creating a blank child DTO, and adding or removing a child by entity or by id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of a measurement cycle's characteristics; each child's id includes the owning measurement cycle.
 */
public interface MeasurementCycleMeasurementCycleCharacteristics
        extends SimpleEntityList<MeasurementCycleCharacteristic> {
    public MeasurementCycle getOwner();

    public MeasurementCycleCharacteristic_DTO newChildDTO();

    /**
     * The characteristic type id and the sequence, together with the owner's id, form the child's
     * composite id.
     */
    public MeasurementCycleCharacteristic add(MeasurementCycleCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    public boolean add(MeasurementCycleCharacteristic theEntity);

    public boolean remove(MeasurementCycleCharacteristic theEntity);

    public boolean remove(MeasurementCycleCharacteristic_Id id);
}
