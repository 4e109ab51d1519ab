/*
 * Typed child list of routes owned by one measurement cycle schedule; a new route is keyed by the
 * owner plus a route string, and children are added or removed as entities or by key.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;

public interface MeasurementCycleScheduleMeasurementCycleScheduleRoutes
      extends SimpleEntityList<MeasurementCycleScheduleRoute> {
      MeasurementCycleSchedule getOwner();

	MeasurementCycleScheduleRoute_DTO newChildDTO();

	MeasurementCycleScheduleRoute add(MeasurementCycleScheduleRoute_DTO childDTO,
			String measurementCycleRoute	);

	boolean add(MeasurementCycleScheduleRoute child);

	boolean remove(MeasurementCycleScheduleRoute child);

	boolean remove(MeasurementCycleScheduleRoute_Id childId);

}
