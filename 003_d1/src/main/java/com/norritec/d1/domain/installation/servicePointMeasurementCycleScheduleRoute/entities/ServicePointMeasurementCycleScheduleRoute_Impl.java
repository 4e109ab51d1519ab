/*
 * Concrete entity class that adds no members and inherits everything from its parent.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

public class ServicePointMeasurementCycleScheduleRoute_Impl
		extends
			ServicePointMeasurementCycleScheduleRoute_Gen {

}
