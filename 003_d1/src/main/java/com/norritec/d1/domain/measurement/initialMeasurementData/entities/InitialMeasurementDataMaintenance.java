/*
 * Empty subclass; it inherits all behavior from InitialMeasurementDataMaintenance_Gen.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class InitialMeasurementDataMaintenance extends InitialMeasurementDataMaintenance_Gen {
}
