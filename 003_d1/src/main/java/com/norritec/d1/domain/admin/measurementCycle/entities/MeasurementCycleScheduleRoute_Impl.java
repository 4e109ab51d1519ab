/*
 * Empty subclass of MeasurementCycleScheduleRoute_Gen that MeasurementCycleScheduleRoute_Per
 * extends, so members added here reach the persisted entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleScheduleRoute_Impl extends MeasurementCycleScheduleRoute_Gen {

}
