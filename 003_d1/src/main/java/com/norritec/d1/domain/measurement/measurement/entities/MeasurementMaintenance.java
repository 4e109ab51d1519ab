/*
 * Concrete measurement maintenance type that inherits everything from MeasurementMaintenance_Gen.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

public class MeasurementMaintenance extends MeasurementMaintenance_Gen {
    public MeasurementMaintenance() {
    }
}
