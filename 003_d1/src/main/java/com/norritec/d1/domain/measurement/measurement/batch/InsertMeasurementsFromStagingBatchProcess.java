/*
 * Copies every row of the D1_STG_MSRMT staging table into D1_MSRMT with one INSERT ... SELECT, run
 * inside a thread-worker batch framework. The job class only names its worker. The worker reads
 * the degree-of-parallelism parameter during initialization and gives the framework an iterator
 * that yields one constant row. That row becomes a single work unit, and executing the unit runs
 * the whole copy. The parallelism value is kept in a field between initializeThreadWork and
 * executeWorkUnit, so executeWorkUnit relies on initializeThreadWork having run first.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

public class InsertMeasurementsFromStagingBatchProcess
	extends
	InsertMeasurementsFromStagingBatchProcess_Gen {

	public Class<InsertMeasurementsFromStagingBatchProcessWorker> getThreadWorkerClass() {
		return InsertMeasurementsFromStagingBatchProcessWorker.class;
	}

	public static class InsertMeasurementsFromStagingBatchProcessWorker extends
			InsertMeasurementsFromStagingBatchProcessWorker_Gen {

		/**
		 * Set from the job parameters in initializeThreadWork and written into the optimizer hint
		 * by executeWorkUnit; it stays null until initialization runs.
		 */
		private BigInteger degreeOfParallelism = null;

		public InsertMeasurementsFromStagingBatchProcessWorker() {

		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
			throws ThreadAbortedException, RunAbortedException {
			JobParameters parameters = getParameters();
			degreeOfParallelism = parameters.getDegreeOfParallelism();
			// Starts the thread's driving query; getQueryIteratorForThread below ignores the lowId
			// and highId bounds it receives.
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
		}

		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {
			// A single dummy row, so the whole copy runs as one work unit
			StringBuilder mainQueryString = new StringBuilder();
			// DUAL is Oracle's one-row table, so the iterator yields exactly one row whatever
			// range it is asked for.
			mainQueryString.
					append("SELECT '000000000001' AS MEASR_COMP_ID from DUAL");

			PreparedStatement statement =
					createPreparedStatement(mainQueryString.toString(),
							InsertMeasurementsFromStagingBatchProcess.class.getName());

			return statement.iterate();
		}

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			// The id only wraps the constant from the dummy query, and executeWorkUnit never reads
			// the unit, so the value just has to exist.
			ThreadWorkUnit unit =
					new ThreadWorkUnit(row.getId("MEASR_COMP_ID", MeasuringComponent.class));
			return unit;
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
			throws ThreadAbortedException, RunAbortedException {
			
			/* Copies all staged measurements into D1_MSRMT in one statement, listing the D1_MSRMT columns explicitly */
			
			StringBuilder insertQuery = 
					new StringBuilder(
						"INSERT INTO D1_MSRMT  (MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_LOCAL_DTTM,  MSRMT_VAL, PREV_MSRMT_DTTM, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10,  BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM, USER_EDITED_FLG, LAST_UPDATE_DTTM, READING_VAL, COMBINED_MULTIPLIER, READING_COND_FLG) ");

			insertQuery.append(" SELECT /*+ PARALLEL(" + degreeOfParallelism.toString() +
					") */ MEASR_COMP_ID, MSRMT_DTTM, BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_LOCAL_DTTM,  MSRMT_VAL, PREV_MSRMT_DTTM, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10,  BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM, USER_EDITED_FLG, LAST_UPDATE_DTTM, READING_VAL, COMBINED_MULTIPLIER, READING_COND_FLG  FROM D1_STG_MSRMT ");
			

			PreparedStatement statement =
					createPreparedStatement(insertQuery.toString(),
							InsertMeasurementsFromStagingBatchProcess.class.getName());
			statement.execute();

			// Returns true once execute returns, without checking how many rows were inserted.
			return true;
		}
	}
}
