package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

/**
 * Custom persistence implementation for InitialMeasurementDataLogParameter.
 * To modify edit this class; The gen class is regenerated!
 */
public class InitialMeasurementDataLogParameter_Impl
 extends InitialMeasurementDataLogParameter_Gen {
}
