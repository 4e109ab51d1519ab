package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

/**
 * Implementation class for business entity InitialMeasurementDataCharacteristic.
 * 
 */
public class InitialMeasurementDataCharacteristic_Impl extends InitialMeasurementDataCharacteristic_Gen {
}
