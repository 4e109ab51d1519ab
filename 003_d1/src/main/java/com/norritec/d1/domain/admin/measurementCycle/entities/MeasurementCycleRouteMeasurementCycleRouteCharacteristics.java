/*
 * Declares the collection operations for the characteristics owned by one measurement cycle route:
 * creating a blank child DTO, adding a child either from a DTO plus its key parts or as an
 * existing entity, and removing a child by entity or by id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * List of a measurement cycle route's characteristics; each child's id includes the owning measurement cycle route.
 */
public interface MeasurementCycleRouteMeasurementCycleRouteCharacteristics
        extends SimpleEntityList<MeasurementCycleRouteCharacteristic> {
    /**
     * Returns the route whose id forms the first part of every child's key.
     */
    public MeasurementCycleRoute getOwner();

    public MeasurementCycleRouteCharacteristic_DTO newChildDTO();

    /**
     * The owner part of the new key comes from getOwner; callers supply only the characteristic
     * type and sequence.
     */
    public MeasurementCycleRouteCharacteristic add(MeasurementCycleRouteCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    public boolean add(MeasurementCycleRouteCharacteristic theEntity);

    public boolean remove(MeasurementCycleRouteCharacteristic theEntity);

    public boolean remove(MeasurementCycleRouteCharacteristic_Id id);
}
