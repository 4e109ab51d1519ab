package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a usage transaction for each usage subscription whose type is linked to the given usage calculation type.
 */
public class CreateUTBasedOnUsageCalculationTypeBatchProcess extends CreateUTBasedOnUsageCalculationTypeBatchProcess_Gen {
	//~ Static fields/initializers -------------------------------------------------------------------
	private static final String USG_CAL_TYPE = "usageCalculationType";
	/**
	 * These names are element names on the usage transaction business object. START_DTTM and
	 * END_DTTM also serve as the SQL bind names below, so renaming them breaks the query binds.
	 */
	private static final String US_ID = "usId";
	private static final String BO = "bo";
	private static final String UT_BO = "UsageTransactionBO";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String END_DTTM_FROM = "endDateTimeFrom";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String INTERVAL_MC = "intervalMC";
	private static final String SCALAR_MC = "scalarMC";

	//~ Methods --------------------------------------------------------------------------------------

	/**
	 * This method evaluates the records to be processed by this Batch job for the given Batch run.
	 * @return Returns work unit
	 */
	@Override
  public JobWork getJobWork() {
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();

		JobParameters threadParams = getParameters();
		DateTime startDateTime = threadParams.getStartDateTime();
		DateTime endDateTime = threadParams.getEndDateTime();
		// Runs before the query. A start later than the end reports an error. An equal start and
		// end passes.
		validateSoftParams(startDateTime, endDateTime);

		StringBuilder query = new StringBuilder();
		// DISTINCT gives one row per subscription and transaction BO pair. A subscription still
		// yields several work units if its type maps to different transaction BOs.
		query.append(" SELECT DISTINCT us.US_ID, uctUst.TRANS_BUS_OBJ_CD");
		query.append(" FROM D1_USG_CAL_TYPE_US_TYPE uctUst, D1_US_TYPE ust, D1_US us");
		query.append(" WHERE uctUst.D1_USG_CAL_TYPE_CD = :usgCalType");
		// Both the calculation type link and the subscription must cover the whole run window:
		// they start on or before the run start and have no end or end on or after the run end. A
		// link that ends one day before the run end is excluded.
		query.append(" AND uctUst.START_DTTM <= :startDateTime AND (uctUst.END_DTTM IS NULL OR uctUst.END_DTTM >= :endDateTime)");
		query.append(" AND uctUst.US_TYPE_CD = ust.US_TYPE_CD");
		query.append(" AND ust.US_TYPE_CD = us.US_TYPE_CD");
		query.append(" AND us.START_DTTM <= :startDateTime AND (us.END_DTTM IS NULL OR us.END_DTTM >= :endDateTime)");
		
		PreparedStatement statement = null;
		try {
			 statement = createPreparedStatement(query.toString(), CreateUTBasedOnUsageCalculationTypeBatchProcess.class.getName());
			 statement.bindString("usgCalType", threadParams.getUsageCalculationType(), "D1_USG_CAL_TYPE_CD");
			 statement.bindDateTime(START_DTTM, startDateTime);
			 statement.bindDateTime(END_DTTM, endDateTime);
			 List<SQLResultRow> resultsList = statement.list();
	
			 for (SQLResultRow resultRow : resultsList) {
				 ThreadWorkUnit workUnit = new ThreadWorkUnit();
				 workUnit.setPrimaryId(new UsageSubscription_Id(resultRow.getString("US_ID")));
				 // The transaction BO code travels with the work unit, so the worker creates the
				 // right BO without querying again.
				 workUnit.addSupplementalData(UT_BO, resultRow.getString("TRANS_BUS_OBJ_CD"));
				 threadWorkUnitList.add(workUnit);
			 }
		}
		finally {
			// Closed in finally so the statement is released even when binding or listing fails.
			if (notNull(statement)) {
				statement.close();
			}
		}
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	private void validateSoftParams(DateTime startDateTime, DateTime endDateTime) throws RunAbortedException {
		if (startDateTime.isAfter(endDateTime)) {
			this.addError(MessageRepository.endDateCannotBeLessThanStartDate());
		}
		
	}

	@Override
  public Class<CreateUTBasedOnUsageCalculationTypeBatchProcessWorker> getThreadWorkerClass() {
		return CreateUTBasedOnUsageCalculationTypeBatchProcessWorker.class;
	}

	//~ Inner Classes --------------------------------------------------------------------------------

	/**
	 * This class executes worker actions of CreateUTBasedOnUsageCalculationTypeBatchProcess on a thread.
	 */
	public static class CreateUTBasedOnUsageCalculationTypeBatchProcessWorker extends CreateUTBasedOnUsageCalculationTypeBatchProcessWorker_Gen {
		private String usageCalculationType = null;
		private DateTime startDateTime = null;
		private DateTime endDateTime = null;

		/**
		 * This method returns the strategy to determine when to commit the records/objects being processes by the batch job.
		 * @return Returns execution strategy
		 */
		@Override
    public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		/**
		 * This method is executed once per thread. Code can be included in this method, that would be executed once per thread and not once
		 * for each work unit.
		 * @param initializationPreviouslySuccessful - This defines if the initialization steps (if any) in this method have been already
		 * performed.
		 * @throws ThreadAbortedException - This exception should be thrown if the thread needs to be aborted.
		 */
		@Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
			throws ThreadAbortedException, RunAbortedException {
			// Parameters are copied once per thread and reused for every work unit.
			JobParameters parameters = getParameters();
			usageCalculationType = parameters.getUsageCalculationType();
			startDateTime = parameters.getStartDateTime();
			endDateTime = parameters.getEndDateTime();
		}

		/**
		 * This method is executed for each work unit returned by getJobWork method of Job Class.
		 * @param unit - The work to be performed on this thread
		 * @throws ThreadAbortedException - This exception is thrown if the thread needs to be aborted.
		 */
		@Override
    public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException,
			RunAbortedException {

			UsageSubscription_Id usId = (UsageSubscription_Id)unit.getPrimaryId();
			String utBo = (String)unit.getSupplementallData(UT_BO);

			// The BO to instantiate comes from the query row, so different subscriptions can get
			// different transaction BOs.
			BusinessObjectInstance boInstance = BusinessObjectInstance.create(utBo);

			boInstance.set(US_ID, usId.getIdValue());
			boInstance.set(USG_CAL_TYPE, usageCalculationType);
			boInstance.set(BO, utBo);
			boInstance.set(START_DTTM, startDateTime);
			boInstance.set(END_DTTM, endDateTime);

			// Both MC groups get the same window. End from and end to are both the run end, so the
			// accepted end range is that single instant.
			COTSInstanceNode intervalMcNode = boInstance.getGroup(INTERVAL_MC);
			intervalMcNode.set(START_DTTM, startDateTime);
			intervalMcNode.set(END_DTTM_FROM, endDateTime);
			intervalMcNode.set(END_DTTM_TO, endDateTime);
			
			COTSInstanceNode scalarMcNode = boInstance.getGroup(SCALAR_MC);
			scalarMcNode.set(START_DTTM, startDateTime);
			scalarMcNode.set(END_DTTM_FROM, endDateTime);
			scalarMcNode.set(END_DTTM_TO, endDateTime);
			
			// Adding the instance persists the transaction. Returning true marks the unit as
			// processed.
			BusinessObjectDispatcher.add(boInstance);
			return true;
		}
	}

}
