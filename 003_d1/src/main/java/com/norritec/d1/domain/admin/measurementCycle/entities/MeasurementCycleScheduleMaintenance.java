package com.norritec.d1.domain.admin.measurementCycle.entities;

/**
 * Measurement Cycle Schedule Maintenance.
 */
public class MeasurementCycleScheduleMaintenance extends MeasurementCycleScheduleMaintenance_Gen {
}
