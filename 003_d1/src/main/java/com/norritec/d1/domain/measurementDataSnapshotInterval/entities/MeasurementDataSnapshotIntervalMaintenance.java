/*
 * Inherits every hook and field constant of the generated base unchanged.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

public class MeasurementDataSnapshotIntervalMaintenance
        extends
        MeasurementDataSnapshotIntervalMaintenance_Gen {

}
