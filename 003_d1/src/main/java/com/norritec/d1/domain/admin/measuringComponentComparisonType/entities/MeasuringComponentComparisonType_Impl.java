package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

/*
 * Entity: Measuring Component Comparison Type
 */
public class MeasuringComponentComparisonType_Impl extends MeasuringComponentComparisonType_Gen {
}
