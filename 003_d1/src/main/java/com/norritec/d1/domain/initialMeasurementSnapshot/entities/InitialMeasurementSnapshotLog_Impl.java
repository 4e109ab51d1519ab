package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

/**
 * class represents log entry for InitialMeasurementSnapshot entity.
 */
public class InitialMeasurementSnapshotLog_Impl extends InitialMeasurementSnapshotLog_Gen {
}
