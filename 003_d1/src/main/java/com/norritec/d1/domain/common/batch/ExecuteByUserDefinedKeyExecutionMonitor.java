/*
 * Selects records of a maintenance object's primary table and auto-transitions each one through
 * its business object lifecycle under a batch control. getJobWork reads the job parameters and
 * builds a filtered SQL query over the primary table, joined to its business object and lifecycle
 * statuses. Each returned key becomes a thread work unit. The worker then handles each unit: it
 * may resolve a batch code from an aggregation group's FINALIZED status, calls
 * BusinessObjectDispatcher.autotransition, and commits after every unit. The job and the worker
 * can both run the same aggregation-group lookup, the job to filter records and the worker to pick
 * the transition's batch control.
 */
package com.norritec.d1.domain.common.batch;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorkUnitExecutable;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.IdHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.ConstraintFields;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExecuteByUserDefinedKeyExecutionMonitor extends
		ExecuteByUserDefinedKeyExecutionMonitor_Gen {
	private static final Logger logger = LoggerFactory
			.getLogger(ThreadWorkUnitExecutable.class);
	/**
	 * Job-level copies of the soft parameters; getJobWork assigns them before building the query,
	 * so they only hold values after it has started.
	 */
	private MaintenanceObject maintenanceObject = null;
	private String batchControlId = null;
	private BusinessObject businessObject = null;
	private String businessObjectStatus = null;
	private String restrictToUserDefinedKey = null;

	/**
	 * Function returns the primary Ids of the maintenance object records that
	 * need to be processed. The records are fetched from the primary table of
	 * the maintenance object.
	 */
	public JobWork getJobWork() {
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		// Get Parameters
		JobParameters parameters = getParameters();
		maintenanceObject = parameters.getMaintenanceObject();
		batchControlId = parameters.getBatchControlId().getTrimmedValue();
		businessObject = parameters.getRestrictToBusinessObject();
		businessObjectStatus = parameters.getRestrictToBOStatus();
		restrictToUserDefinedKey = parameters.getRestrictToUserDefinedKey();
		// get Primary Table Name
		String pkTable = this.maintenanceObject.fetchPrimaryTable()
				.fetchIdTable().getId().getTrimmedValue();
		
		// The query selects one key column and builds ids from one string, so the key constraint
		// must have exactly one field; any other count raises an application error.
		ConstraintFields pkFieldList = this.maintenanceObject.fetchPrimaryTable().fetchIdTable().fetchPrimeKeyConstraint().getFields();
		// get the size of pk constraint fields
		if(pkFieldList.size() != 1)
		{
			logger.error("More than one primary Id exist for Maintenance Object: " + maintenanceObject.fetchLanguageDescription());
			ServerMessage message = MessageRepository.onlyMaintenanceObjectWithSingKeyPrimary();
			throw new ApplicationError(message);
		}

		// After the size check this loop runs once, leaving pkValue as the single key column name,
		// used both in the select list and as the result column name.
		String pkValue = "";
		Iterator<ConstraintField>  pkFieldItr = pkFieldList.iterator();
		Iterator<ConstraintField> iter = pkFieldItr;
		// get the primary key field of the primary Table
		while(iter.hasNext())
		{
			ConstraintField pkField = pkFieldItr.next();
			pkValue = pkField.getFieldId().getTrimmedValue();
		}
		// Query String
		StringBuilder aggregationQueryString = new StringBuilder();
		// BOS joins on BO.LIFE_CYCLE_BO_CD, so status rows come from the lifecycle business object
		// rather than PT's own one. Without a status filter every status row of that lifecycle
		// matches each record, so unique removes the duplicate keys.
		aggregationQueryString
				.append("select unique " + pkValue + " from " + pkTable + " PT, "
						+ "F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS "
						+ " where BO.BUS_OBJ_CD = PT.BUS_OBJ_CD and BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		// Each optional filter is appended only when its parameter is given, and the binding block
		// below repeats the same tests so every placeholder in the text gets a value.
		if (notNull(businessObject)) {
			aggregationQueryString.append("and PT.BUS_OBJ_CD = :businessObject  ");
		}
		if (!isEmptyOrNull(businessObjectStatus)) {
			aggregationQueryString.append("and PT.BO_STATUS_CD = :status ");
		}
		if (!isEmptyOrNull(restrictToUserDefinedKey)) {
			aggregationQueryString.append("and PT." + pkValue + " = :userDefinedKey  ");
		}
		// BOS.BO_STATUS_CD = PT.BO_STATUS_CD ties the status row to the record's current status,
		// so only records sitting in a status that the chosen batch code runs are selected.
		if (notNull(parameters.getIsRestrictedByBatchCode())
				&& parameters.getIsRestrictedByBatchCode().isTrue()) {
			aggregationQueryString
					.append("and BOS.BATCH_CD = :batchControlId and BOS.BO_STATUS_CD = PT.BO_STATUS_CD ");
		}
		// the prepared Statement
		PreparedStatement statement = null;

		PreparedStatement statementAggrGroup = null;
		try {
			statement = createPreparedStatement(aggregationQueryString
					.toString());
			// May be replaced by the aggregation-group lookup below; its final value decides which
			// batch code the query filters on.
			String runAsBatchCode = parameters.getRunAsBatchCode();
			if (notNull(businessObject)) {
				statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
			}

			if (!isEmptyOrNull(businessObjectStatus)) {
				statement.bindString("status", businessObjectStatus,
						"BO_STATUS_CD");
			}
			if (!isEmptyOrNull(restrictToUserDefinedKey)) {
				statement.bindString("userDefinedKey", restrictToUserDefinedKey, pkValue);

				// When a single key is requested, the batch filter is on and no run-as code was
				// given, the key is used as an aggregation group code and the batch code is read
				// from the FINALIZED status of that group's lifecycle business object.
				if (isNull(runAsBatchCode)
						&& notNull(parameters.getIsRestrictedByBatchCode())
						&& parameters.getIsRestrictedByBatchCode().isTrue()) {

					StringBuilder monitorBatchProcessFromAggrGroupStr = new StringBuilder();
					monitorBatchProcessFromAggrGroupStr
							.append(" SELECT distinct BOS.BATCH_CD FROM D1_AGG_GROUP AG,  ");
					monitorBatchProcessFromAggrGroupStr
							.append(" F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS  ");
					monitorBatchProcessFromAggrGroupStr
							.append("  WHERE AG.BUS_OBJ_CD = BO.BUS_OBJ_CD AND  ");
					monitorBatchProcessFromAggrGroupStr
							.append("  BO.BUS_OBJ_CD = BOS.BUS_OBJ_CD  ");
					monitorBatchProcessFromAggrGroupStr
							.append("  AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD  ");
					monitorBatchProcessFromAggrGroupStr
							.append("   AND AG.D1_AGG_GROUP_CD = :aggGroup  ");
					monitorBatchProcessFromAggrGroupStr
							.append("  AND AG.BO_STATUS_CD = :aggrGroupStatusCd  ");
					monitorBatchProcessFromAggrGroupStr
							.append(" AND BOS.BO_STATUS_CD = :aggrGroupStatusCd  ");
					statementAggrGroup = createPreparedStatement(
							monitorBatchProcessFromAggrGroupStr.toString(),
							"Get Monitor Process from Aggr Group Lifecycle");

					statementAggrGroup.bindString("aggGroup",
							restrictToUserDefinedKey, "D1_AGG_GROUP_CD");
					// The placeholder appears twice in the query text, so this one bind sets both
					// the group's status and the lifecycle status row to FINALIZED.
					statementAggrGroup.bindString("aggrGroupStatusCd",
							"FINALIZED", "BO_STATUS_CD");

					SQLResultRow row = statementAggrGroup.firstRow();

					// With no matching row runAsBatchCode stays null and the job's own batch
					// control is used below.
					if (notNull(row)) {
						runAsBatchCode = row.getString("BATCH_CD");
					}

				}
			}
			if (notNull(parameters.getIsRestrictedByBatchCode())
					&& parameters.getIsRestrictedByBatchCode().isTrue()) {
				// Example: submitted under batch control X with no run-as code, the query filters
				// on X; if the lookup resolved Y, it filters on Y instead.
				statement.bindString("batchControlId",
						isBlankOrNull(runAsBatchCode) ? batchControlId
								: runAsBatchCode, "BATCH_CD");
			}
			// execute the query and get the result row
			List<SQLResultRow> entityResult = statement.list();
			// making sure the entityResult is not null
			if (notNull(entityResult) && !entityResult.isEmpty()) {
				// Getting the primary Id and adding to a List for 1-N
				// Processing
				Iterator<SQLResultRow> iterator = entityResult.iterator();
				while (iterator.hasNext()) {
					SQLResultRow currentRow = iterator.next();
					List<String> idValues = new ArrayList<String>();
					idValues.add(currentRow.getString(pkValue));
					ThreadWorkUnit workUnit = new ThreadWorkUnit();
					// Builds the maintenance object's id from the one key string, read under the
					// column name pkValue.
					EntityId id = IdHelper.createIdFromPKStrings(
							this.maintenanceObject.fetchPrimaryTable()
									.fetchIdTable().getId(), idValues);
					workUnit.setPrimaryId(id);
					threadWorkUnitList.add(workUnit);
				}
			}
		} finally {
			// Closing in finally releases both statements even if binding or listing fails; either
			// may still be null if it was never created.
			if (notNull(statement)) {
				statement.close();
			}
			if (notNull(statementAggrGroup)) {
				statementAggrGroup.close();
			}
		}
		// No rows, or a null result, still yields a job, just one with no work units.
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	public Class<ExecuteByUserDefinedKeyExecutionMonitorWorker> getThreadWorkerClass() {
		return ExecuteByUserDefinedKeyExecutionMonitorWorker.class;
	}

	public static class ExecuteByUserDefinedKeyExecutionMonitorWorker
			extends
			ExecuteByUserDefinedKeyExecutionMonitorWorker_Gen {
		private MaintenanceObject maintenanceObject = null;
		/**
		 * Starts as the job's batch control and is replaced by any non-blank run-as code before a
		 * transition.
		 */
		private BatchControl_Id batchControlId = null;
		private Bool restrictedByBatchCode = null;
		/**
		 * Once set, by parameter or by the first successful lookup, it stays set for later units
		 * on this worker, which then skip the aggregation-group query.
		 */
		private String runAsBatchCode = null;

		/**
		 * Each work unit is committed on its own.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new CommitEveryUnitStrategy(this);
		}

		@Override
		public void initializeThreadWork(
				boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			JobParameters parameters = this.getParameters();
			if (notNull(parameters.getBatchControlId())) {
				this.batchControlId = parameters.getBatchControlId();
			}
			restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
			runAsBatchCode = parameters.getRunAsBatchCode();
			this.maintenanceObject = parameters.getMaintenanceObject();
			// Checks the maintenance object, business object, status and batch-restriction
			// parameters before any unit runs; runAsBatchCode and the user-defined key are not
			// passed to it.
			StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(
					parameters, this.maintenanceObject, restrictedByBatchCode,
					parameters.getRestrictToBusinessObject(),
					parameters.getRestrictToBOStatus(), null);
			helper.validateStandardSoftParameters();
		}

		/**
		 * Function accepts the primary Id of a work unit and auto-transitions
		 * its entity under the monitoring batch control
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			EntityId id = (EntityId) unit.getPrimaryId();
			// Same lookup as in getJobWork, but keyed by the unit's first primary key value
			// instead of the restrictToUserDefinedKey parameter.
			if (isNull(runAsBatchCode)
					&& notNull(restrictedByBatchCode)
					&& restrictedByBatchCode.isTrue()) {

				StringBuilder monitorBatchProcessFromAggrGroupStr = new StringBuilder();
				monitorBatchProcessFromAggrGroupStr
						.append(" SELECT distinct BOS.BATCH_CD FROM D1_AGG_GROUP AG,  ");
				monitorBatchProcessFromAggrGroupStr
						.append(" F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS  ");
				monitorBatchProcessFromAggrGroupStr
						.append("  WHERE AG.BUS_OBJ_CD = BO.BUS_OBJ_CD AND  ");
				monitorBatchProcessFromAggrGroupStr
						.append("  BO.BUS_OBJ_CD = BOS.BUS_OBJ_CD  ");
				monitorBatchProcessFromAggrGroupStr
						.append("  AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD  ");
				monitorBatchProcessFromAggrGroupStr
						.append("   AND AG.D1_AGG_GROUP_CD = :aggGroup  ");
				monitorBatchProcessFromAggrGroupStr
						.append("  AND AG.BO_STATUS_CD = :aggrGroupStatusCd  ");
				monitorBatchProcessFromAggrGroupStr
						.append(" AND BOS.BO_STATUS_CD = :aggrGroupStatusCd  ");

				PreparedStatement statementAggrGroup = createPreparedStatement(
						monitorBatchProcessFromAggrGroupStr.toString(),
						"Get Monitor Process from Aggr Group Lifecycle");

				statementAggrGroup.bindString("aggGroup", (String)id.getOrderedPKFieldStringValues().get(0),
						"D1_AGG_GROUP_CD");

				statementAggrGroup.bindString("aggrGroupStatusCd",
						"FINALIZED", "BO_STATUS_CD");

				try {
					SQLResultRow row = statementAggrGroup.firstRow();

					if (notNull(row)) {
						runAsBatchCode = row.getString("BATCH_CD");
					}
				} finally {
					statementAggrGroup.close();
				}

			}

			
			// A blank run-as code leaves the job's batch control in place.
			if(!isBlankOrNull(runAsBatchCode))
			{
				this.batchControlId = new BatchControl_Id(runAsBatchCode);
			}
			
			// Transitions the entity under its maintenance object and the chosen batch control;
			// returning true reports the unit as successful to the execution strategy.
			BusinessObjectDispatcher.autotransition(id.getEntity(),
					this.maintenanceObject.getId(), this.batchControlId);
			return true;
		}

	}
}
