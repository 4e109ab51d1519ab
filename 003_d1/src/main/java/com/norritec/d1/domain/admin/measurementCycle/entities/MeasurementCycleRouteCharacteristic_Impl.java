package com.norritec.d1.domain.admin.measurementCycle.entities;

/**
 * The implementation for a business entity.
 * <p>
 * This class extends the generated abstract class MeasurementCycleRouteCharacteristic_Gen.
 * Use this class to add business methods or to override existing generated business logic.
 */
public class MeasurementCycleRouteCharacteristic_Impl
    extends MeasurementCycleRouteCharacteristic_Gen {

}
