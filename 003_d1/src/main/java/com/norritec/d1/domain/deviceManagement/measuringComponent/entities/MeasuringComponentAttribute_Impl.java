/*
 * Empty layer between MeasuringComponentAttribute_Gen and the persistent entity class that extends
 * it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

public class MeasuringComponentAttribute_Impl extends MeasuringComponentAttribute_Gen {
}
