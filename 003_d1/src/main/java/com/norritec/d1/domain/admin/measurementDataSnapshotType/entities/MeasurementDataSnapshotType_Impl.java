/*
 * Concrete entity class adding nothing to MeasurementDataSnapshotType_Gen.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

public class MeasurementDataSnapshotType_Impl extends MeasurementDataSnapshotType_Gen {
}
