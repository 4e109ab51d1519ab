/*
 * Empty concrete layer over the throwing base; the persistent subclass extends it.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleCharacteristic_Impl
    extends
      MeasurementCycleCharacteristic_Gen {

}
