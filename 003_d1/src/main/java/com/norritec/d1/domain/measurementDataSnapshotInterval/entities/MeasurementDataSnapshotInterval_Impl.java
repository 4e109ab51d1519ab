/*
 * Concrete subclass of MeasurementDataSnapshotInterval_Gen that adds no members, so every method
 * comes unchanged from that base.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

public class MeasurementDataSnapshotInterval_Impl extends MeasurementDataSnapshotInterval_Gen {

}
