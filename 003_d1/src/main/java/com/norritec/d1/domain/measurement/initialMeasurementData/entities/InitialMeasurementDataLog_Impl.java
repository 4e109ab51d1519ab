/*
 * Concrete log entity class that adds nothing to what it inherits.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class InitialMeasurementDataLog_Impl extends InitialMeasurementDataLog_Gen {

   
}
