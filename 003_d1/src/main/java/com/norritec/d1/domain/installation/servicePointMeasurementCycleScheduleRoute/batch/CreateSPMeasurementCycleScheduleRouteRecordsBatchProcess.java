/*
 * Turns Pending measurement cycle schedule routes into service point schedule route rows.
 * getJobWork reads every schedule route whose status is Pending and whose selection date is on or
 * before the process date, and builds one work unit per row. Each unit carries the cycle id as its
 * primary id, plus the route code and selection date as supplemental data. Each worker reads the
 * business object and status parameters once per thread. For each unit it copies every service
 * point of that cycle and route into D1_SP_MSRMT_CYC_SCHED_RTE with one INSERT ... SELECT, then
 * sets the schedule route's status to Complete.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_DTO;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The Service Point Measurement Cycle Schedule Route batch process creates
 * <b>Service Point Measurement Cycle Schedule Route</b> records.
 * It pulls the measurement cycle and route combinations whose schedule status is Pending and whose
 * schedule selection date does not exceed the process date.
 * <br>
 * For each combination this process reads the service points that belong to this measurement cycle and 
 * route (d1_sp table) and adds them to the d1_sp_msrmt_cyc_sched_rte table with the business object and
 * status given as parameters. Afterwards the schedule status of the measurement cycle schedule route is
 * set to complete.
 */
