/*
 * Defines an empty class, so everything it does comes from
 * ServicePointMeasurementCycleScheduleRouteMaintenance_Gen.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

public class ServicePointMeasurementCycleScheduleRouteMaintenance
  extends ServicePointMeasurementCycleScheduleRouteMaintenance_Gen
{
}
