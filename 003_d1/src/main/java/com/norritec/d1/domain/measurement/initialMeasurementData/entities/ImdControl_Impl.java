/*
 * Concrete ImdControl entity class; it adds nothing, so it behaves exactly as ImdControl_Gen.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

public class ImdControl_Impl extends ImdControl_Gen {
}
