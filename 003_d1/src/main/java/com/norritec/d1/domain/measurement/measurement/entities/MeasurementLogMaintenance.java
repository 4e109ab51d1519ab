package com.norritec.d1.domain.measurement.measurement.entities;

/**
 * Maintenance object for Measurement Log.
 */


public class MeasurementLogMaintenance extends MeasurementLogMaintenance_Gen {

}
