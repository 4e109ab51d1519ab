/*
 * Concrete VeeException entity class that adds nothing to VeeException_Gen.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class VeeException_Impl extends 
	VeeException_Gen {

}
