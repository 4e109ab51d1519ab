/*
 * Concrete route entity class adding nothing to MeasurementCycleRoute_Gen.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleRoute_Impl
  extends MeasurementCycleRoute_Gen
{}
