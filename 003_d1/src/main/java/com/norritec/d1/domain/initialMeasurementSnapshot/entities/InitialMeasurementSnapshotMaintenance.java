/*
 * Concrete maintenance class that adds nothing to its generated base.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

public class InitialMeasurementSnapshotMaintenance extends InitialMeasurementSnapshotMaintenance_Gen {
}
