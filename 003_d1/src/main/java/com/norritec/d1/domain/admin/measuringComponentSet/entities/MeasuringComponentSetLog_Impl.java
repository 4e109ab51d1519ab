/*
 * Concrete log entity class that inherits every member from MeasuringComponentSetLog_Gen.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

public class MeasuringComponentSetLog_Impl extends MeasuringComponentSetLog_Gen {

}
