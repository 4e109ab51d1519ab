/*
 * A concrete class that adds nothing to MeasuringComponentMaintenance_Gen.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

public class MeasuringComponentMaintenance extends MeasuringComponentMaintenance_Gen {

}
