package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

/**
 * Implementation of the MeasurementDataSnapshotScalar business entity. Its behaviors are
 * inherited from MeasurementDataSnapshotScalar_Gen.
 * 
 */
public class MeasurementDataSnapshotScalar_Impl extends MeasurementDataSnapshotScalar_Gen {
}
