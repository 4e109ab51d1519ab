/*
 * Concrete route business object link entity, inheriting all behaviour from its generated base
 * class.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleMeasurementCycleRouteBO_Impl extends MeasurementCycleMeasurementCycleRouteBO_Gen {
}
