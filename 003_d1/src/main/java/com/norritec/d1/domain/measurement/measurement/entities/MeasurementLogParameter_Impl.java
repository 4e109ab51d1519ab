/*
 * Adds no members between MeasurementLogParameter_Gen and MeasurementLogParameter_Per.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

public class MeasurementLogParameter_Impl extends MeasurementLogParameter_Gen{
}
