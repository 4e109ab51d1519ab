/*
 * Concrete maintenance class; all its behaviour comes unchanged from
 * MeasurementDataSnapshotScalarMaintenance_Gen.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

public class MeasurementDataSnapshotScalarMaintenance extends MeasurementDataSnapshotScalarMaintenance_Gen {

}
