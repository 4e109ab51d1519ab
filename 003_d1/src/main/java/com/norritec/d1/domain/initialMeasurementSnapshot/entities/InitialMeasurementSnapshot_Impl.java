package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

/**
 * Implementation of the Initial Measurement Snapshot entity.
 */
public class InitialMeasurementSnapshot_Impl extends InitialMeasurementSnapshot_Gen {
}