public class CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess extends
		CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen {
	
	/**
	 * These column names also serve as supplemental data keys, so one constant both reads the
	 * result row and tags the work unit.
	 */
	private static final String MSRMT_CYCLE_ROUTE = "MSRMT_CYC_RTE_CD";
	private static final String SCHEDULE_SELECTION_DATE = "SCHED_SELECTION_DT";
	private static final String MSRMT_CYCLE_CD = "MSRMT_CYC_CD";
	/**
	 * Evaluates to "SCHED_MSRMT_CYC_RTE_CD", a separate key that always holds the route code
	 * exactly as read from the row, even when the route entity lookup finds nothing.
	 */
	private static final String SCHEDULE_ROUTE_CD = "SCHED_" + MSRMT_CYCLE_ROUTE;
	
	
	
	/**
	 * The main method which collects the WorkUnits based Measurement Cycle and Measurement Cycle Route Combination.
	 *  
	 */
	@Override
	public JobWork getJobWork() {

		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		final JobParameters parameters = getParameters();

		StringBuilder msrmtCycleQuery = new StringBuilder();
		msrmtCycleQuery.append("SELECT  MSRMT_CYC_CD, SCHED_SELECTION_DT, MSRMT_CYC_RTE_CD ");
		msrmtCycleQuery.append(" FROM D1_MSRMT_CYC_SCHED_RTE ");
		// Using <= rather than = also picks up earlier selection dates that are still Pending, so
		// a missed run is caught up on the next one.
		msrmtCycleQuery.append(" WHERE SCHED_STAT_FLG = :scheduleStatus AND SCHED_SELECTION_DT <= :scheduleSelDate");
		
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(msrmtCycleQuery.toString());
			statement.bindLookup("scheduleStatus", ScheduleStatusD1Lookup.constants.PENDING);
			statement.bindDate("scheduleSelDate", parameters.getProcessDate());
			
			List<SQLResultRow> resultsList = statement.list();
			for (SQLResultRow resultRow : resultsList) {
				ThreadWorkUnit workUnit = new ThreadWorkUnit();
				String measurementCycleCode = resultRow.getString(MSRMT_CYCLE_CD);
				MeasurementCycle measurementCycle = (MeasurementCycle) new MeasurementCycle_Id(measurementCycleCode).getEntity();
				// Several routes of the same cycle produce units with the same primary id; they
				// differ only in their supplemental data.
				workUnit.setPrimaryId(measurementCycle.getId());
				MeasurementCycleRoute measurementCycleRoute = (MeasurementCycleRoute) new MeasurementCycleRoute_Id(measurementCycle, resultRow.getString(MSRMT_CYCLE_ROUTE)).getEntity();
				// When no route entity is found, the MSRMT_CYC_RTE_CD key is never added, so the
				// worker reads null for it and binds a single space instead.
				if(notNull(measurementCycleRoute))
					workUnit.addSupplementalData(MSRMT_CYCLE_ROUTE, measurementCycleRoute.fetchIdMeasurementCycleRoute());
				workUnit.addSupplementalData(SCHEDULE_SELECTION_DATE, resultRow.getDate(SCHEDULE_SELECTION_DATE));
				// Stored unconditionally so the worker can rebuild the schedule route id from the
				// original code, whatever the route lookup returned.
				workUnit.addSupplementalData(SCHEDULE_ROUTE_CD, resultRow.getString(MSRMT_CYCLE_ROUTE));
				threadWorkUnitList.add(workUnit);
			}
		} finally {
			// Closes the query even when an entity lookup inside the loop throws.
			if (notNull(statement)) {
				statement.close();
			}
		}
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
			
	}
	
	/**
	 * Returns the CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker.
	 */
	public Class<CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker> getThreadWorkerClass() {
		return com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch.CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess.CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker.class;
	}

	/**
	 * Batch Worker class - which is used to actually create d1_sp_msrmt_cyc_sched_rte Records  
	 * based upon the Measurement Cycle passed in and Measurement Cycle Route Combination.
	 *
	 */
	public static class CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker extends
			CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen.CreateSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker_Gen {
		
		/**
		 * Per-thread state filled in initializeThreadWork before any unit runs; each field stays
		 * null if its parameter was not supplied.
		 */
		private BusinessObject businessObject = null;
		private String businessObjectStatus = null;

		/**
		 * Batch Strategy
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}
		
		/**
		 * Method for getting the Business Object and Status passed in as Process Parameters
		 */
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
			final JobParameters parameters = getParameters();
			if(notNull(parameters.getBusinessObject()))
				businessObject = parameters.getBusinessObject();
			if(notNull(parameters.getStatus()))
				businessObjectStatus = parameters.getStatus().trim();

		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException,
				RunAbortedException {
			StringBuilder insertQuery = new StringBuilder();
			insertQuery.append("INSERT INTO D1_SP_MSRMT_CYC_SCHED_RTE ");
			insertQuery.append(" (D1_SP_ID, MSRMT_CYC_CD, SCHED_SELECTION_DT, MSRMT_CYC_RTE_CD, BUS_OBJ_CD, ");
			insertQuery.append(" BO_STATUS_CD, BO_STATUS_REASON_CD, CRE_DTTM, STATUS_UPD_DTTM, VERSION) ");
			// :msrmtCycle and :msrmtCycleRoute appear both in the select list and in the WHERE
			// clause, so each matching service point yields one row with those values. If no
			// service point matches, nothing is inserted, yet the schedule route is still marked
			// Complete below.
			insertQuery.append(" SELECT SP.D1_SP_ID, :msrmtCycle, :scheduleSelDate, :msrmtCycleRoute, ");
			// The status reason is a single space and VERSION starts at 1 for every inserted row.
			insertQuery.append(" :businessObject, :boStatus, ' ', :creationDateTime, :statusUpdDateTime, 1 ");
			insertQuery.append(" FROM D1_SP SP ");
			insertQuery.append(" WHERE SP.MSRMT_CYC_CD=:msrmtCycle AND SP.MSRMT_CYC_RTE_CD = :msrmtCycleRoute ");
			
			MeasurementCycle_Id measurementCycleId = (MeasurementCycle_Id) unit.getPrimaryId();
			// Null when getJobWork found no route entity for this unit.
			String measurementCycleRouteCode = (String) unit.getSupplementallData(MSRMT_CYCLE_ROUTE);
			Date scheduleSelectionDate = (Date) unit.getSupplementallData(SCHEDULE_SELECTION_DATE);
			
			PreparedStatement insertStmt = null;
			try{
				insertStmt	= createPreparedStatement(insertQuery.toString());
				insertStmt.bindId("msrmtCycle", measurementCycleId);
				insertStmt.bindDate("scheduleSelDate", scheduleSelectionDate);
				// A blank or missing code is replaced with a single space, so both the inserted
				// value and the service point filter compare against a space.
				if(notBlank(measurementCycleRouteCode))
					insertStmt.bindStringProperty("msrmtCycleRoute", MeasurementCycleRoute.properties.measurementCycleRoute, measurementCycleRouteCode);
				else
					insertStmt.bindStringProperty("msrmtCycleRoute", MeasurementCycleRoute.properties.measurementCycleRoute, " ");
				insertStmt.bindId("businessObject", (StringId)businessObject.getId());
				insertStmt.bindStringProperty("boStatus", ServicePointMeasurementCycleScheduleRoute.properties.status, businessObjectStatus);
				insertStmt.bindDateTime("creationDateTime", getSystemDateTime());
				// Both timestamps come from getSystemDateTime, so creation and status update times
				// are taken the same way.
				insertStmt.bindDateTime("statusUpdDateTime", getSystemDateTime());
				insertStmt.execute();
			} finally {
				// Closes the insert statement even when binding or execution throws, before the
				// exception propagates.
				if (notNull(insertStmt)) {
					insertStmt.close();
				}
			}
			
			// Built from the cycle id, the selection date and the unmodified route code, not from
			// the looked-up route entity.
			MeasurementCycleScheduleRoute_Id cycleScheduleRouteId = new MeasurementCycleScheduleRoute_Id(new MeasurementCycleSchedule_Id(measurementCycleId, scheduleSelectionDate), 
					(String) unit.getSupplementallData(SCHEDULE_ROUTE_CD));
			
			// The status update is skipped when no schedule route exists for this id; the inserted
			// rows remain.
			if (notNull(cycleScheduleRouteId) && notNull(cycleScheduleRouteId.getEntity())) {
				MeasurementCycleScheduleRoute cycleScheduleRoute = (MeasurementCycleScheduleRoute)cycleScheduleRouteId.getEntity();
				MeasurementCycleScheduleRoute_DTO mcsrDTO = cycleScheduleRoute.getDTO();
				mcsrDTO.setId(cycleScheduleRouteId);
				// Once Complete, the row no longer matches the Pending filter in getJobWork, so
				// later runs do not insert the same service points again.
				mcsrDTO.setScheduleStatus(ScheduleStatusD1Lookup.constants.COMPLETE);
				// Writing the modified DTO back through setDTO is what applies the new status to
				// the entity.
				cycleScheduleRoute.setDTO(mcsrDTO);
			}
			
			// Always returns true; a failure only reaches the framework as an exception thrown by
			// the insert or the update.
			return true;
		}

	}
}
