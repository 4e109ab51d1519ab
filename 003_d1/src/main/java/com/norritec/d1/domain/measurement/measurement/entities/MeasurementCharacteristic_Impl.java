/*
 * Concrete measurement characteristic class adding nothing to MeasurementCharacteristic_Gen.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

public class MeasurementCharacteristic_Impl extends MeasurementCharacteristic_Gen {
}
