/*
 * Concrete entity class that adds nothing to MeasuringComponentLog_Gen.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

public class MeasuringComponentLog_Impl extends MeasuringComponentLog_Gen {

}
