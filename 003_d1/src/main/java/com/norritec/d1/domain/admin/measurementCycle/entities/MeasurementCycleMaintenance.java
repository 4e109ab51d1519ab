/*
 * Empty subclass; all behavior comes from MeasurementCycleMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleMaintenance extends MeasurementCycleMaintenance_Gen {
}
