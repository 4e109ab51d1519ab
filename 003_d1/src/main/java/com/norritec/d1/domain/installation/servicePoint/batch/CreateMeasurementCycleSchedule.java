/*
 * Builds measurement cycle schedule routes that do not yet exist, for schedules due on or before
 * the job's process date. getJobWork runs one query that pairs every route of a measurement cycle
 * with each of that cycle's schedules not marked pre-generated. Each row becomes a work unit
 * carrying the cycle id plus the route code, selection date and schedule type. The worker rebuilds
 * the schedule route key from those values and creates the record with a pending status only when
 * no entity exists for it.
 */
package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.SingleTransactionStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Date;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_DTO;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;

import java.util.ArrayList;
import java.util.List;

public class CreateMeasurementCycleSchedule extends CreateMeasurementCycleSchedule_Gen {

	private static final String SCHEDULE_TYPE = "scheduleType";

	public static final String MSRMT_CYCLE_CODE = "measurementCycleCode";

	public static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";

	public static final String SCHEDULE_SELECTION_DATE = "scheduleSelectionDate";

	public JobWork getJobWork() {

		CreateMeasurementCycleSchedule_Gen.JobParameters jobParams = getParameters();

		// The join matches routes and schedules on the same measurement cycle, so a cycle with 3
		// routes and 2 qualifying schedules yields 6 rows and therefore 6 work units.
		StringBuilder cmcsQueryString = new StringBuilder();
		cmcsQueryString.append("from MeasurementCycleRoute mcr, MeasurementCycleSchedule mcs ");
		cmcsQueryString.append("where mcs.id.measurementCycle = mcr.id.measurementCycle ");
		// Schedules whose pre-generate route value equals the pregenerated constant are excluded.
		// The date bound makes every schedule selected on or before the process date eligible,
		// including earlier ones.
		cmcsQueryString.append("and mcs.preGenerateRoute !=:preGenerateRoute  ");
		cmcsQueryString.append("and mcs.id.scheduleSelectionDate <=:scheduleSelectionDate ");

		Query<QueryResultRow> cmcsQuery = createQuery(cmcsQueryString.toString());

		cmcsQuery.bindLookup("preGenerateRoute", PreGenerateRoutesLookup.constants.PREGENERATED);
		cmcsQuery.bindDate("scheduleSelectionDate", jobParams.getProcessDate());
		cmcsQuery.addResult(MSRMT_CYCLE_CODE, "mcr.id.measurementCycle.id");
		cmcsQuery.addResult(MSRMT_CYCLE_ROUTE, "mcr.id.measurementCycleRoute");
		cmcsQuery.addResult(SCHEDULE_SELECTION_DATE, "mcs.id.scheduleSelectionDate");
		cmcsQuery.addResult(SCHEDULE_TYPE, "mcr.scheduleType");

		List<QueryResultRow> resultsList = cmcsQuery.list();

		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		// If the query returns nothing, the list stays empty and an empty job work is still
		// created from it.
		if (notNull(resultsList)) {
			for (QueryResultRow resultRow : resultsList) {
				ThreadWorkUnit workUnit = new ThreadWorkUnit();
				// The cycle and route entities are loaded from their ids, and the route code
				// stored in the work unit is read back from the loaded route's id.
				MeasurementCycle measurementCycle = ((MeasurementCycle_Id) resultRow.get(MSRMT_CYCLE_CODE)).getEntity();
				MeasurementCycleRoute measurementCycleRoute = new MeasurementCycleRoute_Id(measurementCycle, (String) resultRow.get(MSRMT_CYCLE_ROUTE)).getEntity();

				// The cycle id becomes the primary id; route code, selection date and schedule
				// type travel as supplemental data under the same keys the worker reads them back
				// with.
				workUnit.setPrimaryId(measurementCycle.getId());
				workUnit.addSupplementalData(MSRMT_CYCLE_ROUTE, measurementCycleRoute.getId().getMeasurementCycleRoute());
				workUnit.addSupplementalData(SCHEDULE_SELECTION_DATE, resultRow.getDate(SCHEDULE_SELECTION_DATE));
				workUnit.addSupplementalData(SCHEDULE_TYPE, resultRow.getLookup(SCHEDULE_TYPE, ScheduleTypeD1Lookup.class));

				threadWorkUnitList.add(workUnit);
			}
		}
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);

	}

	/**
	 * Return the class of the thread worker for this job.
	 */
	@Override
	public Class<CreateMeasurementCycleScheduleBatchProcessWorker> getThreadWorkerClass() {

		return CreateMeasurementCycleScheduleBatchProcessWorker.class;
	}

	/**
	 * Worker class for executing business object threaded batch jobs.
	 */

	public static class CreateMeasurementCycleScheduleBatchProcessWorker extends CreateMeasurementCycleScheduleWorker_Gen {

		/**
		 * This method creates the execution strategy for this thread. For this job, it will be a single transaction.
		 */

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {

			return new SingleTransactionStrategy(this);
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

			MeasurementCycle_Id measurementCycleId = (MeasurementCycle_Id) unit.getPrimaryId();
			String measurementCycleRouteCode = (String) unit.getSupplementallData(MSRMT_CYCLE_ROUTE);
			Date scheduleSelectionDate = (Date) unit.getSupplementallData(SCHEDULE_SELECTION_DATE);

			// The schedule id is rebuilt from the cycle id and selection date, then combined with
			// the route code to form the schedule route key.
			MeasurementCycleScheduleRoute_Id cycleScheduleRouteId = new MeasurementCycleScheduleRoute_Id(
					new MeasurementCycleSchedule_Id(measurementCycleId, scheduleSelectionDate), measurementCycleRouteCode);

			// Creation happens only when no entity exists for this key, so rerunning the job for
			// the same date leaves already created schedule routes untouched instead of adding
			// duplicates.
			if (!(notNull(cycleScheduleRouteId) && notNull(cycleScheduleRouteId.getEntity()))) {
				MeasurementCycleScheduleRoute_DTO mcsrDTO = (MeasurementCycleScheduleRoute_DTO) createDTO(MeasurementCycleScheduleRoute.class);
				mcsrDTO.setId(cycleScheduleRouteId);
				// New schedule routes start as pending and take the schedule type that getJobWork
				// copied from the cycle route.
				mcsrDTO.setScheduleStatus(ScheduleStatusD1Lookup.constants.PENDING);

				mcsrDTO.setScheduleType((ScheduleTypeD1Lookup) unit.getSupplementallData(SCHEDULE_TYPE));
				mcsrDTO.newEntity();
			}

			// Returns true whether a record was created or already existed.
			return true;

		}

	}

}
