/*
 * Concrete entity class that inherits every member from the _Gen base unchanged.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class VeeExceptionCharacteristic_Impl
	extends VeeExceptionCharacteristic_Gen {
}
