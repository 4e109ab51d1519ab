/*
 * Batch job that creates pending schedule routes for measurement cycle schedules that are due.
 * getJobWork runs one query for schedules that meet three tests: the selection date is on or
 * before the run's process date, the pre-generate route flag is not PREGENERATED, and the cycle
 * has at least one route. It turns each row into a thread work unit holding the cycle id and the
 * schedule selection date. The nested worker reads both back and walks the cycle's routes. For
 * each route that has no schedule route yet for that cycle and date, it adds one with status
 * PENDING. The constant SCHEDULE_SELECTION_DATE is the key both halves share.
 */
package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.SingleTransactionStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_DTO;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;

import java.util.ArrayList;
import java.util.List;

public class CreateMeasurementCycleSchedule
    extends
    CreateMeasurementCycleSchedule_Gen {
  
  /**
   * Local variables and constants.
   */
  private static final String SCHEDULE_TYPE = "D1_SCHED_TYPE_FLG";
  /**
   * Result row key for the cycle code; it is the query's measurementCycleCode alias written in
   * upper case, and getJobWork reads the column back under this key.
   */
  public static final String MSRMT_CYCLE_CODE = "MEASUREMENTCYCLECODE";
  public static final String MSRMT_CYCLE_ROUTE = "MSRMT_CYC_RTE_CD";
  /**
   * Used twice: as the upper-case key for the scheduleSelectionDate column and as the supplemental
   * data key that passes the date from getJobWork to the worker, so both uses depend on this one
   * value.
   */
  public static final String SCHEDULE_SELECTION_DATE = "SCHEDULESELECTIONDATE";

  /**
   * Get JobWork
   */
  public JobWork getJobWork () {
    
    // The process date among these parameters sets the cut-off for which schedules are selected.
    CreateMeasurementCycleSchedule_Gen.JobParameters jobParams = getParameters();
    // Building a query to fetch data from appropriate tables
    StringBuffer sbQuery = new StringBuffer();
    // Selects one row per schedule, so a cycle with several due schedules yields several rows and
    // later several work units with the same cycle id but different dates. The EXISTS clause drops
    // cycles with no routes, since the worker would create nothing for them.
    sbQuery.append(
        " SELECT MCS.MSRMT_CYC_CD AS measurementCycleCode, MCS.SCHED_SELECTION_DT AS scheduleSelectionDate ")
        .append(
            " FROM D1_MSRMT_CYC_SCHED MCS ")
        .append(" WHERE EXISTS (SELECT 'X' FROM D1_MSRMT_CYC_RTE RT WHERE MCS.MSRMT_CYC_CD = rt.MSRMT_CYC_CD) ")
        .append(" AND MCS.PRE_GEN_RTE_FLG !=:preGenerateRoute ")
        .append(" AND MCS.SCHED_SELECTION_DT <=:scheduleSelectionDate ");

    PreparedStatement sqlQuery = createPreparedStatement(sbQuery.toString(),this.getClass().getSimpleName());
    // Schedules flagged PREGENERATED are excluded through the != comparison; a row whose flag is
    // null also fails that test under SQL comparison rules and is left out.
    sqlQuery.bindLookup("preGenerateRoute", PreGenerateRoutesLookup.constants.PREGENERATED);
    // Inclusive cut-off: a schedule whose selection date equals the process date is picked up.
    sqlQuery.bindDate("scheduleSelectionDate", jobParams.getProcessDate());
    // Execute the query and fetch the measurementCycleCode available in resultRow
    List<SQLResultRow> resultsList = sqlQuery.list();
    // Stays empty when the query returns no rows, and the job work is then built from an empty
    // list.
    List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
    
    //Create threadWorkUnit for  each measurementCycleCode found in resultRow and return
    if (notNull(resultsList)) {
      // Iterating
      for (QueryResultRow resultRow : resultsList) {
        ThreadWorkUnit workUnit = new ThreadWorkUnit();
        // Loads the cycle entity from the code in the row and takes its id, which gives the
        // MeasurementCycle_Id that executeWorkUnit casts the primary id back to.
        MeasurementCycle measurementCycle = (MeasurementCycle) new MeasurementCycle_Id(resultRow.get(MSRMT_CYCLE_CODE)
            .toString()).getEntity();
        workUnit.setPrimaryId(measurementCycle.getId());
        // The date travels as supplemental data because the primary id carries only the cycle; the
        // worker needs both to build the schedule key.
        workUnit.addSupplementalData(SCHEDULE_SELECTION_DATE,resultRow.getDate(SCHEDULE_SELECTION_DATE));
        threadWorkUnitList.add(workUnit);
      }
    }
    // Return createJobWorkForThreadWorkUnitList with threadWorkUnit.
    return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
  }

  public Class<CreateMeasurementCycleScheduleBatchProcessWorker> getThreadWorkerClass () {
    return CreateMeasurementCycleScheduleBatchProcessWorker.class;
  }

  /**
   * Processing worker class for Create Measurement Cycle Schedule.
   */
  public static class CreateMeasurementCycleScheduleBatchProcessWorker
      extends
      CreateMeasurementCycleScheduleWorker_Gen {
    
    /**
     * Get Execution Strategy 
     */
    public ThreadExecutionStrategy createExecutionStrategy () {
      return new SingleTransactionStrategy(this);
    }

    /**
     * Execute worker
     */
    public boolean executeWorkUnit (ThreadWorkUnit unit)
        throws
          ThreadAbortedException,
          RunAbortedException {

      // The cast relies on getJobWork having set a MeasurementCycle_Id as the primary id.
      MeasurementCycle_Id measurementCycleId = (MeasurementCycle_Id) unit.getPrimaryId();
      MeasurementCycle measurementCycle = (MeasurementCycle) measurementCycleId.getEntity();
      // If the cycle has no routes the loop does nothing and the unit still reports success.
      List<MeasurementCycleRoute> measurementCycleRoutes = measurementCycle.getMeasurementCycleRoutes();
      //Retrieving supplemental data for selection date
      Date scheduleSelectionDate = (Date) unit.getSupplementallData(SCHEDULE_SELECTION_DATE);
      
      for (MeasurementCycleRoute resultRow : measurementCycleRoutes) {
           	
        // Key of the schedule this unit covers: the cycle id plus the selection date carried from
        // getJobWork.
        MeasurementCycleSchedule_Id measurementCycleScheduleId = new MeasurementCycleSchedule_Id(
            measurementCycleId, scheduleSelectionDate);
        /**
         * Check dupliacte record for Measurement cycle Route and Measurement
         * cycle schedule.
         */
        MeasurementCycleScheduleRoute_Id cycleScheduleRouteId = new MeasurementCycleScheduleRoute_Id(
        		measurementCycleScheduleId,resultRow.getId().getMeasurementCycleRoute().toString());
        // The new schedule route copies the schedule type configured on the cycle route.
        ScheduleTypeD1Lookup scheduleType = resultRow.getScheduleType();
        // check for duplicate record
        if (notNull(cycleScheduleRouteId)&& notNull(cycleScheduleRouteId.getEntity())) {
          // A schedule route with this key already exists, so it is left untouched; a rerun with
          // the same process date therefore adds only the routes still missing.
          continue;
        }
        MeasurementCycleScheduleRoute_DTO mcsrDTO = (MeasurementCycleScheduleRoute_DTO) createDTO(MeasurementCycleScheduleRoute.class);
        mcsrDTO.setId(cycleScheduleRouteId);
        mcsrDTO.setScheduleStatus(ScheduleStatusD1Lookup.constants.PENDING);
        mcsrDTO.setScheduleType(scheduleType);
        // Persists the new schedule route built from the DTO values set above.
        mcsrDTO.newEntity();
      }
      // Returns true whether or not any schedule routes were created.
      return true;
    }
  }
}
